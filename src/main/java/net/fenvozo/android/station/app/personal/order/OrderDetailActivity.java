/*
 * Shows the details of one order and lets the user act on it. It fetches the order by the number
 * passed in the launching intent, turns the response into a flat list of typed rows for a
 * RecyclerView adapter, and fills up to two bottom buttons whose click actions are chosen from
 * their label text. queryDetail runs on every resume and on retry from the error page. On success
 * it stores the response in orderResponse, which showDetail, setButtonStatus and every click
 * handler later read. The order status picks the row layout by checking the static status lists.
 * Button actions open other screens, call the cancel or confirm APIs, or start a camera scan whose
 * result opens a signing screen.
 */
package net.fenvozo.android.station.app.personal.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.order.CancelOrderRequest;
import net.fenvozo.android.libs.utils.StatusBarUtil;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityOrderDetailBinding;
import net.fenvozo.android.station.app.personal.appraise.AppraiseActivity;
import net.fenvozo.android.station.app.personal.order.vh.AgencyOrderInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.CommissionInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.DeliveryOrderInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderAddressInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderAddressSelfViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderAgencyInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderDeliveryViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderDescViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderGoodsItemViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderLeaveMessageViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSelfTakeViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSpaceViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderStationViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderStatusDescViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.PurchaseOrderTicketInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.SendOrderInfoViewHolder;

