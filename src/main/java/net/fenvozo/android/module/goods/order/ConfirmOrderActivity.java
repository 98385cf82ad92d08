/*
 * Builds the order-confirmation screen: the product list comes in as JSON from the launch intent,
 * a preview is fetched from the server on every resume, and a sectioned list (address or
 * self-pickup, station, goods, message, order info) is rebuilt from that preview whenever the data
 * or the delivery mode changes. Coupon and balance choices made in the order-info row update
 * shared fields and the shown total. Tapping buy chains calculateOrderMoney into orderInit, and on
 * success opens the cashier with the returned order number and closes this screen. The isRequest
 * flag is shared by the preview query and the money calculation, so neither starts while the other
 * is pending.
 */
package net.fenvozo.android.module.goods.order;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.google.gson.reflect.TypeToken;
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
import net.fenvozo.android.libs.utils.CalUtils;
import net.fenvozo.android.libs.utils.StatusBarUtil;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.IChooseListener;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityGoodsConfirmOrderBinding;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderAddressInfoViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderAddressNoneViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderAddressSelfViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderDescViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderGoodsItemViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderInfoViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderLeaveMessageViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderPickUpPointViewHolder;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderSpaceViewHolder;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Intent key whose value is a JSON array of products, parsed in handleIntent.
     */
    public static final String EXTRA_PRODUCTS = "extra_products";

    /**
     * Parsed from the launching intent and held by this instance only, so another launch of this
     * screen does not replace it.
     */
    private List<QueryConfirmOrderRequest.Product> products;

    /**
     * Defaults to delivery; the two tabs change it, and each rebuild copies it into
     * orderResponse.isSelf.
     */
    private boolean isSelf = false;//是否自提
    private ActivityGoodsConfirmOrderBinding binding;
    private LayoutTitle layoutTitle;
    private BaseRcAdapter<GoodsBean> adapter;

    /**
     * Set when a preview query or money calculation starts and cleared in its callback; both
     * methods return early while it is set.
     */
    private boolean isRequest;
    /**
     * Null until the first successful preview, which keeps the buy button inert and makes
     * selectDisSelf skip building the list.
     */
    private QueryConfirmOrderResponse orderResponse;
    /**
     * Null means no coupon; kept across preview refreshes and passed back into the order-info row
     * on every rebuild.
     */
    private QueryConfirmOrderResponse.CouponListDTO couponBean;
    /**
     * Null means no balance is used; it also decides useIntegral in calculateOrderMoney.
     */
    private QueryConfirmOrderResponse.AccountBalanceVoDTO balanceBean;

    /**
     * Payment lines from the money calculation, read by orderInit and again when building the
     * cashier intent.
     */
    private List<CalculateOrderMoneyResponse> calculateResponse;

    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public Object getContentView() {
        // Inflated here because the base class takes the root as content; handleView and every
        // later method rely on this binding.
        binding = ActivityGoodsConfirmOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        String param = intent.getStringExtra(EXTRA_PRODUCTS);
        // A null parse result is replaced by an empty list, so the preview request never sends
        // null products.
        products = GsonUtils.toObject(param, new TypeToken<List<QueryConfirmOrderRequest.Product>>() {
        }.getType());
        if (products == null) products = new ArrayList<>();
    }

    @Override
    public void handleView() {
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("确认订单");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, layoutTitle.getAutoTitle());//沉浸式

        // The adapter is assigned inside the call so the coupon and balance listeners below can
        // reach it.
        binding.ry.setAdapter(adapter = new BaseRcAdapter<GoodsBean>() {
            @Override
            public IBaseViewHolder<GoodsBean> createViewHolder(int viewType) {
                switch (viewType) {
                    case GoodsBean.TYPE_ADDRESS_NONE:
                        return new GoodsOrderAddressNoneViewHolder();
                    case GoodsBean.TYPE_DESC:
                        return new GoodsOrderDescViewHolder();
                    case GoodsBean.TYPE_STATION:
                        return new GoodsOrderPickUpPointViewHolder();
                    case GoodsBean.TYPE_GOODS_ITEM:
                        return new GoodsOrderGoodsItemViewHolder();
                    case GoodsBean.TYPE_ORDER_MSG:
                        return new GoodsOrderLeaveMessageViewHolder();
                    case GoodsBean.TYPE_ORDER_INFO:
                        return new GoodsOrderInfoViewHolder(new IChooseListener() {

                            @Override
                            public void selectCoupon(QueryConfirmOrderResponse.CouponListDTO bean) {
                                couponBean = bean;
                                // Finds the single order-info row, updates only its copy of the
                                // coupon and refreshes that one position; the loop stops at the
                                // first match.
                                List<GoodsBean> items = adapter.getItems();
                                for (int i = 0; i < items.size(); i++) {
                                    GoodsBean goodsBean = items.get(i);
                                    if (goodsBean.type == GoodsBean.TYPE_ORDER_INFO) {
                                        goodsBean.couponBean = bean;
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                //计算总价
                                calTotalPrice();
                            }

                            @Override
                            public void selectBalance(QueryConfirmOrderResponse.AccountBalanceVoDTO bean) {
                                balanceBean = bean;
                                // Same lookup as for the coupon, but it stores the balance choice
                                // on the order-info row.
                                List<GoodsBean> items = adapter.getItems();
                                for (int i = 0; i < items.size(); i++) {
                                    GoodsBean goodsBean = items.get(i);
                                    if (goodsBean.type == GoodsBean.TYPE_ORDER_INFO) {
                                        goodsBean.balanceBean = bean;
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                                //计算总价
                                calTotalPrice();
                            }
                        });
                    case GoodsBean.TYPE_SPACE:
                        return new GoodsOrderSpaceViewHolder();
                    case GoodsBean.TYPE_ADDRESS_INFO:
                        return new GoodsOrderAddressInfoViewHolder();
                    case GoodsBean.TYPE_STATION_SELF:
                        return new GoodsOrderAddressSelfViewHolder();
                    default:
                        return new EmptyViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Each item's type field doubles as its view type, so unknown types fall to
                // EmptyViewHolder.
                GoodsBean item = getItem(position);
                return item.type;
            }
        });
        //设置自提
        binding.tvDistSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any preview has arrived, this only changes which tab is selected; the
                // list is built once data exists.
                isSelf = true;
                selectDisSelf(isSelf);
            }
        });
        binding.tvDistStation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelf = false;
                selectDisSelf(isSelf);
            }
        });
        /***
         * 立即购买
         */
        binding.lyBottom.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a preview exists; delivery also needs an address before the money
                // calculation can start.
                if (orderResponse == null) return;
                if (!isSelf && orderResponse.contactInfo == null) {//如果是配送 并且 缺少收货地址 则提醒添加
                    ToastUtils.show("请添加收货地址");
                    return;
                }
                calculateOrderMoney();
            }
        });
    }

    /**
     * 设置配送模式
     *
     * @param self
     */
    private void selectDisSelf(boolean self) {
        // The whole list is cleared and re-added in a fixed order, then refreshed at once.
        // Example, self-pickup with two products: space, pickup, space, station, space, item,
        // item, message, space, info, space, space, space, which is 13 rows.
        binding.tvDistSelf.setSelected(self);
        binding.tvDistStation.setSelected(!self);
        if (orderResponse != null) {
            // Stored on the shared response so every row built from it carries the current mode.
            orderResponse.isSelf = self;
            adapter.clear();
            adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            //放入地址信息
            if (self) {
                adapter.add(new GoodsBean(GoodsBean.TYPE_STATION_SELF).setOrderResponse(orderResponse));
                adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            } else {
                // Without an address, delivery mode shows the empty-address row plus a description
                // row instead of the address row.
                if (orderResponse.contactInfo == null) {//地址为空
                    adapter.add(new GoodsBean(GoodsBean.TYPE_ADDRESS_NONE).setOrderResponse(orderResponse));
                    adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
                    adapter.add(new GoodsBean(GoodsBean.TYPE_DESC).setOrderResponse(orderResponse));
                    adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
                } else {//地址不为空
                    adapter.add(new GoodsBean(GoodsBean.TYPE_ADDRESS_INFO).setOrderResponse(orderResponse));
                    adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
                }
            }
            //放入码头信息
            adapter.add(new GoodsBean(GoodsBean.TYPE_STATION).setOrderResponse(orderResponse));
            adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            //放入商品信息
            for (QueryConfirmOrderResponse.ProductsDTO product : orderResponse.products) {
                adapter.add(new GoodsBean(GoodsBean.TYPE_GOODS_ITEM).setOrderResponse(orderResponse).setProduct(product));
            }
            adapter.add(new GoodsBean(GoodsBean.TYPE_ORDER_MSG).setOrderResponse(orderResponse));
            adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            // The current coupon and balance are attached here so a rebuild keeps what the user
            // picked.
            adapter.add(new GoodsBean(GoodsBean.TYPE_ORDER_INFO).setOrderResponse(orderResponse).setCouponBean(couponBean).setBalanceBean(balanceBean));
            adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            adapter.add(new GoodsBean(GoodsBean.TYPE_SPACE));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume shows loading and asks for a fresh preview; the address step below still
        // works on the previous response while that request is in flight.
        binding.container.show(loadingState);
        queryOrderDetail();
        //选择应用收货地址信息
        if (!isSelf && orderResponse != null && orderResponse.contactInfo == null) {//如果是配送 并且 收货地址为空
            // Fills a missing delivery address from the object stored under "address" and
            // rebuilds; the query callback later carries this address over if the new preview has
            // none.
            orderResponse.contactInfo = S.getObj("address", AddressBean.class);//读取
            selectDisSelf(isSelf);
        }
    }

    /**
     * 查询订单详情
     */
    private void queryOrderDetail() {
        // While a request is pending, a resume shows loading without sending again, and the
        // pending callback later switches the container to success or error.
        if (isRequest) return;
        isRequest = true;
        QueryConfirmOrderRequest request = new QueryConfirmOrderRequest();
        request.portId = S.getPortInfo().id;
        request.orderType = QueryConfirmOrderRequest.ORDER_TYPE_GOODS;
        request.products = products;
        WanApi.get().queryConfirmOrderInfo(request).observe(this, new Observer<WanResponse<QueryConfirmOrderResponse>>() {
            @Override
            public void onChanged(WanResponse<QueryConfirmOrderResponse> response) {
                // Cleared before the success check so a failed query can be retried on the next
                // resume.
                isRequest = false;
                if (!WanResponse.isSuccess(response)) {
                    binding.container.show(errorState);
                    return;
                }
                QueryConfirmOrderResponse previous = orderResponse;
                orderResponse = response.data;
                // Keeps the previous address when the new preview has none, so an address applied
                // in onResume is not lost.
                if (orderResponse.contactInfo == null && previous != null) {
                    orderResponse.contactInfo = previous.contactInfo;
                }
                if (orderResponse.accountBalanceVo != null) {
                    // Copies the rate onto the balance object so the balance data holds it as
                    // well.
                    orderResponse.accountBalanceVo.integralRate = orderResponse.integralRate;
                }
                orderResponse.isSelf = isSelf;
                //计算总价
                calTotalPrice();
                selectDisSelf(isSelf);
                binding.container.show(successState);
            }
        });
    }

    /**
     * 计算商品最后总价
     */
    private void calTotalPrice() {
        // Starts from the order amount, then applies the coupon face amount and the balance result
        // through CalUtils, in that order; each step is skipped when nothing is selected.
        float totalPrice = CalUtils.add(orderResponse.orderAmount);
        if (couponBean != null) {
            totalPrice = CalUtils.sub(String.valueOf(totalPrice), couponBean.faceAmount);
        }
        if (balanceBean != null) {
            totalPrice = CalUtils.sub(String.valueOf(totalPrice), balanceBean.result);
        }
        // A result below zero is shown as ￥0, so the label never shows a negative price.
        if (totalPrice < 0f) {
            binding.lyBottom.tvPrice.setText("￥0");
        } else {
            binding.lyBottom.tvPrice.setText("￥" + CalUtils.format(totalPrice));
        }
    }

    /**
     * 计算优惠金额
     */
    private void calculateOrderMoney() {
        // Blocked while a preview query is pending; the progress HUD opened here is closed in this
        // callback on failure or in orderInit's callback otherwise.
        if (isRequest) return;
        ProgressDialogUtils.showHUD(activity, false);
        isRequest = true;
        CalculateOrderMoneyRequest request = new CalculateOrderMoneyRequest();
        request.orderType = orderResponse.orderType;
        request.productAmount = orderResponse.orderAmount;
        // useIntegral is true whenever a balance is selected, and couponId is sent only when a
        // coupon is chosen.
        request.useIntegral = balanceBean != null;
        if (couponBean != null) {
            request.couponId = couponBean.couponRecordId;
        }
        WanApi.get().calculateOrderMoney(request).observe(this, new Observer<WanResponse<List<CalculateOrderMoneyResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<CalculateOrderMoneyResponse>> response) {
                // Cleared before orderInit runs, so the order-creation request is not guarded by
                // this flag.
                isRequest = false;
                if (!WanResponse.isSuccess(response) || response.data == null) {
                    WanResponse.toastErrorWithMsg(response, "金额计算失败");
                    ProgressDialogUtils.closeHUD();
                    return;
                }
                calculateResponse = response.data;
                orderInit();
            }
        });
    }

    /**
     * 订单初始化
     */
    private void orderInit() {
        CreateOrderRequest request = new CreateOrderRequest();
        request.portId = S.getPortInfo().id;
        // Pickup sends deliveryType 1 and no contact; delivery sends 0 with the preview's address.
        if (isSelf) {
            request.deliveryType = 1;
        } else {
            request.deliveryType = 0;
            request.contactInfo = orderResponse.contactInfo;
        }
        request.paymentMethods = new ArrayList<>();
        // Each calculated payment line is copied one-to-one into the order request.
        for (CalculateOrderMoneyResponse response : calculateResponse) {
            CreateOrderRequest.PaymentMethodsDTO dto = new CreateOrderRequest.PaymentMethodsDTO();
            dto.amount = response.amount;
            dto.paymentMethod = response.paymentMethod;
            dto.paymentType = response.paymentType;
            dto.originalAmount = response.originalAmount;
            dto.relId = response.relId;
            request.paymentMethods.add(dto);
        }
        request.orderAmount = orderResponse.orderAmount;
        request.orderType = orderResponse.orderType;
        request.products = new ArrayList<>();
        // Only the SKU id and quantity of each preview product are sent.
        for (QueryConfirmOrderResponse.ProductsDTO product : orderResponse.products) {
            CreateOrderRequest.ProductsDTO dto = new CreateOrderRequest.ProductsDTO();
            dto.skuId = product.skuId;
            dto.skuQuantities = product.skuQuantities;
            request.products.add(dto);
        }
        // Station and remark are read straight from the preview response.
        request.stationId = orderResponse.portStation.stationId;
        request.remark = orderResponse.remark;
        WanApi.get().orderInit(request).observe(activity, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> response) {
                // Closes the HUD on both outcomes, ending the flow that calculateOrderMoney
                // opened.
                ProgressDialogUtils.closeHUD();
                if (!WanResponse.isSuccess(response)) {
                    WanResponse.toastErrorWithMsg(response, "提交订单失败");
                    return;
                }
                Intent intent = new Intent(activity, PayCashierActivity.class);
                intent.putExtra(PayCashierActivity.EXTRA_ORDER_NO, response.data);
                //保存支付金额
                for (CalculateOrderMoneyResponse item : calculateResponse) {
                    // The amount of the line whose method is 9 is passed as the order money; if
                    // several lines match, the last one wins, and if none match, no amount extra
                    // is set.
                    if (item.paymentMethod == 9) {
                        intent.putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, item.amount);
                    }
                }
                startActivity(intent);
                // Finishing removes this screen, so leaving the cashier does not come back to an
                // already submitted confirmation.
                finish();
            }
        });
    }

}
