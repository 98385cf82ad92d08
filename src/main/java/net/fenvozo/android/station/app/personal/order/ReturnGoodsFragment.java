/*
 * Loads one status group of return orders page by page, with pull-to-refresh and load-more. The
 * tab index from the arguments picks the group's status code on each request. Refresh reloads page
 * 1, load-more asks for the next page, and a failed load rolls the page number back. Each
 * successful page goes into both the adapter and listResponse, and the click handler reads the
 * order id from listResponse by row position, so the two must stay in the same order. After each
 * load either the empty view or the list is shown, depending on network and row count.
 */
package net.fenvozo.android.station.app.personal.order;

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
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.order.OrderReturnListRequest;
import net.fenvozo.android.libs.network.data.request.order.OrderReturnListResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.ItemReturnAdapter;
import net.fenvozo.android.station.app.personal.returnorder.ReturnOrderDetailActivity;

public class ReturnGoodsFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Tab index, read from the arguments in handleData; 0 until then.
     */
    private int position = 0;
    /**
     * Parallel copy of the adapter's rows, used only to look up the clicked order's id.
     */
    private List<OrderReturnListResponse> listResponse;
    private ItemReturnAdapter itemReturnAdapter;
    /**
     * Page last requested, counted from 1.
     */
    private int page = 1;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View emptyView;

    public static ReturnGoodsFragment newInstance(int position) {
        ReturnGoodsFragment returnGoodsFragment = new ReturnGoodsFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments so the index survives fragment recreation.
        bundle.putInt("position", position);
        returnGoodsFragment.setArguments(bundle);
        return returnGoodsFragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycle;
    }

    @Override
    public void handleView() {
        initViews();
    }

    @Override
    public void handleData() {
        super.handleData();
        // Throws if the fragment was made without a "position" argument, so create it through
        // newInstance.
        position = (int) getArguments().get("position");
    }

    private void initViews() {

        emptyView = rootView.findViewById(R.id.empty);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        recyclerView = rootView.findViewById(R.id.ry);
        // A one-column grid, which lays rows out like a vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        itemReturnAdapter = new ItemReturnAdapter();
        recyclerView.setAdapter(itemReturnAdapter);
        itemReturnAdapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getContext(), ReturnOrderDetailActivity.class);
                // The row's id is passed as "order_no"; this relies on listResponse matching the
                // adapter row for row.
                intent.putExtra("order_no", listResponse.get(position).id);
                startActivity(intent);
            }
        });

        initFreshLayout();
        // Starts the first load through the refresh listener, which requests page 1.
        refreshLayout.autoRefresh();

    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                returnOrderList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                returnOrderList(false);
            }
        });
    }

    /**
     * Opens the detail screen for the clicked row with its id as "order_no", the same as the
     * listener set in initViews.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(getContext(), ReturnOrderDetailActivity.class);
        intent.putExtra("order_no", listResponse.get(position).id);
        startActivity(intent);
    }

    private void returnOrderList(boolean isFirst) {
        OrderReturnListRequest request = new OrderReturnListRequest();
        // Tab 0 sends -1, tab 1 sends 2, and any other index sends 4.
        if (position == 0){
            request.groupStatus = -1;
        }else if (position == 1){
            request.groupStatus = 2;
        }else {
            request.groupStatus = 4;
        }
        // Load-more increments before sending, e.g. after page 2 the request asks for page 3.
        page = isFirst ? 1 : ++page;
        request.pageNum = page;
        request.pageSize = ListResponse.PAGE_SIZE;
        WanApi.get().returnOrderList(request).observe(this, new Observer<WanResponse<ListResponse<OrderReturnListResponse>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<OrderReturnListResponse>> response) {
                if (WanResponse.isSuccess(response)) {
                    setData(response);
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Undoes the increment so the next load-more asks for the same page again,
                    // e.g. a failed page 3 leaves page at 2; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    WanResponse.toastErrorWithMsg(response, "获取订单失败");
                    // Runs on failure too, so the no-network view appears when a request failed
                    // offline.
                    setEmptyView();
                }
            }
        });
    }

    private void setData(WanResponse<ListResponse<OrderReturnListResponse>> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)){
            // page 1 replaces the list and adapter data, the list with its own copy; later pages
            // append the same rows to both to keep them matched.
            if (page == 1){
                if (listResponse != null){
                    listResponse.clear();
                }
                itemReturnAdapter.setData(response.data.rows);
                listResponse = new ArrayList<>(response.data.rows);
            }else {
                // Covers a load-more result arriving before any page-1 result has created the
                // list.
                if (listResponse == null) {
                    listResponse = new ArrayList<>();
                }
                listResponse.addAll(response.data.rows);
                itemReturnAdapter.addAll(response.data.rows);
            }
        }else {
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        // Called after every result so visibility follows the new row count.
        setEmptyView();
    }

    /**
     * Whenever the device is offline, shows the no-network image, message and retry button, even
     * if rows are loaded; online, the empty view is shown only when the adapter has no rows.
     */
    private void setEmptyView() {
        ImageView iv_image = emptyView.findViewById(R.id.iv_image);
        iv_image.setBackgroundResource(R.drawable.pic_noreault);
        TextView tv_net_error = emptyView.findViewById(R.id.tv_net_error);
        Button btn_empty = emptyView.findViewById(R.id.btn_empty);
        // Reattached on each call; a click reloads page 1 through onClick.
        btn_empty.setOnClickListener(this);
        boolean isConnected = NetWorkUtil.isNetworkAvailable(getContext());
        if (!isConnected) {
            emptyView.setVisibility(View.VISIBLE);
            iv_image.setBackgroundResource(R.drawable.pic_nonetwork);
            recyclerView.setVisibility(View.GONE);
            tv_net_error.setText("无法连接网络");
            btn_empty.setVisibility(View.VISIBLE);
        } else {
            // An empty first page leaves the adapter with no rows, which hides the list.
            if (itemReturnAdapter.getItemCount() < 1) {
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
        int id = view.getId();
        if (id == R.id.btn_empty) {
            // Takes the same path as pull-to-refresh, resetting to page 1.
            refreshLayout.autoRefresh();
        }
    }
}
