/*
 * Shows the orders for one status as a paged, pull-to-refresh list and opens an order's detail
 * screen on tap. newInstance stores the status key and an order type in the arguments; initData
 * sends the key as the status and uses the type to pick the goods-order query or the agency-order
 * query. Every response goes through setData, which fills the adapter and a parallel orderList
 * that onItemClick reads to find the tapped order number. setData then calls setEmptyView, which
 * chooses between the list and the empty or no-network view.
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
import net.fenvozo.android.libs.network.data.request.order.OrderListRequest;
import net.fenvozo.android.libs.network.data.request.order.OrderListResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.ItemOrderAdapter;

public class OrderFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {
    private View emptyView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ItemOrderAdapter itemOrderAdapter;
    /**
     * Holds the rows of every page loaded so far in the same order as the adapter, so an adapter
     * position also indexes the rows here.
     */
    private ListResponse<OrderListResponse> orderList;

    /**
     * This is the 1-based page of the last request. initData moves it, and setData steps it back
     * after a failed load-more.
     */
    private int page = 1;
    /**
     * handleView replaces this with the "type" argument, and only the exact value "AGENCY" selects
     * the agency query.
     */
    private String type = "AGENCY";

    public static OrderFragment newInstance(String key, String type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycleview;
    }

    @Override
    public void handleView() {
        type = getArguments().getString("type");
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this fragment reloads from page 1, which replaces both the adapter rows
        // and orderList.
        page = 1;
        initData(true);
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        recyclerView = rootView.findViewById(R.id.ry);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        itemOrderAdapter = new ItemOrderAdapter();
        recyclerView.setAdapter(itemOrderAdapter);
        itemOrderAdapter.setOnItemClickListener(this);
        refreshLayout.autoRefresh();
        initFreshLayout();
    }

    private void initFreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData(false);
            }
        });
    }

    private void initData(boolean refresh) {
        OrderListRequest params = new OrderListRequest();
        params.status = getArguments().getString("key");

        // Refresh resets to page 1; load-more moves forward, e.g. page 2 becomes 3. A failed
        // load-more steps the page back.
        page = refresh ? 1 : page + 1;

        params.pageNum = page;
        params.pageSize = ListResponse.PAGE_SIZE;
        // Any type other than "AGENCY", such as the "MY" that MyOrderActivity passes, queries
        // goods orders with orderType 10, while "AGENCY" queries agency orders with orderType 30.
        if (!type.equals("AGENCY")) {
            params.orderType = 10;
            WanApi
                    .get()
                    .queryGoodsOrderList(params)
                    .observe(this, new Observer<WanResponse<ListResponse<OrderListResponse>>>() {
                        @Override
                        public void onChanged(WanResponse<ListResponse<OrderListResponse>> response) {
                            setData(response);
                        }
                    });
        } else {

            params.orderType = 30;
            WanApi
                    .get()
                    .listAgencyOrder(params)
                    .observe(this, new Observer<WanResponse<ListResponse<OrderListResponse>>>() {
                        @Override
                        public void onChanged(WanResponse<ListResponse<OrderListResponse>> response) {
                            setData(response);
                        }
                    });
        }
    }

    private void setData(WanResponse<ListResponse<OrderListResponse>> response) {
        // Both the refresh and the load-more animations are ended on every response, success or
        // failure, because either one may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (WanResponse.isSuccess(response)) {
            // Rows are converted to the goods-list module's OrderBean, which is a different class
            // from the OrderBean in this package.
            List<net.fenvozo.android.module.goods.list.OrderBean> list = new ArrayList<>();
            for (OrderListResponse item : response.data.rows) {
                list.add(net.fenvozo.android.module.goods.list.OrderBean.parse(item));
            }

            // A page-1 result replaces the adapter contents and orderList. The old rows are
            // cleared first, which empties the previous list object before the reference moves to
            // the new one.
            if (page == 1) {
                itemOrderAdapter.setData(list);
                if (orderList != null) {
                    orderList.rows.clear();
                }
                orderList = response.data;
            } else {
                itemOrderAdapter.addAll(list);
                // If no earlier page 1 succeeded, orderList is still null and starts from this page.
                if (orderList == null) {
                    orderList = response.data;
                } else {
                    // Later pages are appended to both the adapter and orderList, which keeps
                    // their positions in step for onItemClick.
                    orderList.rows.addAll(response.data.rows);
                }
            }
        } else {
            WanResponse.toastErrorWithMsg(response, "获取订单失败");
            // A failed load-more undoes its increment: a failed request for page 3 leaves page at
            // 2, so the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
        }
        setEmptyView();
    }


    /**
     * With no network, the empty view shows the no-network picture, the message and the retry
     * button, and the list is hidden even if it has rows. Otherwise the empty view shows only when
     * the adapter has no items.
     */
    private void setEmptyView() {
        ImageView view = emptyView.findViewById(R.id.iv_image);
        // The no-result picture is set first and is replaced only in the no-network branch.
        view.setBackgroundResource(R.drawable.pic_noreault);

        TextView tv_net_error = emptyView.findViewById(R.id.tv_net_error);

        Button bt_empty = emptyView.findViewById(R.id.btn_empty);
        // The retry button routes to onClick, which starts a refresh from page 1.
        bt_empty.setOnClickListener(this);

        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            emptyView.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.drawable.pic_nonetwork);
            recyclerView.setVisibility(View.GONE);
            tv_net_error.setText("无法连接网络");
            bt_empty.setVisibility(View.VISIBLE);
        } else {
            if (itemOrderAdapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onItemClick(View view, final int position) {
        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
        // The order number comes from orderList rather than the adapter, so the two must hold the
        // same rows at the same positions.
        intent.putExtra("order_no", orderList.rows.get(position).orderNo);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_empty) {
            refreshLayout.autoRefresh();
        }
    }
}
