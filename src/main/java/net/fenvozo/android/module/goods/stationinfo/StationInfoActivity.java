/*
 * Shows one station's details and its first page of reviews in a single list. getContentView
 * inflates the layout, handleIntent reads the station id, handleView sets up the title, the list,
 * pull-to-refresh and error retry, and handleData shows loading and starts the first query. Each
 * query is a chain: station info first, then the review page. Only after both answer is the list
 * rebuilt and the success state shown. Refresh and retry both restart the whole chain, and the
 * callbacks need adapter and binding already set.
 */
package net.fenvozo.android.module.goods.stationinfo;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.comment.CommentListRequest;
import net.fenvozo.android.libs.network.data.request.station.StationInfoResponse;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityTitleRyWithMarginBinding;
import net.fenvozo.android.module.goods.detail.vh.DetailUtils;
import net.fenvozo.android.module.goods.list.GoodsBean;
import net.fenvozo.android.module.goods.order.vh.GoodsOrderSpaceViewHolder;
import net.fenvozo.android.module.goods.stationinfo.vh.StationAppraiseItemViewHolder;
import net.fenvozo.android.module.goods.stationinfo.vh.StationAppraiseTabViewHolder;
import net.fenvozo.android.module.goods.stationinfo.vh.StationHeadViewHolder;

/**
 * 驿站详情：驿站信息和第一页评价，全部评价从评价栏进入。驿站 id 由 "station_id" 传入
 */
public class StationInfoActivity extends BaseActivity {

    private ActivityTitleRyWithMarginBinding binding;
    /**
     * The page states are kept as fields so the same instances are shown again on refresh, and
     * errorState keeps its retry listener.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    private BaseRcAdapter<GoodsBean> adapter;
    /**
     * Stays 0 when no id was passed, and the query is still sent with 0.
     */
    private long stationId;

    @Override
    public Object getContentView() {
        binding = ActivityTitleRyWithMarginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // 有的调用方传 long，有的传 String
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("station_id");
        // Going through String.valueOf accepts both a Long and a numeric String; a non-numeric
        // string throws NumberFormatException.
        stationId = id == null ? 0 : Long.parseLong(String.valueOf(id));
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("驿站详情");
        binding.refresh.ry.setAdapter(adapter = new BaseRcAdapter<GoodsBean>() {
            @Override
            public int getItemViewType(int position) {
                // 行类型见 DetailUtils.toDetail
                return getItem(position).type;
            }

            @Override
            public IBaseViewHolder createViewHolder(int viewType) {
                // Types 0, 1 and 2 map to header, review tab and review row. Any other type falls
                // to the spacer holder.
                switch (viewType) {
                    case 0:
                        return new StationHeadViewHolder();
                    case 1:
                        return new StationAppraiseTabViewHolder();
                    case 2:
                        return new StationAppraiseItemViewHolder();
                }
                return new GoodsOrderSpaceViewHolder();
            }
        });
        // Only the first page of reviews is shown here, so load-more is turned off.
        binding.refresh.refreshLayout.setEnableLoadMore(false);
        binding.refresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryStationInfo();
            }
        });
        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                queryStationInfo();
            }
        });
    }

    @Override
    public void handleData() {
        binding.container.show(loadingState);
        queryStationInfo();
    }

    private void queryStationInfo() {
        // Each call makes a new LiveData observed with this activity as owner, so every refresh
        // adds a fresh one-shot observer, and delivery stops once the activity is destroyed.
        WanApi.get().stationInfo(stationId).observe(this, new Observer<WanResponse<StationInfoResponse>>() {
            @Override
            public void onChanged(WanResponse<StationInfoResponse> response) {
                if (WanResponse.isSuccess(response)) {
                    // The refresh indicator is left running here; queryComment finishes it when
                    // the review reply arrives.
                    queryComment(response.data);
                } else {
                    // The refresh must also be finished on failure, or a failed pull-to-refresh
                    // would keep spinning.
                    binding.refresh.refreshLayout.finishRefresh();
                    binding.container.show(errorState);
                }
            }
        });
    }

    /**
     * 评价查询失败时仍显示驿站信息，评价数留空
     */
    private void queryComment(StationInfoResponse stationInfo) {
        CommentListRequest request = new CommentListRequest();
        request.entityType = CommentListRequest.ENTITY_STATION;
        // Reviews are looked up by this activity's stationId, not by an id taken from stationInfo.
        request.entityId = stationId;
        request.pageNum = ListResponse.PAGE_FIRST;
        request.pageSize = ListResponse.PAGE_SIZE;
        WanApi.get().commentList(request).observe(this, new Observer<WanResponse<ListResponse<AppraiseBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<AppraiseBean>> response) {
                binding.refresh.refreshLayout.finishRefresh();
                // A failed review reply passes null as the review data, and the station rows are
                // still built from stationInfo.
                adapter.set(DetailUtils.toDetail(stationInfo, WanResponse.isSuccess(response) ? response.data : null));
                // The whole list is replaced, so every row is redrawn.
                adapter.notifyDataSetChanged();
                // Runs for every review reply, success or not, replacing any earlier loading or
                // error state.
                binding.container.show(successState);
            }
        });
    }
}
