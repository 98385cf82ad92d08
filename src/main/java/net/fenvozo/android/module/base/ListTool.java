/*
 * Drives a paged list screen. request picks the page to load, and onChanged takes the server
 * response for that page, stops the refresh or load-more animation, fills the adapter and switches
 * the state container between its success and error pages. request must run before each onChanged,
 * since onChanged reads the page it set; a failed load-more rolls the page back.
 */
package net.fenvozo.android.module.base;

import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;

public class ListTool<T> {
    private final SmartRefreshLayout refreshLayout;
    private final BaseRcAdapter<T> adapter;
    private final MultiStateContainer container;
    /**
     * True between request and the matching onChanged, so callers can tell a load is still
     * pending.
     */
    private boolean isRequest = false;
    /**
     * Starts at 0, the int default, until request sets it.
     */
    private int page;

    /**
     * Created once and exposed through the getters so callers configure the same instances the
     * container later shows.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    public LoadingState getLoadingState() {
        return loadingState;
    }

    public SuccessState getSuccessState() {
        return successState;
    }

    public ErrorState getErrorState() {
        return errorState;
    }

    public boolean isRequest() {
        return isRequest;
    }

    public void request(boolean refresh) {
        if (refresh) {
            page = ListResponse.PAGE_FIRST;
        } else {
            page++;
        }
        isRequest = true;
    }

    public ListTool(SmartRefreshLayout refreshLayout, BaseRcAdapter<T> adapter, MultiStateContainer container) {
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;
        this.container = container;
    }

    public void onChanged(WanResponse<ListResponse<T>> response) {
        isRequest = false;
        if (ListResponse.isFirstPage(page)) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (!WanResponse.isSuccess(response)) {
            // Undoes the increment from request() so the next load-more retries the same page. The
            // error page only shows when the first page itself failed.
            if (ListResponse.isFirstPage(page)) {
                container.show(errorState);
            } else {
                --page;
            }
            return;
        }
        if (ListResponse.isFirstPage(page)) {
            //需要首先清空一下
            adapter.clear();
            refreshLayout.setEnableLoadMore(true);
        }
        if (ListResponse.isLastPage(response)) {
            //没数据了
            refreshLayout.setEnableLoadMore(false);
        }
        if (!ArrayUtils.isEmpty(response.data.rows)) {
            adapter.addAll(response.data.rows);
        }
        adapter.notifyDataSetChanged();

        // Counts the whole adapter, not only this page, so the empty page shows only when nothing
        // has loaded at all.
        if (adapter.getCount() == 0) {
            container.show(errorState);
            errorState.setErrorMsg("没有数据");
        } else {
            container.show(successState);
        }

    }

    public int getPage() {
        return page;
    }
}