/**
 * Holds the latest successful response in a field, so listeners bound during an earlier load still
 * read current data when clicked.
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Each list groups order status codes for showDetail, which checks them in this order: child,
     * main, agency child, agency need, delivery, then a generic fallback. No code appears in two
     * lists, so at most one branch matches any status. Arrays.asList returns fixed-size lists, so
     * add or remove calls on them throw.
     */
    public static List<Integer> userChildOrder = Arrays.asList(220, 230, 299, 300);
    public static List<Integer> userMainOrder = Arrays.asList(110, 120, 121, 190, 199, 200);
    public static List<Integer> userAgencyMainOrder = Arrays.asList(410, 490, 500);

    /**
     * Besides choosing a layout in showDetail, membership here adds the purchase ticket row and
     * routes the confirm-receipt buttons to confirmPurchaseOrder instead of confirmOrder.
     */
    public static List<Integer> userAgencyChildOrder = Arrays.asList(520, 530, 600);

    /**
     * Delivery statuses get a layout without station, order-info or agency rows, ending with the
     * send-order info row.
     */
    public static List<Integer> userDeliveryOrder = Arrays.asList(610, 700);

    /**
     * Only this layout appends one agency order info row per entry of subOrderList.
     */
    public static List<Integer> userAgencyNeedOrder = Arrays.asList(310, 320, 390, 400);

    /**
     * Intent extra key that callers use to pass the order number; handleIntent reads it into
     * orderNo.
     */
    public static final String EXTRA_ORDER_NO = "order_no";

    /**
     * The three page states are single reused instances switched on binding.container. handleView
     * gives errorState a retry listener.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    private LayoutTitle layoutTitle;
    private ActivityOrderDetailBinding binding;
    private String orderNo;
    /**
     * Rows are rebuilt from scratch on each successful load; each row's type field selects its
     * view holder.
     */
    private BaseRcAdapter<OrderBean> adapter;

    private LinearLayout bottomButtonView;
    private TextView leftButtonView;
    private TextView rightButtonView;

    /**
     * Null until the first successful load, and kept unchanged when a later load fails.
     */
    private OrderResponse orderResponse;


    @Override
    public Object getContentView() {
        // handleView and queryDetail use binding, so this inflation has to happen before either
        // runs.
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // Null if the extra is absent. The value is passed as-is to backDetail, doPay, cancelOrder
        // and both confirm calls.
        this.orderNo = getIntent().getStringExtra(OrderDetailActivity.EXTRA_ORDER_NO);
    }

    @Override
    public void handleView() {
        this.bottomButtonView = findViewById(R.id.ly_bottom);
        this.leftButtonView = findViewById(R.id.tv_price);
        this.rightButtonView = findViewById(R.id.tv_logisticsNum);

        // The back icon just finishes the screen. setOrderTitle may replace the centre text after
        // each load.
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("订单详情");
        StatusBarUtil.setTranslucentForImageViewInFragment(this, layoutTitle.getAutoTitle());

        // Anonymous adapter whose createViewHolder switches on the row type that getItemViewType
        // returns.
        adapter = new BaseRcAdapter<OrderBean>() {
            @Override
            public IBaseViewHolder<OrderBean> createViewHolder(int viewType) {
                switch (viewType) {
                    case OrderBean.TYPE_ORDER_DESC:
                        return new OrderStatusDescViewHolder();
                    case OrderBean.TYPE_DESC:
                        return new OrderDescViewHolder();
                    case OrderBean.TYPE_STATION:
                        return new OrderStationViewHolder();
                    case OrderBean.TYPE_GOODS_ITEM:
                        return new OrderGoodsItemViewHolder();
                    case OrderBean.TYPE_ORDER_MSG:
                        return new OrderLeaveMessageViewHolder();
                    case OrderBean.TYPE_ORDER_INFO:
                        return new OrderInfoViewHolder();
                    case OrderBean.TYPE_SPACE:
                        return new OrderSpaceViewHolder();
                    case OrderBean.TYPE_ADDRESS_INFO:
                        return new OrderAddressInfoViewHolder();

                    case OrderBean.TYPE_STATION_SELF:
                        return new OrderAddressSelfViewHolder();
                    case OrderBean.TYPE_AGENCY_INFO:
                        return new OrderAgencyInfoViewHolder();
                    case OrderBean.TYPE_SELF_TAKE:
                        return new OrderSelfTakeViewHolder();
                    case OrderBean.TYPE_DELIVERY:
                        return new OrderDeliveryViewHolder();
                    case OrderBean.TYPE_COMMISSION:
                        return new CommissionInfoViewHolder();
                    case OrderBean.TYPE_SEND_ORDER_INFO:
                        return new SendOrderInfoViewHolder();
                    case OrderBean.TYPE_SEND_ORDER_DELIVERER_INFO:
                        return new DeliveryOrderInfoViewHolder();
                    case OrderBean.TYPE_AGENCY_ORDER_INFO:
                        return new AgencyOrderInfoViewHolder();
                    case OrderBean.TYPE_PURCHASE_ORDER_TICKET:
                        return new PurchaseOrderTicketInfoViewHolder();

                    // Any type without a case, including TYPE_SELECT_DELIVERY that showDetail adds
                    // in two layouts, is bound to an EmptyViewHolder.
                    default:
                        return new EmptyViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // The row's own type is the view type, which links each OrderBean built in
                // showDetail to the holder created above.
                OrderBean orderBean = getItem(position);
                return orderBean.type;
            }
        };
        binding.ry.setAdapter(adapter);

        // Retry reruns the whole query, which shows the loading state again before the new result
        // arrives.
        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                queryDetail();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads on every resume, so the detail refreshes after returning from payment, review,
        // return, scan or other screens. handleView starts no request, so this is also where the
        // first load happens.
        queryDetail();
    }


    private void queryDetail() {
        // Loading is shown first, then the observer switches to success or error when the response
        // arrives.
        binding.container.show(loadingState);
        // Each call registers a new observer, tied to this activity's lifecycle, on the value
        // backDetail returns.
        WanApi.get().backDetail(orderNo).observe(this, new Observer<WanResponse<OrderResponse>>() {
            @Override
            public void onChanged(WanResponse<OrderResponse> response) {
                if (WanResponse.isSuccess(response)) {
                    // Stored before showDetail runs, because showDetail and every button handler
                    // read the field rather than taking a parameter.
                    orderResponse = response.data;
                    binding.container.show(successState);
                    showDetail();
                } else {
                    // On failure the previous orderResponse and rows stay in memory, but the error
                    // page with its retry action is shown over them.
                    binding.container.show(errorState);
                }
            }
        });
    }

    /**
     * 展示订单详情
     */
    private void showDetail() {
        // Title and buttons are set before the rows, and all three read only orderResponse.
        setOrderTitle(orderResponse.orderType);
        setButtonStatus();
        // Clearing first keeps repeated resumes from appending a second copy of every row.
        adapter.clear();
        adapter.add(new OrderBean(OrderBean.TYPE_ORDER_DESC).setResponse(orderResponse));

        // A deliveryType of exactly 0 adds the contact address row; any other value adds the
        // self-take row built from the whole response.
        if (orderResponse.deliveryType == 0) {
            adapter.add(new OrderBean(OrderBean.TYPE_ADDRESS_INFO).setContact(orderResponse.contactInfo));
        } else {
            adapter.add(new OrderBean(OrderBean.TYPE_SELF_TAKE).setResponse(orderResponse));
        }


        // Example: status 230 is in userChildOrder, so this branch runs, and no later branch is
        // tried even though the lists are checked in sequence.
        if (userChildOrder.contains(orderResponse.orderStatus)) {
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            // A null or empty deliveryOrders list adds no deliverer rows. Otherwise each deliverer
            // row is followed by its own spacer.
            if (null != orderResponse.deliveryOrders && orderResponse.deliveryOrders.size() > 0) {
                for (OrderResponse.DeliveryOrder deliveryOrder : orderResponse.deliveryOrders) {
                    adapter.add(new OrderBean(OrderBean.TYPE_SEND_ORDER_DELIVERER_INFO).setDeliveryOrder(deliveryOrder));
                    adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
                }
            }
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_STATION).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            // products is iterated without a null check, so this branch and every later one expect
            // a non-null list. Each product row also carries the whole response.
            for (OrderResponse.ProductsDTO item : orderResponse.products) {
                adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(item).setResponse(orderResponse));
            }
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_ORDER_INFO).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_AGENCY_INFO).setResponse(orderResponse));
        } else if (userMainOrder.contains(orderResponse.orderStatus)) {

            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_STATION).setResponse(orderResponse));

            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            for (OrderResponse.ProductsDTO item : orderResponse.products) {
                adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(item).setResponse(orderResponse));
            }

            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_ORDER_INFO).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));

            adapter.add(new OrderBean(OrderBean.TYPE_AGENCY_INFO).setResponse(orderResponse));
        } else if (userAgencyChildOrder.contains(orderResponse.orderStatus)) {
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            for (OrderResponse.ProductsDTO item : orderResponse.products) {
                adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(item).setResponse(orderResponse));
            }

            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_ORDER_INFO).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_AGENCY_INFO).setResponse(orderResponse));
            // This branch is the only one that adds the purchase ticket row.
            adapter.add(new OrderBean(OrderBean.TYPE_PURCHASE_ORDER_TICKET).setResponse(orderResponse));
        } else if (userAgencyNeedOrder.contains(orderResponse.orderStatus)) {
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            for (OrderResponse.ProductsDTO item : orderResponse.products) {
                adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(item).setResponse(orderResponse));
            }
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_ORDER_INFO).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_AGENCY_INFO).setResponse(orderResponse));
            // A null subOrderList adds nothing. Each sub-order gets a spacer before its row, not
            // after.
            if (null != orderResponse.subOrderList) {
                for (OrderResponse.SubOrderBean subOrderBean : orderResponse.subOrderList) {
                    adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
                    adapter.add(new OrderBean(OrderBean.TYPE_AGENCY_ORDER_INFO).setSubOrderBean(subOrderBean));
                }
            }
        } else if (userDeliveryOrder.contains(orderResponse.orderStatus)) {
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            // This row type has no case in createViewHolder, so it renders through the
            // EmptyViewHolder.
            adapter.add(new OrderBean(OrderBean.TYPE_SELECT_DELIVERY).setResponse(orderResponse));

            if (null != orderResponse.deliveryOrders && orderResponse.deliveryOrders.size() > 0) {
                for (OrderResponse.DeliveryOrder deliveryOrder : orderResponse.deliveryOrders) {
                    adapter.add(new OrderBean(OrderBean.TYPE_SEND_ORDER_DELIVERER_INFO).setDeliveryOrder(deliveryOrder));
                    adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
                }
            }
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            for (OrderResponse.ProductsDTO item : orderResponse.products) {
                adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(item).setResponse(orderResponse));
            }
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_SEND_ORDER_INFO).setResponse(orderResponse));

        } else {
            // Fallback for every status in none of the checked lists. For example, 410 from
            // userAgencyMainOrder lands here, because that list is not tested in this method.
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_STATION).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_DELIVERY).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_SELECT_DELIVERY).setResponse(orderResponse));
            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));

            for (OrderResponse.ProductsDTO item : orderResponse.products) {
                adapter.add(new OrderBean(OrderBean.TYPE_GOODS_ITEM).setProduct(item).setResponse(orderResponse));
            }

            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_ORDER_INFO).setResponse(orderResponse));

            adapter.add(new OrderBean(OrderBean.TYPE_SPACE));
            adapter.add(new OrderBean(OrderBean.TYPE_AGENCY_INFO).setResponse(orderResponse));
        }
        // A full data-set refresh is sent once after all rows are added, not after each add.
        adapter.notifyDataSetChanged();
    }

    private void setOrderTitle(int orderType) {
        // Only orderType 30 uses the server's orderTypeName as the title. Every other type resets
        // it to the fixed title, so a reload that changes the type does not keep a stale name.
        if (orderType == 30) {
            layoutTitle.setCenterTxt(orderResponse.orderTypeName);
        } else {
            layoutTitle.setCenterTxt("订单详情");
        }
    }

    /**
     * 状态按钮
     */
    private void setButtonStatus() {
        // With no buttons the whole bar is hidden, and the method returns before any listener is
        // cleared or bound.
        if (orderResponse.buttons.size() < 1) {
            bottomButtonView.setVisibility(View.GONE);
            return;
        }

        // One button goes on the right view and the left is made invisible, which keeps its space.
        // With two or more, the first two labels fill left then right, and any others are ignored.
        if (orderResponse.buttons.size() == 1) {
            leftButtonView.setVisibility(View.INVISIBLE);
            rightButtonView.setVisibility(View.VISIBLE);
            rightButtonView.setText(orderResponse.buttons.get(0).buttonDesc);
        } else {
            leftButtonView.setVisibility(View.VISIBLE);
            rightButtonView.setVisibility(View.VISIBLE);
            leftButtonView.setText(orderResponse.buttons.get(0).buttonDesc);
            rightButtonView.setText(orderResponse.buttons.get(1).buttonDesc);
        }
        // Click handlers are chosen by the button label text sent by the server, not by a code, so
        // a label that matches no case leaves the button with no listener.
        rightButtonView.setOnClickListener(null);
        // The switch reads the label just set, so the listener always matches the text the user
        // sees on the right button.
        switch (rightButtonView.getText().toString()) {
            case "提货码": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, OrderQrCodeActivity.class);
                        // Passes only the first entry of qrCodes, so this label expects at least
                        // one code in the response.
                        intent.putExtra("qrCodes", orderResponse.qrCodes.get(0));
                        startActivity(intent);
                    }
                });
                break;
            }
            // Paying goes through doPay, which sends the intent's order number and the cash amount
            // to the cashier screen.
            case "去付款": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doPay();
                    }
                });
                break;
            }
            case "再次购买":
            case "重新下单": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both buy-again labels open the goods detail of the first product only,
                        // converting its skuId to a Long.
                        GoodsJump.toGoodsDetail(v.getContext(), Long.valueOf(orderResponse.products.get(0).skuId));
                    }
                });
                break;
            }
            case "去评价": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, AppraiseActivity.class);
                        // The review, return, station-arrival and transfer-log screens all receive
                        // the response's orderNo under the extra key orderNo.
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "申请退货": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, ReturnOrderActivity.class);
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "驿站供货": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole response is put in the in-memory cache under the key
                        // SplitOrder, and no extras are passed. The other label below that opens
                        // SplitOrderActivity uses the same key.
                        S.cacheMemory("SplitOrder", orderResponse);
                        Intent intent = new Intent(OrderDetailActivity.this, PostSplitOrderActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "开始派送": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, SendOrderActivity.class);
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        // stationId is converted to a String before being passed.
                        intent.putExtra("stationId", String.valueOf(orderResponse.stationId));
                        startActivity(intent);
                    }
                });
                break;
            }
            case "扫码确认": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scanning first asks for camera permission, and only a granted result
                        // opens the scanner.
                        scanOrder();
                    }
                });
                break;
            }
            case "确认收货": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The status is read at click time, so a reload between binding and the
                        // click decides which confirm method is called.
                        if (userAgencyChildOrder.contains(orderResponse.orderStatus)) {
                            confirmPurchaseOrder();
                        } else {
                            confirmOrder();
                        }
                    }
                });
                break;
            }
            case "确认到达驿站": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, StationSupplyActivity.class);
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "转账记录": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, TransferLogActivity.class);
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        startActivity(intent);
                    }
                });
                break;
            }


            case "下单": {
                rightButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        S.cacheMemory("SplitOrder", orderResponse);
                        Intent intent = new Intent(OrderDetailActivity.this, net.fenvozo.android.station.app.personal.order.SplitOrderActivity.class);
                        startActivity(intent);
                    }
                });
                break;
            }

        }

        // When only one button exists the left view keeps its old text from an earlier load, so
        // this switch can still bind a listener to the hidden view. A label that matches no case
        // leaves the button with no listener.
        leftButtonView.setOnClickListener(null);
        // Unlike the right side, the left side has no actions that open other screens, except the
        // return request.
        switch (leftButtonView.getText().toString()) {
            case "申请退货": {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, ReturnOrderActivity.class);
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        startActivity(intent);
                    }
                });
                break;
            }
            case "取消订单": {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // cancelOrder finishes this screen on success, so no reload follows.
                        cancelOrder();
                    }
                });
                break;
            }
            case "取消": {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This label only closes the screen and sends no request.
                        finish();
                    }
                });
                break;
            }
            case "确认收货": {
                leftButtonView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userAgencyChildOrder.contains(orderResponse.orderStatus)) {
                            confirmPurchaseOrder();
                        } else {
                            confirmOrder();
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * 去付款
     */
    private void doPay() {
        // Uses orderNo from the intent, not orderResponse.orderNo, together with
        // paymentVo.cashPayAmount from the last load.
        Intent intent = new Intent(activity, PayCashierActivity.class);
        intent.putExtra(PayCashierActivity.EXTRA_ORDER_NO, orderNo);
        intent.putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, orderResponse.paymentVo.cashPayAmount);
        startActivity(intent);
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.orderNo = orderNo;
        cancelOrderRequest.remark = "";
        // On success it shows the server's message if it is non-empty, otherwise a fixed text,
        // then finishes. On failure it shows an error toast and stays on the screen.
        WanApi.get().cancelOrder(cancelOrderRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show(StringUtils.isNotEmpty(response.msg) ? response.msg : "订单取消成功");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "取消订单异常");
                }
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmOrder() {


        // The cancel request type is reused here, and only orderNo is filled in before calling
        // confirmReceive.
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.orderNo = orderNo;
        // Success finishes the screen after a toast. Failure only shows an error toast with the
        // fallback text.
        WanApi.get().confirmReceive(cancelOrderRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("确认收货成功");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "确认收货异常");
                }
            }
        });
    }

    /**
     * Called for agency child statuses. It builds the same request and calls the same
     * confirmReceive endpoint with the same success and error handling as confirmOrder.
     */
    private void confirmPurchaseOrder() {
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.orderNo = orderNo;
        WanApi.get().confirmReceive(cancelOrderRequest).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("确认收货成功");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "确认收货异常");
                }
            }
        });
    }

    /**
     * 扫码确认
     */
    private void scanOrder() {
        // PermissionX asks for CAMERA. The callback opens the scanner only when every requested
        // permission is granted, and otherwise shows a toast and does nothing more.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            openCamera();
                        } else {
                            ToastUtils.show("未授予摄像头权限，无法扫描二维码");
                        }
                    }
                });
    }

    private void openCamera() {
        Resources resources = getResources();
        // Three scan line colours are read from resources and passed together in this order.
        List<Integer> scanLineColors = Arrays.asList(resources.getColor(R.color.scan_side),
                resources.getColor(R.color.scan_partial),
                resources.getColor(R.color.scan_middle));
        // Configures the scanner with album picking off, continuous scanning, scan mode 1 and
        // OpenCV detection off, then starts it. The result delegate handles the first result it is
        // given.
        Scanner.with(this)
                .setMaskColor(resources.getColor(R.color.mask_color))
                .setBorderColor(resources.getColor(R.color.box_line))
                .setBorderSize(BarCodeUtil.dp2px(this, 300))
                .setCornerColor(resources.getColor(R.color.corner))
                .setScanLineColors(scanLineColors)
                .setScanMode(1)
                .showAlbum(false)
                .setScanNoticeText("扫描二维码")
                .setFlashLightOnText("打开闪光灯")
                .setFlashLightOffText("关闭闪光灯")
                .setFlashLightOnDrawable(R.drawable.ic_highlight_blue_open_24dp)
                .setFlashLightOffDrawable(R.drawable.ic_highlight_white_close_24dp)
                .setFlashLightInvisible()
                .continuousScan()
                .enableOpenCVDetect(false)
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String result, BarcodeFormat type) {

                        Intent intent = new Intent(OrderDetailActivity.this, SignOrderActivity.class);
                        // Keeps the text after the last colon as the delivery order number. For
                        // example, "A:B:D88" gives "D88". A result with no colon gives lastIndexOf
                        // -1, plus 1 is index 0, so the whole string is kept.
                        intent.putExtra("deliveryOrderNo", result.substring(result.lastIndexOf(":") + 1));
                        intent.putExtra("orderNo", orderResponse.orderNo);
                        startActivity(intent);
                        // Closes the scanner activity passed to the callback, so backing out of
                        // the signing screen returns here, where onResume reloads the order.
                        activity.finish();
                    }
                })
                .start();
    }
}
