/*
 * Lists the user's coupons from the used-or-expired coupon query, sent with queryFlag "1", in a
 * pull-to-refresh list that loads ten per page. initViews registers the refresh and load-more
 * listeners and then starts a refresh, and that refresh listener calls requestData. The LiveData
 * result goes to setData, which replaces or extends the adapter rows. setData then calls
 * setEmptyView to choose between the list, the empty panel and the no-network panel. The page
 * field is set when a request is sent and read again when its result arrives.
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
import net.fenvozo.android.station.app.adapter.OverdueCouponAdapter;

/**
 * 失效
 */
public class OverdueCouponFragment extends BaseFragment implements View.OnClickListener {

    /**
     * One-based number of the last page requested; 1 marks the next result as a replacement,
     * larger values as an append.
     */
    private int page = 1;

    private RecyclerView inviteRecyclerView;
    private SmartRefreshLayout refreshLayout;

    private OverdueCouponAdapter overdueCouponAdapter;

    private View emptyView;

    /**
     * No arguments are needed, so the bundle stays empty.
     */
    public static OverdueCouponFragment newInstance() {
        OverdueCouponFragment overdueCouponFragment = new OverdueCouponFragment();
        Bundle args = new Bundle();
        overdueCouponFragment.setArguments(args);
        return overdueCouponFragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycleview;
    }

    @Override
    public void handleView() {
        initViews();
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
                // requestData advances page before sending, e.g. 1 becomes 2.
                requestData(false);
            }
        });
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        inviteRecyclerView = rootView.findViewById(R.id.ry);
        inviteRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        overdueCouponAdapter = new OverdueCouponAdapter();
        inviteRecyclerView.setAdapter(overdueCouponAdapter);

        // The listeners are registered before autoRefresh so the refresh it starts reaches
        // requestData; this is how the first page is loaded.
        initFreshLayout();
        refreshLayout.autoRefresh();
    }

    private void requestData(boolean isRefresh) {
        Map<String, Object> pagerMap = new HashMap<>();
        // Each page request carries the user id read through S.
        pagerMap.put("userId", S.getUser().user.userId);
        // UsedCouponFragment calls the same endpoint with "0"; this flag is the only difference
        // between the two queries.
        pagerMap.put("queryFlag", "1");
        // pageSize and queryFlag are sent as strings, while pageNum is sent as an int.
        pagerMap.put("pageSize", "10");
        // With page 2, a load-more sends pageNum 3; a refresh always sends 1.
        page = isRefresh ? 1 : page + 1;
        pagerMap.put("pageNum", page);

        // With the fragment as lifecycle owner, results reach setData on the main thread only
        // while it is at least started.
        WanApi.get().queryUserUsedOrExpiredCoupon(pagerMap).observe(this, new Observer<WanResponse<QueryCouponResponse>>() {
            @Override
            public void onChanged(WanResponse<QueryCouponResponse> response) {
                setData(response);
            }
        });
    }

    private void setData(WanResponse<QueryCouponResponse> response) {
        // Both indicators are closed on every result, so neither stays running after a failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            // page still holds the number sent with the request, so 1 replaces the coupon rows and
            // a larger value appends them.
            if (page == 1) {
                overdueCouponAdapter.setData(response.data.rows);
            } else {
                overdueCouponAdapter.addAll(response.data.rows);
            }
        } else {
            // On failure the existing rows stay and a load-more page is rolled back.
            if (page > 1) {
                page--;
            }
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        setEmptyView();
    }

    /**
     * Runs after every result and decides from the network state and the row count what to show.
     */
    private void setEmptyView() {
        ImageView imageView;
        TextView netErrorView;
        Button button;
        imageView = emptyView.findViewById(R.id.iv_image);
        // The no-result picture is set first on each call, so it replaces the no-network picture
        // once the network returns.
        imageView.setBackgroundResource(R.drawable.pic_noreault);
        netErrorView = emptyView.findViewById(R.id.tv_net_error);
        button = emptyView.findViewById(R.id.btn_empty);
        button.setOnClickListener(this);

        // Offline, the panel is shown and the list hidden even when rows are loaded, and the row
        // count is not checked.
        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            emptyView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.pic_nonetwork);
            inviteRecyclerView.setVisibility(View.GONE);
            netErrorView.setText("无法连接网络");
            button.setVisibility(View.VISIBLE);
            return;
        }
        int itemCount = overdueCouponAdapter.getItemCount();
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
            // autoRefresh fires the refresh listener, which reloads page 1.
            refreshLayout.autoRefresh();
        }
    }
}
