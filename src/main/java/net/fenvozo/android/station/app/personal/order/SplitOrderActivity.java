/*
 * Lets the user split part of a cached order into a new one: each product row can be selected and
 * have its quantity edited, a delivery contact is chosen, and the payable amount is re-queried
 * from the server after every change. The order object is shared by all rows, so edits made in the
 * rows are read back here when the amount query and the submit requests are built. Submitting
 * sends, for each selected product, how far its quantity dropped, and on success opens the cashier
 * with the returned order number and the last quoted amount.
 */
package net.fenvozo.android.station.app.personal.order;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.QuerySplitConfirmInfoRequest;
import net.fenvozo.android.libs.network.data.request.SplitConfirmInfoResponse;
import net.fenvozo.android.libs.network.data.request.SplitRequest;
import net.fenvozo.android.libs.network.data.request.contact.ContactBean;
import net.fenvozo.android.libs.network.data.request.contact.ContactListRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivitySplitOrderBinding;
import net.fenvozo.android.station.app.personal.order.vh.ISplitModify;
import net.fenvozo.android.station.app.personal.order.vh.OrderAddressInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderLeaveMessageInputViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSpaceViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitAddressNoneViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsItemModifyViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsTipViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SplitGoodsTotalViewHolder;

public class SplitOrderActivity extends BaseActivity {
    private ActivitySplitOrderBinding binding;
    private BaseRcAdapter<OrderBean> adapter;
    /**
     * Taken from the in-memory cache, not from the intent; its product objects are changed in
     * place by the quantity rows.
     */
    private OrderResponse orderResponse;
    /**
     * Stays null until the address picker returns a contact or the contact list query fills it
     * with its first row; submit refuses to run while it is null.
     */
    private ContactBean contactBean;
    /**
     * Holds the amount from the latest successful amount query. It is reset to an empty string
     * when each query starts, so it is empty while a query is pending or after one fails.
     */
    private String pay;

    @Override
    public Object getContentView() {
        binding = ActivitySplitOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        orderResponse = (OrderResponse) S.getCacheMemory("SplitOrder");
        //储存原始的数量
        for (OrderResponse.ProductsDTO item : orderResponse.products) {
            // Snapshot of each product's starting quantity, so submit can send the reduction, for
            // example 5 at the start and 3 after editing gives 2.
            item.oldQuantities = item.skuQuantities;
        }
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("确认订单");

        binding.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.ry.setAdapter(adapter = new BaseRcAdapter<OrderBean>() {
            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                switch (viewType) {
                    case OrderBean.TYPE_GOODS_TIP:
                        return new SplitGoodsTipViewHolder();
                    case OrderBean.TYPE_GOODS_ITEM_MODIFY:
                        // Each editable product row reports quantity changes and selection back
                        // through cartModify, which updates the shared product and re-prices the
                        // order.
                        return new SplitGoodsItemModifyViewHolder().setCartModify(cartModify);
                    case OrderBean.TYPE_GOODS_TOTAL:
                        return new SplitGoodsTotalViewHolder();
                    case OrderBean.TYPE_ORDER_MSG:
                        return new OrderLeaveMessageInputViewHolder();
                    case OrderBean.TYPE_ADDRESS_NONE:
                        return new SplitAddressNoneViewHolder();
                    case OrderBean.TYPE_ADDRESS_INFO:
                        return new OrderAddressInfoViewHolder();
                    case OrderBean.TYPE_SPACE:
                        return new OrderSpaceViewHolder();
                    default:
                        return new EmptyViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The view type is the type each OrderBean was built with in showList, which picks
                // the holder in createViewHolder above.
                return getItem(position).type;
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Rebuilds every row from the current state: the address row (empty or filled), a tip row, one
     * editable row per product, then the message row.
     */
    private void showList() {
        adapter.clear();
        if (contactBean == null) {
            adapter.add(new OrderBean(OrderBean.TYPE_ADDRESS_NONE));
        } else {
            adapter.add(new OrderBean(OrderBean.TYPE_ADDRESS_INFO).setContact(contactBean));
        }
        adapter.add(new OrderBean(OrderBean.TYPE_GOODS_TIP));
        for (OrderResponse.ProductsDTO item : orderResponse.products) {
            adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM_MODIFY).setResponse(orderResponse).setProduct(item));
        }
        adapter.add(new OrderBean(OrderBean.TYPE_ORDER_MSG).setResponse(orderResponse));
        adapter.notifyDataSetChanged();
        // Every rebuild also starts a new amount query, so changing the address re-prices the
        // order too.
        querySplitConfirmInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 that carries data is used; other results
        // leave the current contact untouched.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            if (data.hasExtra("address")) {
                // The address comes back as a JSON string and replaces any contact chosen earlier.
                contactBean = GsonUtils.toObject(data.getStringExtra("address"), ContactBean.class);
                showList();
            }
        }
    }

