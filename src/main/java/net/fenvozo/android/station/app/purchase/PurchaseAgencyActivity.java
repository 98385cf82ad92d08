/*
 * Runs the agency-purchase checkout screen. handleIntent parses the product list from JSON, every
 * onResume queries the confirm-order details, and updateRy turns the response into typed AgentBean
 * rows for the RecyclerView. Submitting needs the agreement ticked and an address, then chains two
 * calls: calculateOrderMoney gets the payment split, and orderInit builds the create-order request
 * from it and the stored query response. The isRequest flag is shared by the query and the
 * calculation, so only one of them is in flight at a time. A successful order opens
 * PurchaseResultActivity with the returned order number and finishes this screen.
 */
package net.fenvozo.android.station.app.purchase;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.Nullable;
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

import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.AddressBean;
import net.fenvozo.android.libs.network.data.request.order.CalculateOrderMoneyRequest;
import net.fenvozo.android.libs.network.data.request.order.CalculateOrderMoneyResponse;
import net.fenvozo.android.libs.network.data.request.order.CreateOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderRequest;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;
import net.fenvozo.android.libs.utils.StatusBarUtil;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderSpaceViewHolder;
import net.fenvozo.android.module.login.AgreementActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityPurchaseAgencyBinding;
import net.fenvozo.android.station.app.purchase.vh.AgentAddressInfoViewHolder;
import net.fenvozo.android.station.app.purchase.vh.AgentAddressNoneViewHolder;
import net.fenvozo.android.station.app.purchase.vh.AgentItemViewHolder;
import net.fenvozo.android.station.app.purchase.vh.AgentStationViewHolder;
import net.fenvozo.android.station.app.purchase.vh.AgentTotalViewHolder;

public class PurchaseAgencyActivity extends BaseActivity {

    /**
     * Key for the intent extra holding the product list as a JSON string, which handleIntent
     * reads.
     */
    public static final String EXTRA_PRODUCTS = "extra_products";
    /**
     * The product list of this instance, set by handleIntent.
     */
    private List<QueryConfirmOrderRequest.Product> products;

    @Override
    public void handleIntent() {
        // Gson turns the extra into a list of request products. When the result is null, the check
        // below puts an empty list in its place, so queryOrderDetail never sends null products.
        products = GsonUtils.toObject(getIntent().getStringExtra(EXTRA_PRODUCTS), new TypeToken<List<QueryConfirmOrderRequest.Product>>() {}.getType());
        if (products == null){
            products = new ArrayList<>();
        }
    }

