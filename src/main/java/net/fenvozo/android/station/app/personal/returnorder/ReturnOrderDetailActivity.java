/*
 * Shows the detail of one after-sale return request. The request id comes from the order_no intent
 * extra. handleView builds a typed adapter and calls queryDetail, which stores a successful result
 * in orderResponse. showDetail then flattens that result into an ordered list of ReturnOrderBean
 * rows, and setButtonStatus sets up to two bottom action buttons from the response's button list.
 * Retrying from the error state runs queryDetail again, and the title's right icon fetches a
 * service phone number and opens the dialer with it.
 */
package net.fenvozo.android.station.app.personal.returnorder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.order.ReturnOrderLogisticsRequest;
import net.fenvozo.android.libs.network.data.request.order.ReturnOrderResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityReturnOrderDetailBinding;
import net.fenvozo.android.station.app.personal.order.vh.OrderSpaceViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderCertificateViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderDescViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderGoodsItemViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderInfoViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderReceiverViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderStatusViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.ReturnOrderTitleViewHolder;

/**
 * 售后详情
 */
public class ReturnOrderDetailActivity extends BaseActivity {

    /**
     * Callers put the after-sale id under this key; handleIntent reads it into afterSaleId.
     */
    public static final String EXTRA_ORDER_NO = "order_no";

    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    private BaseRcAdapter<ReturnOrderBean> adapter;

    private ActivityReturnOrderDetailBinding binding;

    /**
     * Set only when a detail query succeeds; showDetail, setButtonStatus and the button handler
     * all read it.
     */
    private ReturnOrderResponse orderResponse;

    private LinearLayout bottomButtonView;//按钮

    private TextView leftButtonView;//按钮

    private TextView rightButtonView;//按钮

    /**
     * Sent as-is in the detail query and in the code 140 command; it is null when the extra is
     * missing.
     */
    private String afterSaleId;