    /**
     * Runs on every resume, including after the picker returns; a contact already picked in
     * onActivityResult is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The list and the amount are rebuilt on every resume, because the query's callback always
        // calls showList.
        queryAddressList();
    }

    private void queryAddressList() {
        ProgressDialogUtils.showHUD(this, false);
        ContactListRequest request = new ContactListRequest();
        request.userId = S.getUser().user.userId;
        // The contact list is read from the "station" domain for an app manager and from the
        // "user" domain otherwise.
        request.domainKey = S.isAppManager() ? "station" : "user";
        WanApi.get().contactList(request).observe(this, new Observer<WanResponse<ListResponse<ContactBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<ContactBean>> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    // Only the first row is used, and only when no contact is chosen yet; with an
                    // empty list the previous contactBean stays, which may be null.
                    if (contactBean == null && !ArrayUtils.isEmpty(response.data.rows)) {
                        ContactBean bean = response.data.rows.get(0);
                        contactBean = bean;
                    }
                } else {
                    WanResponse.toastErrorWithMsg(response, "地址获取失败");
                }
                // Runs on failure as well, so the order rows still appear when the address lookup
                // fails.
                showList();
            }
        });
    }

    private final ISplitModify cartModify = new ISplitModify() {
        @Override
        public void modify(int quantity, OrderResponse.ProductsDTO entry) {
            // entry is the same object held in orderResponse.products, so the new quantity is what
            // the amount query and submit will read.
            entry.skuQuantities = quantity;
            adapter.notifyDataSetChanged();
            querySplitConfirmInfo();
        }

        @Override
        public void remove(OrderResponse.ProductsDTO entry) {

        }

        @Override
        public void select(OrderResponse.ProductsDTO entry) {
            // Only re-prices; the selection state is read from the product's isSelected flag when
            // the query is built.
            querySplitConfirmInfo();
        }

    };

    private void querySplitConfirmInfo() {
        ProgressDialogUtils.showHUD(this, false);
        // Cleared before the request, so a submit made while this query is still pending stops at
        // the empty-amount check and cannot use an old price.
        this.pay = "";
        QuerySplitConfirmInfoRequest request = new QuerySplitConfirmInfoRequest();
        request.orderNo = orderResponse.orderNo;
        request.products = new ArrayList<>();
        for (OrderResponse.ProductsDTO item : orderResponse.products) {
            // Only selected products are priced, each with its current edited quantity.
            if (item.isSelected) {
                QuerySplitConfirmInfoRequest.ProductsDTO productsDTO = new QuerySplitConfirmInfoRequest.ProductsDTO();
                productsDTO.skuId = item.skuId;
                productsDTO.skuQuantities = item.skuQuantities;
                request.products.add(productsDTO);
            }
        }
        WanApi.get().querySplitConfirmInfo(request).observe(this, new Observer<WanResponse<SplitConfirmInfoResponse>>() {
            @Override
            public void onChanged(WanResponse<SplitConfirmInfoResponse> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    // Kept as returned by the server and later passed to the cashier as the order
                    // amount.
                    pay = response.data.payAmount;
                    binding.tvMustPay.setText("应付：\u00a5" + response.data.payAmount);
                } else {
                    WanResponse.toastErrorWithMsg(response, "金额计算失败");
                }
            }
        });

    }

    private void submit() {
        if (contactBean == null) {
            ToastUtils.show("请添加收货地址");
            return;
        }
        SplitRequest request = new SplitRequest();
        request.products = new ArrayList<>();
        request.contactInfo = contactBean;
        request.orderNo = orderResponse.orderNo;
        request.splitAction = "DEMAND";
        for (OrderResponse.ProductsDTO item : orderResponse.products) {
            // The amount split off is the starting quantity minus the current one, for example 5 -
            // 2 = 3. Unchanged items (0) and items raised above their start (negative) are not
            // sent.
            int quantity = item.oldQuantities - item.skuQuantities;
            if (item.isSelected) {
                if (quantity > 0) {
                    SplitRequest.ProductsDTO productsDTO = new SplitRequest.ProductsDTO();
                    productsDTO.skuId = item.skuId;
                    productsDTO.skuQuantities = quantity;
                    request.products.add(productsDTO);
                }
            }
        }
        // Checked after the request is built: an empty amount means pricing is still pending or
        // has failed.
        if (StringUtils.isEmpty(this.pay)) {
            ToastUtils.show("金额计算异常");
            return;
        }
        ProgressDialogUtils.showHUD(this, false);
        WanApi.get().split(request).observe(this, new Observer<WanResponse<List<String>>>() {
            @Override
            public void onChanged(WanResponse<List<String>> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("提交成功");
                    // A success with no returned order numbers shows both toasts and keeps this
                    // screen open.
                    if (response == null || response.data == null ||response.data.size() < 1) {
                        ToastUtils.show("操作成功,无需采购，请及时与客户联系");
                    } else {
                        Intent intent = new Intent(activity, PayCashierActivity.class);
                        // Only the first returned order number is handed to the cashier, together
                        // with the amount from the last successful query.
                        intent.putExtra(PayCashierActivity.EXTRA_ORDER_NO, response.data.get(0));
                        intent.putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, pay);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    WanResponse.toastErrorWithMsg(response, "拆单失败");
                }
            }
        });

    }
}
