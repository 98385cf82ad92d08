/*
 * Shows one paged list of invite records in a pull-to-refresh list, with type choosing which
 * WanApi query fills it. handleView reads type from the arguments, builds the views, fires the
 * first page-1 query, then attaches the refresh and load-more listeners. Every response goes
 * through setData. setData stops both refresh indicators, then either replaces or appends rows
 * depending on page, or undoes a failed load-more. It then calls setEmptyView to choose between
 * the list and the placeholder. The page field is shared between building a request and handling
 * its response, so setData judges a response by page as it stands when that response arrives.
 */
package net.fenvozo.android.station.app.fragments.invite;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import net.fenvozo.android.libs.network.data.request.friends.BonusDetailResponse;
import net.fenvozo.android.libs.network.data.request.friends.BonusRequest;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.ItemInviteGotAdapter;

public class InviteGotFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {
    private RecyclerView inviteRecyclerView;
    private ItemInviteGotAdapter itemInviteGotAdapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;

    /**
     * 0 selects queryPullNewBonus and any other value selects queryPullNewUsers; handleView
     * overwrites this default from the arguments.
     */
    private int type = 0;
    /**
     * One-based page number of the last request; setData reads it to decide between replacing and
     * appending.
     */
    private int page = 1;

    /**
     * Stores type under the "type" key that handleView reads back, so the fragment needs to be
     * created through here for getArguments() to be non-null.
     */
    public static InviteGotFragment newInstance(int type) {
        InviteGotFragment inviteGotFragment = new InviteGotFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        inviteGotFragment.setArguments(args);
        return inviteGotFragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycleview;
    }

    @Override
    public void handleView() {
        type = getArguments().getInt("type");
        initViews();
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        inviteRecyclerView = rootView.findViewById(R.id.ry);//获取控件
        // A span count of 1 lays the records out in a single column.
        inviteRecyclerView.setLayoutManager(new GridLayoutManager(context,1));//设置布局
        itemInviteGotAdapter = new ItemInviteGotAdapter();
        inviteRecyclerView.setAdapter(itemInviteGotAdapter);

        // The first query starts before the listeners are attached; its response still goes
        // through setData like any later one.
        queryInviteLog(true);
        initFreshLayout();
    }
    private void initFreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Redundant with queryInviteLog(true), which also resets page to 1.
                page = 1;
                queryInviteLog(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryInviteLog(false);
            }
        });
    }

    /**
     * isRefresh true resets page to 1; false advances page before the request is built, so page
     * holds the page last asked for until a failed load-more moves it back in setData.
     */
    private void queryInviteLog(boolean isRefresh){
        // Both branches send the same BonusRequest built from page and hand the result to setData,
        // so only the endpoint differs between the two types.
        if(type == 0){
            //赚钱纪录
            WanApi.get().queryPullNewBonus(new BonusRequest(isRefresh ? (page = 1) : ++page))
                    .observe(this, new Observer<WanResponse<BonusDetailResponse>>() {
                        @Override
                        public void onChanged(WanResponse<BonusDetailResponse> bonusDetailResponse) {
                            setData(bonusDetailResponse);
                        }
                    });
        }else{
            //拉新记录
            WanApi.get().queryPullNewUsers(new BonusRequest(isRefresh ? (page = 1) : ++page))
                    .observe(this, new Observer<WanResponse<BonusDetailResponse>>() {
                        @Override
                        public void onChanged(WanResponse<BonusDetailResponse> bonusDetailResponse) {
                            setData(bonusDetailResponse);
                        }
                    });
        }

    }

    /**
     * Both finish calls run whichever gesture started the request. A success with page 1 replaces
     * the rows and a later page appends them. A failed load-more steps page back: if page 3 fails,
     * page returns to 2, so the next load-more asks for 3 again.
     */
    private void setData(WanResponse<BonusDetailResponse> bonusDetailResponse){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //判断是不是成功
        if(WanResponse.isSuccess(bonusDetailResponse)){
            if (page == 1) {
                itemInviteGotAdapter.setData(bonusDetailResponse.data.rows);
            } else {
                itemInviteGotAdapter.addData(bonusDetailResponse.data.rows);
            }
        }else{
            WanResponse.toastErrorWithMsg(bonusDetailResponse, "获取信息失败");
            if (page > 1) {
                page--;
            }
        }
        // Runs after both success and failure, so the placeholder also reflects a failed first
        // load.
        setEmptyView();
    }

    /**
     * The image is reset to the no-result drawable on each call, so an earlier no-network image
     * does not stay once the network is back.
     */
    private void setEmptyView() {
        ImageView iv_image = emptyView.findViewById(R.id.iv_image);
        iv_image.setBackgroundResource(R.drawable.pic_noreault);
        TextView tv_net_error = emptyView.findViewById(R.id.tv_net_error);
        Button btn_empty = emptyView.findViewById(R.id.btn_empty);
        btn_empty.setOnClickListener(this);
        // The no-network state wins even when the adapter already holds rows: the list is hidden
        // and the retry button shown.
        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            //网络连接失败
            emptyView.setVisibility(View.VISIBLE);
            iv_image.setBackgroundResource(R.drawable.pic_nonetwork);
            inviteRecyclerView.setVisibility(View.GONE);
            tv_net_error.setText("无法连接网络");
            btn_empty.setVisibility(View.VISIBLE);
            return;
        }
        //判断有无数据
        if (itemInviteGotAdapter.getItemCount() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            inviteRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            inviteRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // autoRefresh runs the refresh gesture, which calls the onRefresh listener set in
        // initFreshLayout and reloads from page 1.
        if (v.getId() == R.id.btn_empty) {
            refreshLayout.autoRefresh();
        }
    }
}
