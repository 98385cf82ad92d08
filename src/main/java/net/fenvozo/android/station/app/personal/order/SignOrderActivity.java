/*
 * Shows the goods of a delivery for confirmation of receipt and submits the signing. handleView
 * builds a goods-only list and calls scanSkus, which looks up the delivery by deliveryOrderNo and
 * an optional orderNo. scanSkus keeps the first returned order, lists its products and fills the
 * recipient name, phone and station fields. The submit button runs signSku, which needs that
 * loaded order and sends its order number with each product's SKU and quantity. Success closes the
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
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.QuerySplitConfirmInfoRequest;
import net.fenvozo.android.libs.network.data.request.order.SignOrderRequest;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivitySignOrderBinding;
import net.fenvozo.android.station.app.personal.order.vh.OrderGoodsItemViewHolder;

public class SignOrderActivity extends BaseActivity {
    private BaseRcAdapter<OrderBean> adapter;
    private ActivitySignOrderBinding binding;
    private String deliveryOrderNo;
    private String orderNo;
    /**
     * Holds the order whose number and products signSku submits.
     */
    private OrderResponse orderResponse;
    private List<OrderResponse.ProductsDTO> productsDTOS;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public void handleIntent() {
        // orderNo is optional and stays null when absent, while deliveryOrderNo is read whether or
        // not it was passed.
        if (getIntent().hasExtra("orderNo")) {
            this.orderNo = getIntent().getStringExtra("orderNo");
        }
        this.deliveryOrderNo = getIntent().getStringExtra("deliveryOrderNo");
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt("签收确认");
        this.binding.ry.setLayoutManager(new LinearLayoutManager(this));
        this.binding.ry.setAdapter(this.adapter = new BaseRcAdapter<OrderBean>() {
            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                // Only goods rows are rendered; any other type gets an empty holder.
                if (viewType == OrderBean.TYPE_GOODS_ITEM) {
                    return new OrderGoodsItemViewHolder();
                }
                return new EmptyViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                return getItem(position).type;
            }
        });
        // Loading is shown before the request starts, and the observer replaces it with success or
        // error.
        this.binding.container.show(this.loadingState);
        this.binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignOrderActivity.this.signSku();
            }
        });
        scanSkus();
    }

    private void scanSkus() {
        SignOrderRequest body = new SignOrderRequest();
        body.deliveryOrderNo = this.deliveryOrderNo;
        body.orderNo = this.orderNo;
        WanApi.get().scanSkus(body).observe(this, new Observer<WanResponse<List<OrderResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<OrderResponse>> listWanResponse) {
                if (WanResponse.isSuccess(listWanResponse)) {
                    // Only the first order in the response is used; any further entries are
                    // ignored.
                    SignOrderActivity.this.orderResponse = listWanResponse.data.get(0);
                    SignOrderActivity.this.productsDTOS = SignOrderActivity.this.orderResponse.products;
                    // Clearing before adding keeps a repeated response from duplicating the rows.
                    SignOrderActivity.this.adapter.clear();
                    for (OrderResponse.ProductsDTO productsDTO : SignOrderActivity.this.orderResponse.products) {
                        SignOrderActivity.this.adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(productsDTO));
                    }
                    SignOrderActivity.this.adapter.notifyDataSetChanged();
                    SignOrderActivity.this.binding.container.show(SignOrderActivity.this.successState);
                    SignOrderActivity.this.binding.nickname.setText(SignOrderActivity.this.orderResponse.nickName);
                    SignOrderActivity.this.binding.phonenumber.setText(SignOrderActivity.this.orderResponse.phonenumber);
                    SignOrderActivity.this.binding.stationName.setText(SignOrderActivity.this.orderResponse.stationName);
                    return;
                }
                // On failure the error state replaces the list, and the recipient fields are left
                // as the layout set them.
                SignOrderActivity.this.binding.container.show(SignOrderActivity.this.errorState);
                WanResponse.toastErrorWithMsg(listWanResponse, "查询异常");
            }
        });
        this.adapter.notifyDataSetChanged();
    }

    private void signSku() {
        QuerySplitConfirmInfoRequest request = new QuerySplitConfirmInfoRequest();
        // orderResponse is set only after a successful load, so a tap on submit before that is
        // ignored.
        if (this.orderResponse == null) {
            return;
        }
        // The order number comes from the loaded order rather than the intent, so signing still
        // works when no orderNo extra was passed.
        request.orderNo = this.orderResponse.orderNo;
        request.products = new ArrayList<>();
        // Every product of the loaded order is confirmed with its full quantity.
        for (OrderResponse.ProductsDTO productsDTO : this.orderResponse.products) {
            QuerySplitConfirmInfoRequest.ProductsDTO product = new QuerySplitConfirmInfoRequest.ProductsDTO();
            product.skuId = productsDTO.skuId;
            product.skuQuantities = productsDTO.skuQuantities;
            request.products.add(product);
        }
        WanApi.get().signSku(request).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> wanResponse) {
                // Success closes the screen; failure raises a toast and leaves the screen open for
                // another try.
                if (WanResponse.isSuccess(wanResponse)) {
                    ToastUtils.show("确认成功");
                    SignOrderActivity.this.finish();
                } else {
                    WanResponse.toastErrorWithMsg(wanResponse, "查询异常");
                }
            }
        });
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public Object getContentView() {
        ActivitySignOrderBinding inflate = ActivitySignOrderBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate.getRoot();
    }
}
