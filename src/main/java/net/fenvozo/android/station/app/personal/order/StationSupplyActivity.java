/*
 * Confirms that an order's goods have arrived at the station. It loads the order's SKUs filtered
 * by skuStatus "20" and shows one editable quantity row per SKU, followed by a prompt row. A
 * multi-state container shows loading, then success or error depending on the query. The submit
 * button sends every loaded SKU with its current quantity and closes the screen on success.
 */
package net.fenvozo.android.station.app.personal.order;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.order.CreateDeliveryOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.SendOrderRequest;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityStationSupplyBinding;
import net.fenvozo.android.station.app.personal.order.vh.ISplitModify;
import net.fenvozo.android.station.app.personal.order.vh.OrderLeaveMessageViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderPromptViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSpaceViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsItemModifyViewHolder;

public class StationSupplyActivity extends BaseActivity {

    private ActivityStationSupplyBinding binding;
    private BaseRcAdapter<OrderBean> adapter;
    /**
     * Read from the "orderNo" intent extra; it is used both for the SKU query and for the arrival
     * request.
     */
    private String orderNo;
    /**
     * The list returned by the query, whose elements are the objects the quantity rows edit. It is
     * null until the first successful query.
     */
    private List<OrderResponse.ProductsDTO> productsDTOList;
    /**
     * The three page states are created once and reused each time the container switches between
     * them.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public Object getContentView() {
        binding = ActivityStationSupplyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("确认到达驿站");

        binding.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.ry.setAdapter(adapter = new BaseRcAdapter<OrderBean>() {

            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                switch (viewType) {
                    case OrderBean.TYPE_PROMPT:
                        return new OrderPromptViewHolder();
                    case OrderBean.TYPE_GOODS_ITEM_MODIFY:
                        // This uses the same editable row as the split screen, but here the
                        // callback only stores the quantity and does not re-price anything.
                        return new SplitGoodsItemModifyViewHolder().setCartModify(cartModify);
                    case OrderBean.TYPE_ORDER_MSG:
                        return new OrderLeaveMessageViewHolder();
                    case OrderBean.TYPE_SPACE:
                        return new OrderSpaceViewHolder();
                    default:
                        return new EmptyViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                return getItem(position).type;
            }

        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDelivery();
            }
        });
        // Loading is shown before the query starts; the query callback replaces it with the
        // success or the error state.
        binding.container.show(loadingState);
        queryOrderSkus();

    }

    /**
     * Sends every fetched SKU with its current edited quantity; productsDTOList is null until the
     * query succeeds, so a tap before that is ignored.
     */
    private void createDelivery() {
        if (productsDTOList == null) {
            return;
        }
        CreateDeliveryOrderRequest request = new CreateDeliveryOrderRequest();
        request.orderNo = orderNo;
        request.products = new ArrayList<>();
        for (OrderResponse.ProductsDTO item : productsDTOList) {
            CreateDeliveryOrderRequest.Product productsDTO = new CreateDeliveryOrderRequest.Product();
            productsDTO.skuId = item.skuId;
            // Sends the current edited quantity itself, not the difference from the starting
            // quantity that the split screen sends.
            productsDTO.skuQuantities = item.skuQuantities;
            request.products.add(productsDTO);
        }
        WanApi.get().arriveStation(request).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("操作成功");
                    // The screen only closes on success; on failure it stays open, so the user can
                    // submit again.
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "操作失败");
                }
            }
        });

    }

    private final ISplitModify cartModify = new ISplitModify() {
        @Override
        public void modify(int quantity, OrderResponse.ProductsDTO entry) {
            // Writes into the element of productsDTOList that the row shows, so createDelivery
            // picks up the edit without copying anything.
            entry.skuQuantities = quantity;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void remove(OrderResponse.ProductsDTO entry) {

        }

        @Override
        public void select(OrderResponse.ProductsDTO entry) {
        }

    };


    private void queryOrderSkus() {
        // Rows are cleared before the request and are only refilled in the callback, after it
        // succeeds.
        adapter.clear();

        SendOrderRequest request = new SendOrderRequest();
        request.orderNo = orderNo;
        request.skuStatus = "20";
        WanApi.get().queryOrderSkus(request).observe(this, new Observer<WanResponse<List<OrderResponse.ProductsDTO>>>() {
            @Override
            public void onChanged(WanResponse<List<OrderResponse.ProductsDTO>> response) {
                if (WanResponse.isSuccess(response)) {
                    if (productsDTOList != null && productsDTOList.size() > 0) {
                        // Empties the previous result list before the field is pointed at the new
                        // response list.
                        productsDTOList.clear();
                    }
                    productsDTOList = response.data;
                    for (OrderResponse.ProductsDTO product : response.data) {
                        // Stores each SKU's starting quantity on the product before its row is
                        // created.
                        product.oldQuantities = product.skuQuantities;
                        adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM_MODIFY).setProduct(product));
                    }
                    // The prompt row always comes after all the product rows.
                    adapter.add(new OrderBean(OrderBean.TYPE_PROMPT));
                    adapter.notifyDataSetChanged();
                    binding.container.show(successState);
                } else {
                    binding.container.show(errorState);
                    WanResponse.toastErrorWithMsg(response, "查询异常");
                }
            }
        });
        // Runs right after the request is started, so the cleared list is drawn while the response
        // is still pending.
        adapter.notifyDataSetChanged();
    }
}
