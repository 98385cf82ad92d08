/*
 * Shows a paged list of appraisals for one entity, picked by the id and type passed in the
 * launching intent. handleView sets up the title bar, the list adapter and its divider, and the
 * pull-to-refresh, load-more and retry listeners, all of which call queryData. handleData shows
 * the loading state and asks for the first page. queryData builds a CommentListRequest from the
 * shared page counter, feeds each response into the adapter, then shows the success, error or
 * no-data view. The isRequest flag and pageNum are shared between calls, so only one page request
 * is in flight at a time.
 */
package net.fenvozo.android.module.goods.appraise;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.comment.CommentListRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityTitleRyBinding;

/**
 * 商品评价 activity
 */
public class GoodsAppraiseActivity extends BaseActivity {

    /**
     * Intent extra keys read by handleIntent; a caller puts the entity id as a long and the type
     * as an int under them.
     */
    public static final String EXTRA_ENTITY_ID = "entity_id";
    public static final String EXTRA_ENTITY_TYPE = "entity_type";

    private ActivityTitleRyBinding binding;
    //标题栏
    private LayoutTitle layoutTitle;
    //视图状态
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    /**
     * The single errorState instance serves both real failures and the empty list, so its message
     * and retry listener are shared by both.
     */
    private final ErrorState errorState = new ErrorState();

    private BaseRcAdapter<AppraiseBean> adapter;
    private long entityId;
    private int entityType;
    /**
     * True while a commentList request is outstanding; queryData returns early while it is set,
     * and the response callback clears it.
     */
    private boolean isRequest = false;
    /**
     * Page last requested; reset to ListResponse.PAGE_FIRST on refresh and incremented before each
     * load-more request.
     */
    private int pageNum = 1;


    @Override
    public Object getContentView() {
        binding = ActivityTitleRyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // Missing extras fall back to 0 for both id and type, and the request is still sent with
        // those values.
        entityId = getIntent().getLongExtra(EXTRA_ENTITY_ID, 0L);
        entityType = getIntent().getIntExtra(EXTRA_ENTITY_TYPE, 0);
    }

    @Override
    public void handleView() {
        //标题栏
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("商品评价");
        // 点评
        binding.refresh.ry.setAdapter(adapter = new BaseRcAdapter<AppraiseBean>() {
            @Override
            public IBaseViewHolder<AppraiseBean> createViewHolder(int viewType) {

                // Every row uses the same holder type whatever the viewType.
                return new GoodsAppraiseViewHolder();
            }
        });
        // RecycleViewDivider2 draws the side-inset line between rows.
        binding.refresh.ry.addItemDecoration(new RecycleViewDivider2());
        binding.refresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryData(true);
            }
        });
        binding.refresh.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryData(false);
            }
        });
        // Retry from the error view, including the no-data view, reloads from the first page.
        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                queryData(true);
            }
        });
    }

    @Override
    public void handleData() {
        // The loading state stays until the first response switches the container to success or
        // error.
        binding.container.show(loadingState);
        queryData(true);
    }

    /**
     * 查询评论列表
     */
    private void queryData(boolean isRefresh) {
        // Drops a call made while another page is loading, e.g. a pull-to-refresh during a pending
        // load-more, so pageNum and the adapter are never changed by two responses at once.
        if (isRequest) {
            return;
        }
        isRequest = true;
        if (isRefresh) {
            pageNum = ListResponse.PAGE_FIRST;
            // Re-enables load-more, which a previous last page may have turned off.
            binding.refresh.refreshLayout.setEnableLoadMore(true);
        } else {
            // Incremented before sending, e.g. after PAGE_FIRST has loaded, the next call asks for
            // PAGE_FIRST + 1.
            pageNum++;
        }
        CommentListRequest request = new CommentListRequest();
        request.entityType = entityType;
        request.entityId = entityId;
        request.pageNum = pageNum;
        request.pageSize = ListResponse.PAGE_SIZE;
        // Observing with this activity as lifecycle owner ties delivery of the response to the
        // activity's lifecycle.
        WanApi.get().commentList(request).observe(this, new Observer<WanResponse<ListResponse<AppraiseBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<AppraiseBean>> response) {
                // Cleared first so that any outcome, success or failure, allows the next request.
                isRequest = false;
                // On failure the refresh or load-more indicator is finished and the whole list is
                // replaced by the error view.
                if (!WanResponse.isSuccess(response)) {
                    //失败
                    binding.refresh.refreshLayout.finishRefresh();
                    binding.refresh.refreshLayout.finishLoadMore();
                    binding.container.show(errorState);
                    return;
                }
                // 是否是最后一页
                if (ListResponse.isLastPage(response.data.rows)) {
                    // Turning load-more off stops further page requests until a refresh turns it
                    // back on.
                    binding.refresh.refreshLayout.setEnableLoadMore(false);
                }

                // pageNum still matches this response because isRequest blocked any other request;
                // a first page replaces the list, a later page appends to it.
                if (ListResponse.isFirstPage(pageNum)) {
                    binding.refresh.refreshLayout.finishRefresh();
                    adapter.clear();
                } else {
                    binding.refresh.refreshLayout.finishLoadMore();
                }
                // A page with no rows adds nothing, but a first page with no rows still leaves the
                // list cleared.
                if (!ArrayUtils.isEmpty(response.data.rows)) {
                    adapter.addAll(response.data.rows);
                }
                adapter.notifyDataSetChanged();
                // 判断是否没有数据
                if (adapter.getCount() == 0) {
                    // 无数据状态
                    binding.container.show(errorState);
                    // An empty adapter, e.g. after a first page with no rows, shows the error view
                    // with a no-data message instead of an empty list.
                    errorState.setErrorMsg("没有数据");
                } else {
                    // 成功状态
                    binding.container.show(successState);
                }
            }

        });
    }

}