    @Override
    public Object getContentView() {
        binding = ActivityReturnOrderDetailBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // queryDetail reads this id, so it has to be set before handleView starts the first query.
        afterSaleId = getIntent().getStringExtra(EXTRA_ORDER_NO);
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setRightRes(R.mipmap.kefu)
                .setRightResOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        get400PhoneNum();
                    }
                })
                .setLeftResOnClick((v) -> finish())
                .setCenterTxt("退货详情");

        bottomButtonView = findViewById(R.id.ly_bottom);
        // The views with ids tv_price and tv_logisticsNum act as the left and right action
        // buttons.
        leftButtonView = findViewById(R.id.tv_price);
        rightButtonView = findViewById(R.id.tv_logisticsNum);

        adapter = new BaseRcAdapter<ReturnOrderBean>() {
            @Override
            public IBaseViewHolder<ReturnOrderBean> createViewHolder(int position) {
                // The value switched on is the view type returned by getItemViewType, not a list
                // position; any type outside 0 to 7 gets an EmptyViewHolder.
                switch (position) {
                    case 0:
                        return new ReturnOrderStatusViewHolder();
                    case 1:
                        return new ReturnOrderReceiverViewHolder();
                    case 2:
                        return new ReturnOrderGoodsItemViewHolder();
                    case 3:
                        return new ReturnOrderInfoViewHolder();
                    case 4:
                        return new ReturnOrderCertificateViewHolder();//添加凭证
                    case 5:
                        return new ReturnOrderDescViewHolder();//添加描述
                    case 6:
                        return new OrderSpaceViewHolder();//空白
                    case 7:
                        return new ReturnOrderTitleViewHolder();//标题
                }
                return new EmptyViewHolder<>();
            }

            @Override
            public int getItemViewType(int position) {
                // Each row's ReturnOrderBean type picks its holder, so the row order set in
                // showDetail decides the layout order.
                return getItem(position).type;
            }

        };
        binding.ry.setAdapter(adapter);

        // Registers the retry before the first query, so a failed first load can be retried.
        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                queryDetail();
            }
        });

        // The first load starts here, not in handleData.
        queryDetail();
    }

    private void get400PhoneNum() {
        WanApi.get().get400PhoneNum().observe(this, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> stringWanResponse) {
                if (WanResponse.isSuccess(stringWanResponse)) {
                    // A successful reply with an empty number still ends in a toast rather than
                    // the dialer.
                    if (TextUtils.isEmpty(stringWanResponse.data)) {
                        ToastUtils.show("获取联系电话失败");
                        return;
                    }
                    callPhone(stringWanResponse.data);
                } else {
                    WanResponse.toastErrorWithMsg(stringWanResponse, "接口异常");
                }
            }
        });
    }

    private void callPhone(String s) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + s));
        startActivity(intent);
    }

    private void queryDetail() {
        binding.container.show(loadingState);

        WanApi.get().returnOrderDetail(afterSaleId).observe(this, new Observer<WanResponse<ReturnOrderResponse>>() {
            @Override
            public void onChanged(WanResponse<ReturnOrderResponse> response) {
                //判断返回的数据
                if (WanResponse.isSuccess(response)) {
                    // Stored before showDetail runs, because showDetail and the buttons read the
                    // field rather than the response.
                    orderResponse = response.data;
                    binding.container.show(successState);
                    showDetail();
                } else {
                    binding.container.show(errorState);
                }
            }
        });
    }

    private void showDetail() {
        // Clears the rows first so that a retry or reload does not duplicate them.
        adapter.clear();

        //标题
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_TITLE).setResponse(orderResponse));

        //状态数据
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_STATUS).setResponse(orderResponse).setRefundFlow(orderResponse.refundFlow));

        //空白
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_SPACE));

        //收货地址和退货信息
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_USER_INFO).setResponse(orderResponse).setAddress(orderResponse.address).setStationAddress(orderResponse.stationAddress));

        //空白
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_SPACE));

        //封装并把订单中的数据添加
        for (ReturnOrderResponse.ProductsDTO dto : orderResponse.products) {
            // One goods row per product: with two products the list has 11 rows (five before the
            // products, two product rows, then a space, info, certificate and description row).
            adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_GOODS).setProduct(dto));
        }

        //空白
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_SPACE));

        //售后信息
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_INFO).setResponse(orderResponse));

        //添加凭证
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_certificate).setResponse(orderResponse));
        //添加描述
        adapter.add(new ReturnOrderBean(ReturnOrderBean.TYPE_RETURN_ORDER_DESC).setResponse(orderResponse));
        adapter.notifyDataSetChanged();
        // The buttons are set after the list, using the same stored response.
        setButtonStatus();
    }

    private void setButtonStatus() {

        // A null or empty button list hides the whole bottom bar, and no click handlers are
        // attached.
        if (orderResponse.buttons == null || orderResponse.buttons.size() < 1) {
            bottomButtonView.setVisibility(View.GONE);
            return;
        }

        // A single button is shown on the right. With two or more buttons, entry 0 goes on the
        // left and entry 1 on the right, and any later entries are not shown.
        if (orderResponse.buttons.size() == 1) {
            leftButtonView.setVisibility(View.GONE);
            rightButtonView.setVisibility(View.VISIBLE);
            rightButtonView.setText(orderResponse.buttons.get(0).buttonDesc);
        } else {
            leftButtonView.setVisibility(View.VISIBLE);
            rightButtonView.setVisibility(View.VISIBLE);
            leftButtonView.setText(orderResponse.buttons.get(0).buttonDesc);
            rightButtonView.setText(orderResponse.buttons.get(1).buttonDesc);
        }

        View.OnClickListener buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is picked from the code of the button that the tapped view shows.
                String buttonCode = orderResponse.buttons.get(v == rightButtonView && orderResponse.buttons.size() > 1 ? 1 : 0).buttonCode;
                // Code 120 opens WriteLogisticsActivity with the response's id under the
                // afterSaleId key; code 140 sends a command that carries the id from the intent;
                // any other code does nothing.
                if ("120".equals(buttonCode)) {
                    Intent intent = new Intent(ReturnOrderDetailActivity.this, WriteLogisticsActivity.class);
                    intent.putExtra("afterSaleId", orderResponse.id);
                    startActivity(intent);
                } else if ("140".equals(buttonCode)) {
                    ReturnOrderLogisticsRequest request = new ReturnOrderLogisticsRequest();
                    request.afterSaleId = afterSaleId;
                    request.buttonCode = "140";
                    // On success the screen shows a toast and closes; on failure it shows the
                    // server message, or the fallback text if there is none.
                    WanApi.get().btnCmd(request).observe(ReturnOrderDetailActivity.this, new Observer<WanResponse<Integer>>() {
                        @Override
                        public void onChanged(WanResponse<Integer> response) {
                            if (WanResponse.isSuccess(response)) {
                                ToastUtils.show("提交成功");
                                finish();
                            } else {
                                WanResponse.toastErrorWithMsg(response, "提交失败");
                            }
                        }
                    });
                }
            }
        };
        // Both views share one listener, which uses the tapped view to tell which button entry was
        // pressed.
        leftButtonView.setOnClickListener(buttonClickListener);
        rightButtonView.setOnClickListener(buttonClickListener);
    }
}
