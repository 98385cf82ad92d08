/*
 * Lets the user adjust quantities on a cached order and submit a split request for the selected
 * products. handleIntent takes the order from the memory cache and records each product's starting
 * quantity, then handleView builds the list from that same order, so handleIntent has to run
 * first. Edits from the goods rows come back through cartModify, which writes the new count onto
 * the product and redraws the list. submit copies contact info, order number and each selected
 * product's current count into a SplitRequest, and the response decides whether the screen closes.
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
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.SplitRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivitySplitOrderBinding;
import net.fenvozo.android.station.app.personal.order.vh.ISplitModify;
import net.fenvozo.android.station.app.personal.order.vh.OrderPromptViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSpaceViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsItemModifyViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsTipViewHolder;

public class PostSplitOrderActivity extends BaseActivity {
    private BaseRcAdapter<OrderBean> adapter;
    private ActivitySplitOrderBinding binding;
    /**
     * Shared by the list, the edit callback and submit; set once in handleIntent and read by
     * everything after it.
     */
    private OrderResponse orderResponse;

    @Override
    public Object getContentView() {
        binding = ActivitySplitOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // The order must already be in the memory cache under "SplitOrder"; this screen reads it
        // but does not put it there.
        orderResponse = (OrderResponse) S.getCacheMemory("SplitOrder");
        for (OrderResponse.ProductsDTO product : orderResponse.products) {
            // Keeps the quantity the product had on arrival, since modify() later overwrites
            // skuQuantities with the edited count.
            product.oldQuantities = product.skuQuantities;
        }

    }

    @Override
    public void handleView() {

        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("驿站供货");


        binding.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.ry.setAdapter(adapter = new BaseRcAdapter<OrderBean>() {
            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                // 按 OrderBean.type 选择条目布局，未知类型显示空条目
                switch (viewType) {
                    case OrderBean.TYPE_SPACE:
                        return new OrderSpaceViewHolder();
                    case OrderBean.TYPE_PROMPT:
                        return new OrderPromptViewHolder();
                    case OrderBean.TYPE_GOODS_ITEM_MODIFY:
                        // Only the editable goods rows receive the callback, so they are the only
                        // source of quantity changes.
                        return new SplitGoodsItemModifyViewHolder().setCartModify(cartModify);
                    case OrderBean.TYPE_GOODS_TIP:
                        return new SplitGoodsTipViewHolder();
                }
                // showList also adds a TYPE_ORDER_MSG row, and that type has no case here, so it
                // is drawn with an EmptyViewHolder.
                return new EmptyViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                return getItem(position).type;
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();

            }
        });

        showList();
    }

    private void submit() {
        SplitRequest request = new SplitRequest();
        request.products = new ArrayList<>();
        request.contactInfo = orderResponse.contactInfo;
        request.orderNo = orderResponse.orderNo;
        request.splitAction = "DEFRAY";

        // 生成新的订单数据参数
        for (OrderResponse.ProductsDTO product : orderResponse.products) {
            // Only products flagged isSelected go into the request; with none flagged, an empty
            // product list is sent.
            if (product.isSelected){
                SplitRequest.ProductsDTO productsDTO = new SplitRequest.ProductsDTO();
                productsDTO.skuId = product.skuId;
                // The count sent is the current, possibly edited, skuQuantities, not the
                // oldQuantities snapshot.
                productsDTO.skuQuantities = product.skuQuantities;
                request.products.add(productsDTO);
            }

        }


        // The HUD stays up until the response arrives and is closed first in the callback on both
        // outcomes.
        ProgressDialogUtils.showHUD(this, false);
        WanApi.get().split(request).observe(this, new Observer<WanResponse<List<String>>>() {
            @Override
            public void onChanged(WanResponse<List<String>> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)){
                    ToastUtils.show("提交成功");
                    // Success alone does not close the screen: with no returned list or an empty
                    // one, a second toast follows and the activity stays open; only a non-empty
                    // list reaches finish().
                    if (response == null || response.data == null || response.data.size() < 1){
                        ToastUtils.show("操作成功,无需采购，请及时与客户联系");
                        return;
                    }
                    finish();
                }else {
                    WanResponse.toastErrorWithMsg(response, "拆单失败");
                }
            }
        });
    }

    /**
     * Rebuilds the whole list: one editable row per product, then one order-message row and one
     * prompt row, so three products give five rows.
     */
    private void showList() {
        adapter.clear();
        for (OrderResponse.ProductsDTO product : orderResponse.products) {
            adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM_MODIFY).setResponse(orderResponse)
                    .setProduct(product)
            );
        }
        adapter.add(new OrderBean(OrderBean.TYPE_ORDER_MSG).setResponse(orderResponse));
        adapter.add(new OrderBean(OrderBean.TYPE_PROMPT));
        adapter.notifyDataSetChanged();
    }

    /**
     * select and remove do nothing; only modify has an effect.
     */
    private final ISplitModify cartModify =  new ISplitModify() {
        @Override
        public void select(OrderResponse.ProductsDTO dto) {
        }

        @Override
        public void remove(OrderResponse.ProductsDTO dto) {
        }

        @Override
        public void modify(int num, OrderResponse.ProductsDTO dto) {
            // The count is written onto the product object itself; submit reads skuQuantities from
            // orderResponse.products, so the edit is sent when dto is that same object.
            dto.skuQuantities = num;
            adapter.notifyDataSetChanged();
        }
    };
}
