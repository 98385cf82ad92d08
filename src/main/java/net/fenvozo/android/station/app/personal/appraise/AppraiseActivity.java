/*
 * Shows an order's appraisal screen. It reads the order number from the launching intent, fetches
 * the order detail, and turns it into a flat list of rows: the station, each delivery order, each
 * product and an anonymity row, with spacer rows between them. The row view holders write star
 * counts and comment text straight into the fetched response's data objects, and the submit button
 * reads those same objects back to build one comment request. The fetch callback fills the
 * adapter, so the adapter set up in handleView must exist before the response arrives; until a
 * fetch succeeds, submitting does nothing.
 */
package net.fenvozo.android.station.app.personal.appraise;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.ArrayList;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.order.CommentOrderRequest;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityOrderAppraiseBinding;
import net.fenvozo.android.station.app.personal.appraise.vh.AppraiseDeliveryViewHolder;
import net.fenvozo.android.station.app.personal.appraise.vh.AppraiseGoodsItemViewHolder;
import net.fenvozo.android.station.app.personal.appraise.vh.AppraiseStationViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.AnonymousViewHolder;
import net.fenvozo.android.station.app.personal.order.vh.OrderSpaceViewHolder;

public class AppraiseActivity extends BaseActivity {
    private ActivityOrderAppraiseBinding binding;
    private BaseRcAdapter<AppraiseDetailBean> adapter;
    /**
     * Order number taken from the intent extra; it is used for the detail fetch and again as the
     * order number of the submitted request.
     */
    private String orderNo;
    /**
     * Last successful detail response. Its data is the shared state: view holders edit ratings and
     * comments on it, and comment() reads them back. It stays null if the fetch fails.
     */
    private WanResponse<OrderResponse> requestResponse;

    @Override
    public Object getContentView() {
        binding = ActivityOrderAppraiseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // Without an order number there is nothing to load, so the screen closes instead of
        // fetching.
        if (getIntent().hasExtra("orderNo")) {
            orderNo = getIntent().getStringExtra("orderNo");
            queryDetail();
        } else {
            finish();
        }
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("订单评价");

        // Each bean's type picks its view holder; a type outside the five constants gets an
        // EmptyViewHolder.
        binding.ry.setAdapter(adapter = new BaseRcAdapter<AppraiseDetailBean>() {

            @Override
            public int getItemViewType(int position) {
                return getItem(position).type;
            }

            @Override
            public IBaseViewHolder<AppraiseDetailBean> createViewHolder(int viewType) {
                switch (viewType) {
                    case AppraiseDetailBean.TYPE_APPRAISE_STATION:
                        return new AppraiseStationViewHolder();
                    case AppraiseDetailBean.TYPE_APPRAISE_DELIVER:
                        return new AppraiseDeliveryViewHolder();
                    case AppraiseDetailBean.TYPE_APPRAISE_GOODS:
                        return new AppraiseGoodsItemViewHolder();
                    case AppraiseDetailBean.TYPE_ANONYMOUS:
                        return new AnonymousViewHolder();
                    case AppraiseDetailBean.TYPE_SPACE:
                        return new OrderSpaceViewHolder();
                    default:
                        return new EmptyViewHolder<>();
                }
            }
        });

        binding.tvCommitAppraise.setOnClickListener(v -> {
            comment();
        });

    }

