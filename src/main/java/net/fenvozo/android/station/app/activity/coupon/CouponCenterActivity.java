/*
 * Shows a paged list of claimable coupons with pull-to-refresh and load-more, and lets the user
 * claim one from its row. A refresh or load-more gesture calls requestData, which moves the shared
 * page counter and queries the server; setData then fills the adapter and a parallel
 * couponBeanList that item clicks index into. On failure setData steps the counter back. A
 * successful claim updates the tapped row's button, toasts, and reloads the list from page 1.
 */
package net.fenvozo.android.station.app.activity.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.util.DisplayUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.coupon.DrawCouponRequest;
import net.fenvozo.android.libs.network.data.request.coupon.QueryCouponRequest;
import net.fenvozo.android.libs.network.data.request.coupon.QueryCouponResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.base.component.CouponSuccessDialog;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.CouponCenterAdapter;
import net.fenvozo.android.station.app.component.SpacesItemDecoration;

public class CouponCenterActivity extends BaseActivity implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView ryCoupon;
    private View emptyView;
    /**
     * Item clicks look up the bean here by adapter position, so this list must stay in the same
     * order as the adapter's rows.
     */
    private List<CouponBean> couponBeanList;
    private CouponCenterAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last page requested; requestData sets it, and setData lowers it when a
     * later page fails.
     */
    private int page = 1;

    @Override
    public Object getContentView() {
        return R.layout.activity_coupon_center;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt("领券中心");
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        ryCoupon = findViewById(R.id.ry_coupon);
        // A span count of 1 makes the grid a single column.
        ryCoupon.setLayoutManager(new GridLayoutManager(this, 1));
        ryCoupon.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dp2px(10)));
        adapter = new CouponCenterAdapter();
        adapter.setOnItemClickListener(this);
        ryCoupon.setAdapter(adapter);
        // Listeners must be in place before autoRefresh, or the refresh it starts would never
        // reach requestData.
        initFreshLayout();
        refreshLayout.autoRefresh();
    }

    private void requestData(boolean isRefresh) {
        QueryCouponRequest request = new QueryCouponRequest();
        // Refresh always asks for page 1. Load-more advances first, so after pages 1 and 2 the
        // next request asks for page 3. A failed load-more steps the counter back.
        page = isRefresh ? 1 : 1 + page;
        request.pageNum = page;
        request.pageSize = ListResponse.PAGE_SIZE;
        // The observer is bound to this activity's lifecycle, and every response it receives goes
        // to setData.
        WanApi.get().queryCoupon(request).observe(this, new Observer<WanResponse<QueryCouponResponse>>() {
            @Override
            public void onChanged(WanResponse<QueryCouponResponse> queryCouponResponseWanResponse) {
                setData(queryCouponResponseWanResponse);
            }
        });
    }


    /**
     * Both spinners are stopped first, so whichever gesture led here ends whether the call
     * succeeded or not.
     */
    private void setData(WanResponse<QueryCouponResponse> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            // page is 1 only for a refresh, so this branch replaces the rows and the else branch
            // appends a later page.
            if (page == 1) {
                if (couponBeanList != null) {
                    // Clears the old list before the new rows take its place.
                    couponBeanList.clear();
                }
                adapter.setData(response.data.rows);
                // This field keeps its own copy, so the adapter's appends don't land in it too.
                couponBeanList = new ArrayList<>(response.data.rows);
            } else {
                adapter.addAll(response.data.rows);
                // Appends to the held list, or starts one if no first page has loaded.
                if (couponBeanList == null) {
                    couponBeanList = new ArrayList<>();
                }
                couponBeanList.addAll(response.data.rows);
            }
            // Runs after either branch so the list redraws with the replaced or appended rows.
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the advance made by requestData; if page 3 fails the counter drops to 2, and
            // the next load-more asks for page 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        // Runs after success and failure alike, so an empty or failed first load still shows the
        // placeholder.
        setEmptyView();
    }

    /**
     * Chooses between list and placeholder: offline shows the no-network image, text and retry
     * button and hides the list even if rows are loaded; online shows the placeholder only when
     * the adapter holds no items.
     */
    private void setEmptyView() {
        ImageView iconView = emptyView.findViewById(R.id.iv_image);
        iconView.setBackgroundResource(R.drawable.pic_noreault);
        TextView textView = emptyView.findViewById(R.id.tv_net_error);
        Button button = emptyView.findViewById(R.id.btn_empty);
        // The retry button routes to onClick, which starts a new refresh.
        button.setOnClickListener(this);
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setVisibility(View.VISIBLE);
            iconView.setBackgroundResource(R.drawable.pic_nonetwork);
            ryCoupon.setVisibility(View.GONE);
            textView.setText("无法连接网络");
            button.setVisibility(View.VISIBLE);
        } else {
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                ryCoupon.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                ryCoupon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards the lookup below against clicks that come before any page has loaded.
        if (couponBeanList == null || couponBeanList.size() < 1) {
            return;
        }
        // A tap on the row's claim button claims the coupon; any other tap opens the detail
        // screen.
        if (view.getId() == R.id.btn_draw) {
            drawCoupon(couponBeanList.get(position), view);
        } else {
            Intent intent = new Intent(this, CouponDetailActivity.class);
            // CouponDetailActivity reads the bean back from this "data" extra and closes itself if
            // the extra is missing.
            intent.putExtra("data", couponBeanList.get(position));
            startActivity(intent);
        }
    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // requestData(true) also sets page to 1.
                page = 1;
                requestData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }

    /**
     * Claims one coupon for the signed-in user, identified by S.getUser().user.userId, and reacts
     * to the server's answer.
     */
    private void drawCoupon(CouponBean bean, View view) {
        DrawCouponRequest request = new DrawCouponRequest(bean.id, S.getUser().user.userId);
        WanApi.get().drawCoupon(request).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    AppCompatButton button = view.findViewById(R.id.btn_draw);
                    // bean.hasDraw is not changed in this method, so the label, enabled state and
                    // color follow the value the bean held before the claim; the autoRefresh below
                    // then reloads page 1 from the server.
                    button.setText(bean.hasDraw ? "已领取" : "点击领取");
                    button.setEnabled(!bean.hasDraw);
                    button.setTextColor(getResources().getColor(bean.hasDraw ? R.color.color_9d : R.color.purple_5c));
                    // Uses the server's message when it is not empty, otherwise a fixed success
                    // text.
                    ToastUtils.show(StringUtils.isNotEmpty(response.msg) ? response.msg : "领取成功");
                    refreshLayout.autoRefresh();
                    clearCache();
                } else {
                    WanResponse.toastErrorWithMsg(response, "领取失败");
                }
            }
        });
    }

    /**
     * Builds a CouponSuccessDialog whose single button dismisses it.
     */
    private void clearCache() {
        CouponSuccessDialog authenticateDialog = new CouponSuccessDialog(CouponCenterActivity.this);
        authenticateDialog.setOnAlonePositiveListener("知道了", new CouponSuccessDialog.OnConfirmButtonListener() {
            @Override
            public void onAlonePositiveClick(View view) {
                authenticateDialog.dimiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the placeholder's retry button is handled here.
        if (id == R.id.btn_empty) {
            refreshLayout.autoRefresh();
        }
    }
}
