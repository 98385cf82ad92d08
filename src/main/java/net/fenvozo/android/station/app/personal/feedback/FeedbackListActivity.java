/*
 * Shows a paged list of feedback entries in a pull-to-refresh RecyclerView under a title bar.
 * handleView builds the title, the list and the refresh listeners, then creates a ListTool from
 * the refresh layout, the adapter and the state container, and starts the first query.
 * Pull-to-refresh and load-more both go through queryIdeaFeedbackList, which hands each network
 * response to the ListTool. Page tracking and request-in-progress state live in that ListTool, so
 * the activity keeps no page counter of its own.
 */
package net.fenvozo.android.station.app.personal.feedback;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.FeedBackBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.feedback.FeedBackListRequest;
import net.fenvozo.android.module.base.ListTool;
import net.fenvozo.android.module.goods.databinding.ActivityTitleRyBinding;
import net.fenvozo.android.station.app.R;

public class FeedbackListActivity extends BaseActivity {

    private static final String TAG = "FeedbackListActivity";

    private ActivityTitleRyBinding binding;

    private ListTool<FeedBackBean> listTool;
    private BaseRcAdapter<FeedBackBean> adapter;

    @Override
    public Object getContentView() {
        // The binding is created here and kept in a field because handleView reads its refresh and
        // container views later.
        binding = ActivityTitleRyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt(R.string.feedback_list);

        binding.refresh.ry.setLayoutManager(new LinearLayoutManager(this));
        // Each FeedBackBean row is drawn by a new FeedBackListViewHolder, and the adapter is also
        // kept in a field so it can be handed to the ListTool.
        binding.refresh.ry.setAdapter(adapter = new BaseRcAdapter<FeedBackBean>() {
            @NonNull
            @Override
            public IBaseViewHolder<FeedBackBean> createViewHolder(int viewType) {
                return new FeedBackListViewHolder();
            }
        });

        // The listeners are attached before the ListTool exists, but they only reach listTool when
        // the user pulls, which is after this method has finished.
        initFreshLayout();
        this.listTool = new ListTool<>(binding.refresh.refreshLayout, adapter, binding.container);
        // The container is switched to the ListTool's loading state before the first query is
        // sent.
        binding.container.show(listTool.getLoadingState());

        queryIdeaFeedbackList(true);
    }

    private void initFreshLayout() {
        binding.refresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                queryIdeaFeedbackList(true);
            }
        });

        binding.refresh.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryIdeaFeedbackList(false);
            }
        });
    }

    private void queryIdeaFeedbackList(boolean isPage0) {
        // A pull or load-more that arrives while an earlier query is still pending is dropped here
        // rather than sent a second time.
        if (listTool.isRequest()) {
            return;
        }

        // request(isPage0) runs before getPage() so that the page number sent matches the refresh
        // or load-more that was just started.
        listTool.request(isPage0);

        FeedBackListRequest request = new FeedBackListRequest();
        request.pageNum = listTool.getPage();
        request.pageSize = ListResponse.PAGE_SIZE;
        // The result is observed with this activity as the lifecycle owner, and each response is
        // passed unchanged to listTool.onChanged.
        WanApi.get().queryIdeaFeedbackList(request).observe(this, new Observer<WanResponse<ListResponse<FeedBackBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<FeedBackBean>> listResponseWanResponse) {
                listTool.onChanged(listResponseWanResponse);
            }
        });
    }


}