    private void queryDetail() {
        ProgressDialogUtils.showHUD(activity, false);
        WanApi.get().backDetail(orderNo)
                .observe(this, new Observer<WanResponse<OrderResponse>>() {
                    @Override
                    public void onChanged(WanResponse<OrderResponse> response) {
                        // Rows are appended in a fixed order. With one delivery order and two
                        // products the list becomes station, spacer, delivery, spacer, product,
                        // spacer, product, spacer, anonymous: nine rows.
                        if (WanResponse.isSuccess(response)) {
                            AppraiseActivity.this.requestResponse = response;
                            adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_APPRAISE_STATION)
                                    .setResponse(requestResponse)
                                    .setPortStation(response.data.portStationName));
                            adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_SPACE));

                            if (response.data.deliveryOrders != null && response.data.deliveryOrders.size() > 0) {
                                for (int i = 0; i < response.data.deliveryOrders.size(); i++) {
                                    OrderResponse.DeliveryOrder deliveryOrder = response.data.deliveryOrders.get(i);
                                    // The index is stored on the DTO so the delivery view holder
                                    // can find this same entry again in the response's list.
                                    deliveryOrder.position = i;
                                    adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_APPRAISE_DELIVER)
                                            .setResponse(requestResponse)
                                            .setDeliveryOrder(deliveryOrder));
                                    adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_SPACE));
                                }
                            }

                            if (response.data.products != null && response.data.products.size() > 0) {
                                for (int i = 0; i < response.data.products.size(); i++) {
                                    OrderResponse.ProductsDTO p = response.data.products.get(i);
                                    // Same indexing as for delivery orders; the goods view holder
                                    // also uses it to show its desc view only on the first
                                    // product.
                                    p.position = i;
                                    adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_APPRAISE_GOODS)
                                            .setResponse(requestResponse)
                                            .setProduct(p));
                                    adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_SPACE));
                                }
                            }

                            adapter.add(new AppraiseDetailBean(AppraiseDetailBean.TYPE_ANONYMOUS)
                                    .setResponse(requestResponse));
                        }
                        // The HUD is closed and the list refreshed on failure too, so a failed
                        // fetch leaves an empty list and no progress HUD.
                        ProgressDialogUtils.closeHUD();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void handleData() {

    }

    /**
     * Builds one comment per rated entity: the station first, then each delivery order, then each
     * product. One delivery order and two products therefore give four comments. Each comment
     * takes the order's anonymousFlag as "1" or "0" and its star count as a string.
     */
    private void comment() {
        // Order details not loaded yet (or the load failed): nothing to submit
        if (requestResponse == null) {
            return;
        }
        CommentOrderRequest request = new CommentOrderRequest();
        request.orderNo = orderNo;
        request.commentList = new ArrayList<>();

        CommentOrderRequest.Comment s = new CommentOrderRequest.Comment();
        s.anonymousFlag = requestResponse.data.anonymousFlag ? "1" : "0";
        // Entity type codes used here: "2" for the station, "3" for a delivery order keyed by
        // userId, and "1" for a product keyed by skuId.
        s.entityType = "2";
        s.entityId = requestResponse.data.portStationName.stationId;
        s.starNumber = String.valueOf(requestResponse.data.portStationName.starNumber);
        s.commentContent = requestResponse.data.portStationName.comment;
        request.commentList.add(s);

        if (requestResponse.data.deliveryOrders != null) {
            for (OrderResponse.DeliveryOrder deliveryOrder : requestResponse.data.deliveryOrders) {
                CommentOrderRequest.Comment d = new CommentOrderRequest.Comment();
                d.anonymousFlag = requestResponse.data.anonymousFlag ? "1" : "0";
                d.entityType = "3";
                d.starNumber = String.valueOf(deliveryOrder.starNumber);
                d.entityId = deliveryOrder.userId;
                d.commentContent = deliveryOrder.comment;
                request.commentList.add(d);
            }
        }

        if (requestResponse.data.products != null) {
            for (OrderResponse.ProductsDTO products : requestResponse.data.products) {
                CommentOrderRequest.Comment g = new CommentOrderRequest.Comment();
                g.anonymousFlag = requestResponse.data.anonymousFlag ? "1" : "0";
                g.entityType = "1";
                g.starNumber = String.valueOf(products.starNumber);
                g.entityId = products.skuId;
                g.commentContent = products.comment;
                request.commentList.add(g);
            }
        }

        // On success the user is told and the screen closes; otherwise
        // WanResponse.toastErrorWithMsg reports the failure, given the fixed failure text.
        WanApi.get().comment(request)
                .observe(this, new Observer<WanResponse<Integer>>() {
                    @Override
                    public void onChanged(WanResponse<Integer> response) {
                        if (WanResponse.isSuccess(response)) {
                            ToastUtils.show("评价成功");
                            AppraiseActivity.this.finish();
                        } else {
                            WanResponse.toastErrorWithMsg(response, "评价失败");
                        }
                    }
                });
    }

}
