/*
 * A dialog coupon picker that loads the user's unused coupons itself, page by page, and reports a
 * choice only when the title bar's confirm text is tapped. handleView wires the title bar, a
 * single-check adapter, refresh, load-more and error retry, then shows the loading state and calls
 * requestData for the first page. requestData keeps the last requested number in page, sends it to
 * queryUserUnusedCoupon, steps page back on failure, and lets a first-page result replace the
 * rows. Tapping a row only moves the check; the confirm handler passes the first checked coupon,
 * or null, to IChooseCouponListener.select and then dismisses.
 */
package net.fenvozo.android.module.goods.coupon;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseDialogFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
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
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityTitleRyBinding;

public class CouponDialogFragmentV2 extends BaseDialogFragment {
    /**
     * Called from the confirm tap with the checked coupon, or with null when no row is checked.
     */
    public interface IChooseCouponListener {
        void select(CouponBean couponListDTO);
    }

    private ActivityTitleRyBinding binding;
    private LayoutTitle layoutTitle;
    private IChooseCouponListener couponListener;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    /**
     * Holds the rows of every page since the last first-page result along with their check state;
     * its getChecked result is what confirm reports.
     */
    private CheckedRcAdapter<CouponBean> adapter;
    // 是否在请求数据
    private boolean isRequest = false;
    // 页码
    private int page;

    @Override
    public Object getContentView() {
        return (binding = ActivityTitleRyBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void handleCreate() {
        // Gives the fragment a dialog theme with no title area.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void handleView() {
        // 标题栏
        layoutTitle = new LayoutTitle(rootView)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> dismiss())
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read when the tap happens, so the listener may be set at any point
                        // before confirm; without one, the tap only closes the dialog.
                        if (couponListener != null) {
                            List<CouponBean> couponListDTOS = adapter.getChecked();
                            if (!ArrayUtils.isEmpty(couponListDTOS)) {
                                couponListener.select(couponListDTOS.get(0));
                            } else {
                                couponListener.select(null);
                            }
                        }
                        dismiss();
                    }
                })
                .setRightTxt("确定")
                .setCenterTxt("选择优惠券")
                .setRightTxtColor(getResources().getColor(R.color.purple_5c));

        // 列表配置
        binding.refresh.ry.setLayoutManager(new LinearLayoutManager(context));
        // 间距
        binding.refresh.ry.addItemDecoration(new MarginDecoration(DisplayUtils.dp2px(10)));
        binding.refresh.ry.setAdapter(adapter = new CheckedRcAdapter<CouponBean>() {
            @Override
            public IBaseViewHolder<CouponBean> createViewHolder(int viewType) {
                return new CouponViewHolder();
            }
        });
        // 单选模式
        adapter.setCheckedMode(0);
        adapter.setCheckedListener(new ICheckedListener<CouponBean>() {
            @Override
            public boolean isExecute(int position, boolean checked) {
                return true;
            }
        });
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap only moves the check, and nothing reaches the listener until the confirm
                // text is tapped.
                adapter.setCheckedItem(position);

            }
        });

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
                // Retry shows the loading state again and restarts from the first page, so earlier
                // paging progress is dropped.
                binding.container.show(loadingState);
                requestData(true);
            }
        });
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
        // A refresh goes back to PAGE_FIRST and a load-more asks for page + 1, so from PAGE_FIRST
        // it requests PAGE_FIRST + 1.
        page = refresh ? ListResponse.PAGE_FIRST : (page + 1);
        map.put("pageNum", page);
        // 接口请求
        WanApi.get().queryUserUnusedCoupon(map).observe(this, new Observer<WanResponse<ListResponse<CouponBean>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<CouponBean>> response) {
                isRequest = false;
                // 收起刷新
                if (ListResponse.isFirstPage(page)) {
                    // page is still the number just requested, and that number decides which
                    // animation to stop.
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
                    // Because of the decrement, a failed load of PAGE_FIRST + 2 leaves page at
                    // PAGE_FIRST + 1, so the next load-more asks for PAGE_FIRST + 2 again; the
                    // rows and the checked item stay as they were.
                    return;
                }

                if (ListResponse.isFirstPage(page)) {
                    // A first-page result replaces every row, the checked one among them.
                    adapter.clear();
                }
                // 判断是否是最后一页
                if (ListResponse.isLastPage(response)) {
                    // Load-more is switched on again when a later result is not the last page,
                    // such as after a refresh.
                    binding.refresh.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refresh.refreshLayout.setEnableLoadMore(true);
                }
                // 添加数据
                if (!ArrayUtils.isEmpty(response.data.rows)) {
                    adapter.addAll(response.data.rows);
                }

                // Redraws the whole list, because it may have been cleared and refilled or
                // extended.
                adapter.notifyDataSetChanged();

                // A successful response that leaves no rows shows the error state with the no-data
                // text, and its retry reloads the first page.
                if (adapter.getCount() == 0) {
                    binding.container.show(errorState);
                    errorState.setErrorMsg("没有数据");
                } else {
                    binding.container.show(successState);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained when the dialog is built.
     */
    public CouponDialogFragmentV2 setCouponListener(IChooseCouponListener listener) {
        this.couponListener = listener;
        return this;
    }
}