    @Override
    public Object getContentView() {
        binding = ActivityPurchaseAgencyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private ActivityPurchaseAgencyBinding binding;
    private BaseRcAdapter<AgentBean> adapter;
    /**
     * Latest confirm-order response. It is null until the first successful query and is read by
     * submit, updateRy, calculateOrderMoney, orderInit and onResume.
     */
    private QueryConfirmOrderResponse orderResponse;

    /**
     * Page states for the multi-state container: loading is shown at the end of handleView,
     * success after a good query, and error after a failed one.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public void handleView() {
        // The left icon closes the screen. The right text opens AgreementActivity with agreement
        // type 7 and button_visible 0, as a plain start that returns no result.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, new LayoutTitle(this)
                .setCenterTxt(R.string.purchase_agency)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(PurchaseAgencyActivity.this, AgreementActivity.class);
                        intent.putExtra("agreement_type", "7");
                        intent.putExtra("button_visible", "0");
                        intent.putExtra("title", "代购说明");
                        PurchaseAgencyActivity.this.startActivity(intent);
                    }
                })
                .getAutoTitle());

        // Submit checks three things in order before starting the money calculation: the agreement
        // tick, a loaded response, then an address.
        binding.btnSubmit.setOnClickListener(view -> {
            if (!binding.iVAgree.isSelected()) {
                ToastUtils.show("请先阅读驿站代购协议");
                return;
            }
            // orderResponse is null until the first query succeeds, so tapping submit before then
            // does nothing.
            if (orderResponse == null) { return; }
            if (orderResponse.contactInfo == null){
                ToastUtils.show("请添加收货地址");
                return;
            }

            calculateOrderMoney();
        });

        binding.lyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's selected state serves as the checkbox value; submit reads it and
                // onActivityResult sets it.
                binding.iVAgree.setSelected(!binding.iVAgree.isSelected());
            }
        });

        String s = binding.tvAgree.getText().toString();
        SpannableString spannableString = new SpannableString(s);

        // ARGB colour used for both the normal and pressed text of the span; the two zeros are its
        // normal and pressed background colours.
        int color = 0xff5c64f5;
        QMUITouchableSpan span = new QMUITouchableSpan(color, color, 0, 0) {
            @Override
            public void onSpanClick(View widget) {
                // Unlike the title link, this opens agreement type 3 with its button visible and
                // asks for a result, so onActivityResult can tick the box.
                Intent intent = new Intent(PurchaseAgencyActivity.this, AgreementActivity.class);
                intent.putExtra("agreement_type", "3");
                intent.putExtra("button_visible", "1");
                PurchaseAgencyActivity.this.startActivityForResult(intent, 119);
            }
        };
        // The link covers the text from the first 《 to the end. The text must contain 《, because
        // indexOf would return -1 and setSpan does not accept a negative start.
        spannableString.setSpan(span, s.indexOf("《"), s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvAgree.setMovementMethodDefault();
        binding.tvAgree.setNeedForceEventToParent(true);
        binding.tvAgree.setText(spannableString);

        binding.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.ry.setAdapter(adapter = new BaseRcAdapter<AgentBean>() {
            // The row's type constant doubles as the adapter view type, which createViewHolder
            // maps to a holder.
            @Override public int getItemViewType(int position) { return getItem(position).type; }
            @Nullable
            @Override
            public IBaseViewHolder<AgentBean> createViewHolder(int viewType) {
                switch (viewType){
                    case AgentBean.TYPE_ADDRESS_NONE: return new AgentAddressNoneViewHolder();
                    case AgentBean.TYPE_ADDRESS_INFO: return new AgentAddressInfoViewHolder();
                    case AgentBean.TYPE_STATION: return new AgentStationViewHolder();
                    case AgentBean.TYPE_ITEM: return new AgentItemViewHolder();
                    case AgentBean.TYPE_TOTAL: return new AgentTotalViewHolder();
                    case AgentBean.TYPE_SPACE: return new GoodsOrderSpaceViewHolder();
                }

                // A type outside the six AgentBean constants gets an empty holder rather than
                // null.
                return new EmptyViewHolder<>();
            }
            @Override
            public int getViewTypeCount() {
                return 8;
            }
        });

        // Loading stays on screen until the first query, started from onResume, answers.
        binding.container.show(loadingState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 119 matches the request code used by the agreement span, so
        // accepting there ticks the checkbox.
        if (resultCode == RESULT_OK && requestCode == 119){
            binding.iVAgree.setSelected(true);
        }
    }

    /**
     * Rebuilds every row from orderResponse. For example, with an address and two products the
     * rows are: space, address info, space, station, space, item, item, total, space, which makes
     * nine. Without an address, an address-none row takes the place of the address info row.
     */
    private void updateRy(){
        // With no response, the list is emptied and redrawn blank.
        if (orderResponse == null){
            adapter.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        adapter.clear();
        if (orderResponse.contactInfo == null) {
            adapter.add(new AgentBean(AgentBean.TYPE_SPACE));
            adapter.add(new AgentBean(AgentBean.TYPE_ADDRESS_NONE));
        } else {
            adapter.add(new AgentBean(AgentBean.TYPE_SPACE));
            adapter.add(new AgentBean(AgentBean.TYPE_ADDRESS_INFO).setContactBean(orderResponse.contactInfo));
        }
        adapter.add(new AgentBean(AgentBean.TYPE_SPACE));
        adapter.add(new AgentBean(AgentBean.TYPE_STATION).setOrderResponse(orderResponse));
        adapter.add(new AgentBean(AgentBean.TYPE_SPACE));
        // products is iterated directly, so the response must carry a non-null product list.
        for (QueryConfirmOrderResponse.ProductsDTO product : orderResponse.products) {
            adapter.add(new AgentBean(AgentBean.TYPE_ITEM).setProduct(product));
        }
        adapter.add(new AgentBean(AgentBean.TYPE_TOTAL).setOrderResponse(orderResponse));
        adapter.add(new AgentBean(AgentBean.TYPE_SPACE));

        adapter.notifyDataSetChanged();
    }

    /**
     * Busy flag shared by queryOrderDetail and calculateOrderMoney. Each sets it before its call
     * and clears it first thing in its callback, whether or not the call succeeded.
     */
    private boolean isRequest;
    private void queryOrderDetail(){
        if (isRequest) {return;}
        isRequest = true;

        QueryConfirmOrderRequest req = new QueryConfirmOrderRequest();
        // The request combines the current port id, the products from the intent and the agency
        // order type.
        req.portId = S.getPortInfo().id;
        req.products = products;
        req.orderType = QueryConfirmOrderRequest.ORDER_TYPE_AGENCY;
        // The LiveData is observed with this activity as its owner, so the callback is delivered
        // only while the activity is at least started.
        WanApi.get().queryConfirmOrderInfo(req).observe(this, new Observer<WanResponse<QueryConfirmOrderResponse>>() {
            @Override
            public void onChanged(WanResponse<QueryConfirmOrderResponse> response) {
                isRequest = false;
                if (!WanResponse.isSuccess(response)) {
                    binding.container.show(errorState);
                    return;
                }

                // The previous response is kept so that its address, including one filled from
                // storage in onResume, carries over when the new response has none.
                QueryConfirmOrderResponse previous = orderResponse;
                orderResponse = response.data;
                if (orderResponse != null && orderResponse.contactInfo == null && previous != null) {
                    orderResponse.contactInfo = previous.contactInfo;
                }
                updateRy();
                binding.container.show(successState);
            }
        });
    }

    private List<CalculateOrderMoneyResponse> calculateResponse;


    /**
     * Asks the server how the order amount splits across payment methods. Only the first coupon,
     * if there is one, is applied, and points are never used.
     */
    private void calculateOrderMoney() {
        // The HUD is shown after the busy check, so an early return here leaves nothing on screen.
        if (isRequest) { return; }
        ProgressDialogUtils.showHUD(activity, false);
        isRequest = true;

        CalculateOrderMoneyRequest req = new CalculateOrderMoneyRequest();
        req.orderType = orderResponse.orderType;
        // A null or empty coupon list leaves couponId unset.
        if (orderResponse.couponList != null && orderResponse.couponList.size() > 0) {
            req.couponId = orderResponse.couponList.get(0).couponRecordId;
        }
        req.productAmount = orderResponse.orderAmount;
        req.useIntegral = false;

        WanApi.get().calculateOrderMoney(req).observe(this, new Observer<WanResponse<List<CalculateOrderMoneyResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<CalculateOrderMoneyResponse>> response) {
                isRequest = false;
                // On failure the HUD is closed here. On success it stays up through orderInit,
                // whose callback closes it.
                if (!WanResponse.isSuccess(response) || response.data == null) {
                    ToastUtils.show("金额计算失败");
                    ProgressDialogUtils.closeHUD();
                    return;
                }

                calculateResponse = response.data;

                orderInit();
            }
        });
    }

