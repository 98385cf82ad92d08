/*
 * Shows one tab of custom orders as a paged list with pull-to-refresh and load-more, filtered by
 * the tab index passed through newInstance. handleView reads that index before initViews, which
 * sets up the list and the refresh layout and then starts an automatic refresh. Refresh and
 * load-more both call listvoForUser, which sets page and requests that page. The observed reply
 * goes to setData, which replaces the list for page 1 and appends otherwise; setEmptyView then
 * chooses between the list, the empty view and a no-network notice. Tapping a row opens
 * CustomDetailActivity with that row's id and status.
 */
package net.fenvozo.android.station.app.personal.custom;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CustomBean;
import net.fenvozo.android.libs.network.data.request.custom.ListCustomForUserRequest;
import net.fenvozo.android.libs.network.data.request.custom.ListCustomForUserResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;

public class PrivateCustomFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView recyclerView;
    private ItemCustomAdapter itemCustomAdapter;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private List<CustomBean> customBeans;
    /**
     * Tab index from the arguments, passed to the constructor of every list request; it stays 0
     * only until handleView reads it.
     */
    private int currentPosition = 0;

    /**
     * Stores the index under "position" in the fragment arguments, which handleView reads back;
     * arguments are restored when the fragment is recreated.
     */
    public static PrivateCustomFragment newInstance(int index) {
        PrivateCustomFragment orderFragment = new PrivateCustomFragment();
        Bundle args = new Bundle();
        args.putInt("position", index);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycle;
    }

    @Override
    public void handleView() {
        // Requires arguments, so the fragment must be created through newInstance.
        currentPosition = getArguments().getInt("position");
        initViews();
    }

    private void initViews() {

        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        recyclerView = rootView.findViewById(R.id.ry);
        // A grid with one column, so the rows form a single vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        itemCustomAdapter = new ItemCustomAdapter();
        recyclerView.setAdapter(itemCustomAdapter);
        itemCustomAdapter.setOnItemClickListener(this);
        initFreshLayout();
        // Called after the listeners are set so that it fires onRefresh, which loads page 1 as
        // soon as the view is built.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getContext(), CustomDetailActivity.class);
        // Reads the row from the adapter, which holds the same rows the user sees.
        intent.putExtra("customItemId", itemCustomAdapter.getCustomBean(position).id);
        intent.putExtra("customStatus", itemCustomAdapter.getCustomBean(position).customStatus);
        startActivity(intent);
    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Reset here and again in listvoForUser, which forces page 1 whenever isRefresh is
                // true.
                page = 1;
                listvoForUser(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Load-more asks for the page after the last one requested.
                listvoForUser(false);

            }
        });
    }

    /**
     * Last page requested. Only listvoForUser advances it and setData steps it back after a failed
     * load-more; setData reads it to choose between replacing and appending.
     */
    private int page = 1;

    private void listvoForUser(boolean isRefresh) {

        ListCustomForUserRequest request = new ListCustomForUserRequest(currentPosition);
        // The page number goes up before the reply; setData steps it back if a load-more fails,
        // so that page is asked for again next time.
        page = (isRefresh ? 1 : page + 1);
        request.pageNum = page;
        // The fragment is the lifecycle owner, so the reply is delivered only while the fragment
        // is active.
        WanApi.get().listvoForUser(request).observe(this, new Observer<WanResponse<ListCustomForUserResponse>>() {
            @Override
            public void onChanged(WanResponse<ListCustomForUserResponse> wanResponse) {
                setData(wanResponse);

            }
        });

    }

    private void setData(WanResponse<ListCustomForUserResponse> wanResponse) {

        // Both spinners are stopped whatever the outcome, since the reply may answer either kind
        // of request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (WanResponse.isSuccess(wanResponse)) {

            // page is read when the reply arrives, to tell which request it answers. For example,
            // after a refresh page is 1 and the rows replace the list; after two load-mores page
            // is 3 and the rows are appended.
            if (page == 1) {
                if (null != customBeans) {
                    customBeans.clear();
                }
                itemCustomAdapter.setData(wanResponse.data.rows);
                // customBeans keeps its own copy of the shown rows alongside the adapter's list.
                customBeans = new ArrayList<>(wanResponse.data.rows);
            } else {
                itemCustomAdapter.addAll(wanResponse.data.rows);
                // Starts a new list if no page-1 reply has succeeded yet.
                if (null == customBeans) {
                    customBeans = new ArrayList<>();
                }
                customBeans.addAll(wanResponse.data.rows);
            }

        } else {
            WanResponse.toastErrorWithMsg(wanResponse, "获取信息失败");
            // Example: a failed load-more of page 3 steps page back to 2, so the next load-more
            // asks for page 3 again; a failed refresh leaves page at 1.
            if (page > 1) {
                page--;
            }
        }
        // Runs after success and failure alike, so the screen reflects both the network state and
        // the item count.
        setEmptyView();
    }

    private void setEmptyView() {
        ImageView imageView = emptyView.findViewById(R.id.iv_image);
        imageView.setBackgroundResource(R.drawable.pic_noreault);
        TextView iv_net_error = emptyView.findViewById(R.id.tv_net_error);
        final Button btn_empty = emptyView.findViewById(R.id.btn_empty);
        btn_empty.setOnClickListener(this);
        // With no network, the notice and the retry button show and the list is hidden, even if
        // rows are already loaded.
        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            emptyView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.pic_nonetwork);
            recyclerView.setVisibility(View.GONE);
            iv_net_error.setText("无法连接网络");
            btn_empty.setVisibility(View.VISIBLE);
        } else {
            // With a network, the empty view shows only when the adapter has no rows; it keeps the
            // image set above.
            if (itemCustomAdapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_empty) {
            // The retry button runs the same automatic refresh as at start, reloading page 1.
            refreshLayout.autoRefresh();
        }
    }
}
