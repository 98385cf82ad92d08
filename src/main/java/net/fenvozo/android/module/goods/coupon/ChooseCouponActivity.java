/*
 * Shows the current user's unused coupons as a paged list with pull-to-refresh and load-more.
 * handleView builds the title bar, list and listeners, then shows the loading state and asks for
 * the first page. Every refresh, load-more and error retry goes through requestData, which keeps
 * the page counter in the page field and sends it with the user id and page size to
 * queryUserUnusedCoupon. Its observer stops the refresh or load-more animation, clears or extends
 * the adapter, turns load-more on or off, and picks the error or success state of
 * binding.container.
 */
package net.fenvozo.android.module.goods.coupon;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.DisplayUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.HashMap;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityTitleRyBinding;

public class ChooseCouponActivity extends BaseActivity {
    private ActivityTitleRyBinding binding;

    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    /**
     * Holds the rows of every page loaded since the last first-page result; its count decides
     * between the empty view and the success state.
     */
    private BaseRcAdapter<CouponBean> adapter;
    // 是否在请求数据
    private boolean isRequest = false;
    // 页码
    private int page;

    @Override
    public Object getContentView() {
        // binding is assigned only here, so code that uses it must run after this call has
        // inflated the layout.
        return (binding = ActivityTitleRyBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void handleView() {
        // 标题栏
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("选择优惠券");

        // 列表配置
        binding.refresh.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.refresh.ry.setAdapter(adapter = new BaseRcAdapter<CouponBean>() {
            @Override
            public IBaseViewHolder<CouponBean> createViewHolder(int viewType) {
                return new CouponViewHolder();
            }
        });
        // 间距
        binding.refresh.ry.addItemDecoration(new MarginDecoration(DisplayUtils.dp2px(10)));
        // 刷新配置
        binding.refresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData(true);
            }
        });
        binding.refresh.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });

        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                binding.container.show(loadingState);
                requestData(true);
            }
        });
        // The loading state covers the list until the first response arrives; the observer then
        // replaces it with the error or success state.
        binding.container.show(loadingState);
        requestData(true);
    }

    private void requestData(boolean refresh) {
        if (isRequest) {
            return;
        }
        // 接口参数
        Map<String, Object> map = new HashMap<>();
        map.put("userId", S.getUser().user.userId);
        map.put("pageSize", ListResponse.PAGE_SIZE);
        // A refresh resets to ListResponse.PAGE_FIRST, and a load-more asks for one past the last
        // page requested, so with page at PAGE_FIRST + 1 the next load-more requests PAGE_FIRST +
        // 2.
        page = refresh ? ListResponse.PAGE_FIRST : (page + 1);
        map.put("pageNum", page);
        // 接口请求
        WanApi.get().queryUserUnusedCoupon(map).observe(this, new Observer<WanResponse<ListResponse<CouponBean>>>() {
            // Runs when the LiveData from the request delivers a response; because it observes
            // with the activity as owner, delivery is tied to the activity's lifecycle.
            @Override
            public void onChanged(WanResponse<ListResponse<CouponBean>> response) {
                isRequest = false;
                // 收起刷新
                if (ListResponse.isFirstPage(page)) {
                    // page still holds the number just requested, so a first-page response stops
                    // the pull-to-refresh and any other stops the load-more.
                    binding.refresh.refreshLayout.finishRefresh();
                } else {
                    binding.refresh.refreshLayout.finishLoadMore();
                }
                // 判断接口是否请求成功
                if (!(WanResponse.isSuccess(response))) {
                    // 异常时，将页码减一
                    page--;
                    // 仅在第一页失败的情况下，才显示异常界面
                    if (ListResponse.isFirstPage(page + 1)) {
                        // 显示报错界面
                        binding.container.show(errorState);
                    }
                    // The decrement above makes the next load-more ask for the failed page again;
                    // for example, a failed request for PAGE_FIRST + 2 leaves page at PAGE_FIRST +
                    // 1, and since that was not the first page the rows already shown stay as they
                    // are.
                    return;
                }

                if (ListResponse.isFirstPage(page)) {
                    // Only a first-page result replaces the list; later pages are appended below
                    // the existing rows.
                    adapter.clear();
                }
                // 判断是否是最后一页
                if (ListResponse.isLastPage(response)) {
                    // Load-more is switched off here and switched on again when a later result
                    // is not the last page, such as after a refresh.
                    binding.refresh.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refresh.refreshLayout.setEnableLoadMore(true);
                }
                // 添加数据
                if (!ArrayUtils.isEmpty(response.data.rows)) {
                    // An empty row list adds nothing, but the empty-view check below still runs on
                    // the whole adapter.
                    adapter.addAll(response.data.rows);
                }

                // Redraws the whole list, because a first page may have cleared and refilled it.
                adapter.notifyDataSetChanged();

                // The error state doubles as the empty view: a successful first page with no rows
                // shows it with the no-data text, and its retry reloads from the first page.
                if (adapter.getCount() == 0) {
                    binding.container.show(errorState);
                    errorState.setErrorMsg("没有数据");
                } else {
                    binding.container.show(successState);
                }
            }
        });
    }
}