    /**
     * Builds the create-order request from the stored query response and the payment split saved
     * by calculateOrderMoney, so it must run only after that call has succeeded.
     */
    private void orderInit(){
        CreateOrderRequest req = new CreateOrderRequest();
        req.portId = S.getPortInfo().id;
        req.deliveryType = 0;
        req.contactInfo = orderResponse.contactInfo;

        req.paymentMethods = new ArrayList<>();
        // Adds one payment method for each calculated entry, copied field by field; an empty
        // result gives an empty payment list.
        for (CalculateOrderMoneyResponse bean : calculateResponse) {
            CreateOrderRequest.PaymentMethodsDTO paymentMethod = new CreateOrderRequest.PaymentMethodsDTO();
            paymentMethod.amount = bean.amount;
            paymentMethod.paymentMethod = bean.paymentMethod;
            paymentMethod.paymentType = bean.paymentType;
            paymentMethod.originalAmount = bean.originalAmount;
            paymentMethod.relId = bean.relId;
            req.paymentMethods.add(paymentMethod);
        }

        req.orderAmount = orderResponse.orderAmount;
        req.orderType = orderResponse.orderType;

        req.products = new ArrayList<>();
        // Only the sku id and quantity are sent for each product; other product details from the
        // query are not.
        for (QueryConfirmOrderResponse.ProductsDTO product : orderResponse.products) {
            CreateOrderRequest.ProductsDTO p = new CreateOrderRequest.ProductsDTO();
            p.skuId = product.skuId;
            p.skuQuantities = product.skuQuantities;
            req.products.add(p);
        }

        req.stationId = orderResponse.portStation.stationId;
        req.remark = "remark";
        WanApi.get().orderInit(req).observe(activity, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> response) {
                // Closes the HUD opened in calculateOrderMoney, whatever the outcome.
                ProgressDialogUtils.closeHUD();
                if (!WanResponse.isSuccess(response)) {
                    WanResponse.toastErrorWithMsg(response, "提交失败");
                    return;
                }

                ToastUtils.show("提交成功");

                // On success the response data is the order number passed to the result screen.
                // Finishing here removes this screen, so going back from the result screen does
                // not land on it.
                Intent intent = new Intent(activity, PurchaseResultActivity.class);
                intent.putExtra(PurchaseResultActivity.EXTRA_ORDER_NO, response.data);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the current response has no address, the one stored under the key "address" is
        // loaded and the list is redrawn at once, before the re-query answers.
        if (orderResponse != null && orderResponse.contactInfo == null) {
            orderResponse.contactInfo = S.getObj("address", AddressBean.class);
            updateRy();
        }

        // Runs on every resume, so coming back re-queries and replaces orderResponse; an address
        // filled in just above is kept when the response carries none.
        queryOrderDetail();
    }
}
