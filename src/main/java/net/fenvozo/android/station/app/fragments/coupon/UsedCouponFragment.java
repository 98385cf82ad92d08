/*
 * Lists the user's coupons from the used-or-expired coupon query, sent with queryFlag "0", in a
 * pull-to-refresh list of ten rows per page. initViews sets the refresh and load-more listeners
 * first and then calls autoRefresh, so the first page arrives through the refresh listener and
 * requestData. setData turns each LiveData result into a replacement or an append on the adapter.
 * It then calls setEmptyView to decide between the list and the empty or no-network panel.
 * Requests and results share the page field: requestData writes it and setData reads it.
 */
package net.fenvozo.android.station.app.fragments.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.coupon.QueryCouponResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.UsedCouponAdapter;

/**
 * 已使用
 */
public class UsedCouponFragment extends BaseFragment implements View.OnClickListener {

    private View emptyView;
    /**
     * One-based number of the page requested last; 1 makes the next result replace the rows,
     * anything larger appends.
     */
    private int page = 1;

    private RecyclerView inviteRecyclerView;
    private UsedCouponAdapter itemHistoryCouponAdapter;
    private SmartRefreshLayout refreshLayout;

    /**
     * The bundle is left empty; nothing is passed in.
     */
    public static UsedCouponFragment newInstance() {
        UsedCouponFragment couponFragment = new UsedCouponFragment();
        Bundle args = new Bundle();
        couponFragment.setArguments(args);
        return couponFragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycleview;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        inviteRecyclerView = rootView.findViewById(R.id.ry);
        inviteRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        itemHistoryCouponAdapter = new UsedCouponAdapter();
        inviteRecyclerView.setAdapter(itemHistoryCouponAdapter);

        initFreshLayout();
        // autoRefresh comes after initFreshLayout so the refresh it starts has a listener to call
        // requestData.
        refreshLayout.autoRefresh();
    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                requestData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves page forward by one inside requestData, e.g. 3 becomes 4.
                requestData(false);
            }
        });
    }


    private void requestData(boolean isRefresh) {
        Map<String, Object> pagerMap = new HashMap<>();
        // Each request carries the user id read through S.
        pagerMap.put("userId", S.getUser().user.userId);
        // OverdueCouponFragment sends "1" to the same endpoint; nothing else in the two queries
        // differs.
        pagerMap.put("queryFlag", "0");
        // pageSize goes as the string "10", while pageNum below goes as an int.
        pagerMap.put("pageSize", "10");
        // With page 4, a load-more sends pageNum 5; a refresh always sends 1.
        page = isRefresh ? 1 : page + 1;
        pagerMap.put("pageNum", page);


        // LiveData with the fragment as owner calls setData on the main thread only while the
        // fragment is at least started.
        WanApi.get().queryUserUsedOrExpiredCoupon(pagerMap).observe(this, new Observer<WanResponse<QueryCouponResponse>>() {
            @Override
            public void onChanged(WanResponse<QueryCouponResponse> response) {
                setData(response);
            }
        });
    }


    private void setData(WanResponse<QueryCouponResponse> response) {
        // Both indicators are closed whatever the outcome, so a failed request does not leave one
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            // page is still the number that was sent, so 1 means a refresh result and replaces the
            // rows, while a larger value means a load-more result and appends.
            if (page == 1) {
                itemHistoryCouponAdapter.setData(response.data.rows);
            } else {
                itemHistoryCouponAdapter.addAll(response.data.rows);
            }
        } else {
            // A failed page leaves the list as it was and page steps back to the last loaded page.
            if (page > 1) {
                page--;
            }
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        setEmptyView();
    }

    /**
     * Called after every result; the network state and the adapter's row count decide what is
     * visible.
     */
    private void setEmptyView() {
        ImageView imageView;
        TextView netErrorView;
        Button button;
        imageView = emptyView.findViewById(R.id.iv_image);
        // Setting the no-result picture first means the no-network picture is replaced on a later
        // call once the network is back.
        imageView.setBackgroundResource(R.drawable.pic_noreault);
        netErrorView = emptyView.findViewById(R.id.tv_net_error);
        button = emptyView.findViewById(R.id.btn_empty);
        button.setOnClickListener(this);

        // Offline, the list is hidden even if rows are loaded, and the row count below is skipped.
        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            emptyView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.pic_nonetwork);
            inviteRecyclerView.setVisibility(View.GONE);
            netErrorView.setText("无法连接网络");
            button.setVisibility(View.VISIBLE);
            return;
        }
        int itemCount = itemHistoryCouponAdapter.getItemCount();
        if (itemCount < 1) {
            emptyView.setVisibility(View.VISIBLE);
            inviteRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            inviteRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_empty) {
            // autoRefresh runs the refresh listener, which reloads page 1.
            refreshLayout.autoRefresh();
        }
    }
}
