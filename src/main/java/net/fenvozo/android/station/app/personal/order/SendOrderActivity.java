/*
 * Assigns the goods of one order to a delivery person and submits a delivery order. handleView
 * resets the selection, builds a list whose rows are typed by OrderBean.type, and starts
 * queryOrderSkus. A successful SKU query stores the products, shows one goods row per product and
 * triggers staffList, whose response appends a delivery-person selection row. Picking a person in
 * that row writes the static userBean, and createDelivery requires it before sending the order
 * number, the staff user id and every stored SKU with its quantity. A successful submit closes the
 * screen.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.user.UserBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.order.CreateDeliveryOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.SendOrderRequest;
import net.fenvozo.android.libs.network.data.request.staff.StaffListResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivitySendOrderBinding;
import net.fenvozo.android.station.app.personal.order.vh.OrderGoodsItemViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSelectDeliveryViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderStatusDescViewHolder;

public class SendOrderActivity extends BaseActivity {
    /**
     * Static, so it outlives this activity instance; handleView nulls it so that a person picked
     * on an earlier screen is not reused here.
     */
    private static UserBean userBean;
    private BaseRcAdapter<OrderBean> adapter;
    private ActivitySendOrderBinding binding;
    private String orderNo;
    /**
     * Products from the last successful SKU query; createDelivery sends every one of them.
     */
    private List<OrderResponse.ProductsDTO> productsDTOS;
    /**
     * Station whose staff are listed by staffList.
     */
    private String stationId;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public void handleIntent() {
        this.orderNo = getIntent().getStringExtra("orderNo");
        this.stationId = getIntent().getStringExtra("stationId");
    }

    @Override
    public void handleView() {
        userBean = null;
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt("开始派送");
        this.binding.ry.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new BaseRcAdapter<OrderBean>() {
            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                // Maps each row type to its holder: the order-description type is checked first,
                // and any type not handled falls back to an empty holder instead of failing.
                if (viewType == OrderBean.TYPE_ORDER_DESC) {
                    return new OrderStatusDescViewHolder();
                }
                switch (viewType) {
                    case OrderBean.TYPE_GOODS_ITEM:
                        return new OrderGoodsItemViewHolder();
                    case OrderBean.TYPE_SELECT_DELIVERY:
                        // The callback only stores the picked person; nothing is sent until
                        // submit.
                        return new OrderSelectDeliveryViewHolder(new OrderSelectDeliveryViewHolder.ICheckedUserListener() {
                            @Override
                            public void isExecuteSelectUser(UserBean user) {
                                SendOrderActivity.userBean = user;
                            }
                        });
                    default:
                        return new EmptyViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The row type comes straight from the bean, so every added bean must carry one of
                // the types handled above, or it renders empty.
                return getItem(position).type;
            }
        };
        this.binding.ry.setAdapter(this.adapter);
        this.binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendOrderActivity.this.createDelivery();
            }
        });
        this.binding.container.show(this.loadingState);
        queryOrderSkus();
    }

    private void queryOrderSkus() {
        SendOrderRequest body = new SendOrderRequest();
        body.orderNo = this.orderNo;
        // The body carries the order from the intent and a fixed SKU status filter, so only SKUs
        // matching that status are listed and later submitted.
        body.skuStatus = "30";
        WanApi.get().queryOrderSkus(body).observe(this, new Observer<WanResponse<List<OrderResponse.ProductsDTO>>>() {
            @Override
            public void onChanged(WanResponse<List<OrderResponse.ProductsDTO>> listWanResponse) {
                if (WanResponse.isSuccess(listWanResponse)) {
                    // Staff are fetched only after the SKU query succeeds, so a failed query
                    // leaves no selection row and submit stays blocked on the missing person.
                    SendOrderActivity.this.staffList();
                    SendOrderActivity.this.productsDTOS = listWanResponse.data;
                    // Clearing first keeps a repeated response from duplicating the goods rows.
                    SendOrderActivity.this.adapter.clear();
                    for (OrderResponse.ProductsDTO productsDTO : listWanResponse.data) {
                        SendOrderActivity.this.adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(productsDTO));
                    }
                    SendOrderActivity.this.adapter.notifyDataSetChanged();
                    SendOrderActivity.this.binding.container.show(SendOrderActivity.this.successState);
                    return;
                }
                // On failure the error state replaces the list and an error toast is raised with
                // the given message.
                SendOrderActivity.this.binding.container.show(SendOrderActivity.this.errorState);
                WanResponse.toastErrorWithMsg(listWanResponse, "查询异常");
            }
        });
        this.adapter.notifyDataSetChanged();
    }

    private void staffList() {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("stationId", this.stationId);
        queryMap.put("staffType", "2");
        // Only the first page of up to PAGE_SIZE staff is fetched, filtered by this station, staff
        // type 2 and status 2.
        queryMap.put("pageSize", ListResponse.PAGE_SIZE);
        queryMap.put("status", 2);
        queryMap.put("pageNum", "1");
        WanApi.get().staffList(queryMap).observe(this, new Observer<WanResponse<StaffListResponse>>() {
            @Override
            public void onChanged(WanResponse<StaffListResponse> wanResponse) {
                if (WanResponse.isSuccess(wanResponse)) {
                    // The whole staff list goes into a single selection row, appended after the
                    // existing rows.
                    SendOrderActivity.this.adapter.add(new OrderBean(OrderBean.TYPE_SELECT_DELIVERY).setUserBean(wanResponse.data.rows));
                } else {
                    WanResponse.toastErrorWithMsg(wanResponse, "查询异常");
                }
                SendOrderActivity.this.adapter.notifyDataSetChanged();
            }
        });
    }

    private void createDelivery() {
        // Without a picked person, the user is prompted and no request is sent.
        if (userBean == null) {
            ToastUtils.show("请选择派送员");
            return;
        }
        CreateDeliveryOrderRequest request = new CreateDeliveryOrderRequest();
        request.orderNo = this.orderNo;
        request.userId = userBean.staffUserId;
        request.products = new ArrayList<>();
        // Every product from the SKU query is sent with its full quantity; the list rows play no
        // part in building the request.
        for (OrderResponse.ProductsDTO productsDTO : this.productsDTOS) {
            CreateDeliveryOrderRequest.Product product = new CreateDeliveryOrderRequest.Product();
            product.skuId = productsDTO.skuId;
            product.skuQuantities = productsDTO.skuQuantities;
            request.products.add(product);
        }
        WanApi.get().createDelivery(request).observe(this, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> wanResponse) {
                // Success closes the screen; failure raises a toast and leaves the screen open so
                // submit can be tried again.
                if (WanResponse.isSuccess(wanResponse)) {
                    ToastUtils.show("提交成功");
                    SendOrderActivity.this.finish();
                } else {
                    WanResponse.toastErrorWithMsg(wanResponse, "提交失败");
                }
            }
        });
    }

    @Override
    public Object getContentView() {
        ActivitySendOrderBinding inflate = ActivitySendOrderBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate.getRoot();
    }
}
