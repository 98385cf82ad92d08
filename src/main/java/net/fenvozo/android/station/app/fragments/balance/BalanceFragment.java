/*
 * Shows a paged list of account log rows for one log type, with pull-to-refresh and load-more.
 * handleView reads the type from the arguments and builds the views, which sends the first query.
 * queryBalanceLog sets the page counter and sends the request, and its LiveData result goes to
 * setData. setData fills or extends the adapter and then calls setEmptyView, which chooses between
 * the list and the empty or no-network panel. The page field is shared by the query and the result
 * handler, so each result is read against the page requested last.
 */
package net.fenvozo.android.station.app.fragments.balance;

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
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceLogResponse;
import net.fenvozo.android.libs.network.data.request.account.AccountIntegralLogRequest;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.balance.ItemBalanceAdapter;

public class BalanceFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Log type sent with every request; 10 is only a default, replaced in handleView by the "type"
     * argument.
     */
    private int type = 10;
    /**
     * One-based number of the last page requested; 1 makes the next result replace the list,
     * larger values make it append.
     */
    private int page = 1;
    private View emptyView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ItemBalanceAdapter balanceAdapter;

    /**
     * Keeps the type in the arguments bundle, where handleView reads it back.
     */
    public static BalanceFragment newInstance(int type) {
        BalanceFragment fragment = new BalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycleview;
    }

    @Override
    public void handleView() {
        // Must run before initViews, because the first query sent there carries this type.
        type = getArguments().getInt("type");
        initViews();
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        recyclerView = rootView.findViewById(R.id.ry);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        balanceAdapter = new ItemBalanceAdapter();
        recyclerView.setAdapter(balanceAdapter);
        // The first page is requested directly rather than through autoRefresh, so no refresh
        // animation runs for it.
        queryBalanceLog(true);
        initFreshLayout();
    }


    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                queryBalanceLog(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // queryBalanceLog advances the page before building the request, e.g. 2 becomes 3.
                queryBalanceLog(false);
            }
        });
    }

    private void setData(WanResponse<AccountBalanceLogResponse> response) {
        // Both indicators are closed on every result, whichever gesture started the request, so
        // neither is left running after a failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            // page was set when the request was sent, so 1 means this is a refresh result to
            // replace the rows and a larger value means a load-more result to append.
            if (page == 1) {
                balanceAdapter.setData(response.data.rows);
            } else {
                balanceAdapter.addAll(response.data.rows);
            }
        } else {
            // On failure the adapter keeps its old rows and page steps back, so the next
            // load-more requests the failed page again.
            if (page > 1) {
                page--;
            }
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        setEmptyView();
    }

    /**
     * Runs after every result and picks what the empty panel shows from the network state and the
     * adapter's row count.
     */
    private void setEmptyView() {
        ImageView imageView;
        TextView netErrorView;
        Button button;
        imageView = emptyView.findViewById(R.id.iv_image);
        // The no-result picture is set first on each call, so once the network is back a later
        // call replaces the no-network picture.
        imageView.setBackgroundResource(R.drawable.pic_noreault);
        netErrorView = emptyView.findViewById(R.id.tv_net_error);
        button = emptyView.findViewById(R.id.btn_empty);
        button.setOnClickListener(this);

        // With no network the panel is shown and the list hidden even if rows are already loaded,
        // and the row count is not checked.
        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            emptyView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.pic_nonetwork);
            recyclerView.setVisibility(View.GONE);
            netErrorView.setText("无法连接网络");
            button.setVisibility(View.VISIBLE);
            return;
        }
        int itemCount = balanceAdapter.getItemCount();
        if (itemCount < 1) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View v, int pos) {
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.btn_empty) {
            // autoRefresh fires the refresh listener set in initFreshLayout, which reloads page 1.
            refreshLayout.autoRefresh();
        }
    }

    private void queryBalanceLog(boolean isRefresh) {
        AccountIntegralLogRequest request = new AccountIntegralLogRequest(type);
        // With page 3, a load-more sends page 4; a refresh always sends page 1.
        page = isRefresh ? 1 : page + 1;
        request.pageNum = page;
        // The fragment is the lifecycle owner, so LiveData delivers results to setData on the main
        // thread only while the fragment is at least started, and drops the observer when it is
        // destroyed.
        WanApi.get().queryIntegralLog(request).observe(this, new Observer<WanResponse<AccountBalanceLogResponse>>() {
            @Override
            public void onChanged(WanResponse<AccountBalanceLogResponse> response) {
                setData(response);
            }
        });
    }
}
