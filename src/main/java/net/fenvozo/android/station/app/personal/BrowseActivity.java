/*
 * Lists the user's browsing history in a pull-to-refresh, load-more RecyclerView and lets the user
 * delete all entries or a checked selection. handleView builds the title bar, whose right-hand
 * action toggles edit mode, wires the adapter and the delete buttons, then triggers an automatic
 * refresh. Refresh and load-more both go through requestData, whose response lands in setData, and
 * the shared page field decides whether rows replace or extend the list. After any delete, whether
 * it succeeds or fails, the list is refreshed again. setEmptyView then decides after every load
 * whether the list, an empty state or a no-network state is shown.
 */
package net.fenvozo.android.station.app.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.FavoriteBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.fav.DeleteBrowseRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavDeleteRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavoriteResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.BrowseListViewHolder;

/**
 * 访问记录
 */
public class BrowseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared by the title toggle and the item click handler. In edit mode, a tap checks an item
     * instead of opening it.
     */
    private boolean isEditMode = false;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView ry;
    private CheckedRcAdapter<FavoriteBean> adapter;
    private LayoutTitle layoutTitle;
    private View emptyView;
    private LinearLayoutCompat titleLayout;
    /**
     * Number of the last page requested. It is set to 1 on refresh, raised by one for load-more,
     * and stepped back by setData after a failed load-more.
     */
    private int page = 1;

    @Override
    public Object getContentView() {
        return R.layout.activity_browse;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        isEditMode = false;
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> {
                    finish();
                })
                .setRightTxt("编辑")
                .setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap flips the mode. The button text, the action bar's visibility
                        // and every loaded item's isShowEdit flag are all derived from the new
                        // value.
                        isEditMode = !isEditMode;
                        layoutTitle.setRightTxt(isEditMode ? "完成" : "编辑");
                        // The action bar is shown only while the button shows the 完成 label, which
                        // is exactly when isEditMode is true.
                        if (layoutTitle.getRightTxt().getText().toString().equals("完成")) {
                            findViewById(R.id.action_button).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.action_button).setVisibility(View.GONE);
                        }
                        layoutTitle.setRightTxtColor(getResources().getColor(R.color.purple_5c));
                        int itemCount = BrowseActivity.this.adapter.getItemCount();
                        // Only items already loaded are flagged. Rows added later by load-more are
                        // not touched by this loop.
                        for (int i = 0; i < itemCount; i++) {
                            BrowseActivity.this.adapter.getItem(i).isShowEdit = isEditMode;
                        }
                        adapter.notifyDataSetChanged();
                    }
                })
                .setCenterTxt("浏览记录");
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);

        titleLayout = findViewById(R.id.title);
        titleLayout.setVisibility(View.GONE);
        ry = findViewById(R.id.ry);
        ry.setAdapter(adapter = new CheckedRcAdapter<FavoriteBean>() {
            @Override
            public IBaseViewHolder<FavoriteBean> createViewHolder(int viewType) {
                return new BrowseListViewHolder(adapter);
            }
        });

        adapter.setCheckedListener(new ICheckedListener<FavoriteBean>() {
            @Override
            public boolean isExecute(int position, boolean check) {
                // Returns true for every position and check state.
                return true;
            }

        });
        adapter.setCheckedMode(2);
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In edit mode, the tapped position goes to setCheckedItem and the list is
                // redrawn. Outside edit mode, the row's skuId opens the goods detail page.
                FavoriteBean item = adapter.getItem(position);
                if (isEditMode) {
                    adapter.setCheckedItem(position);
                    adapter.notifyDataSetChanged();
                } else {
                    GoodsJump.toGoodsDetail(BrowseActivity.this, item.skuId);
                }
            }
        });
        findViewById(R.id.clear_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAll();
            }
        });
        findViewById(R.id.clear_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSelect();
            }
        });

        // The refresh listener is attached in initFreshLayout on the next line. The first load
        // depends on that listener being in place when the automatic refresh fires.
        refreshLayout.autoRefresh();
        initFreshLayout();

    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, and setData then replaces the list
                // instead of appending to it.
                page = 1;
                requestData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the current one. With page at 2, the request
                // goes out for page 3.
                requestData(false);
            }
        });
    }


    /**
     * If req is true the list restarts at page 1; otherwise it asks for the next page. page is
     * moved forward before the response arrives. A failed load-more steps page back, so the next
     * attempt asks for that page again.
     */
    private void requestData(boolean req) {
        Map<String, Object> map = new HashMap<>();
        page = req ? 1 : page + 1;
        map.put("pageNum", page);
        map.put("pageSize", ListResponse.PAGE_SIZE);
        // The value 3 here matches the businessType sent by both delete requests.
        map.put("businessType", "3");
        map.put("portId", S.getPortInfo().id);
        // Each call registers a new observer on the returned LiveData, with this activity as
        // owner, and every result goes to setData.
        WanApi.get().queryListFavorite(map).observe(this, new Observer<WanResponse<FavoriteResponse>>() {
            @Override
            public void onChanged(WanResponse<FavoriteResponse> favoriteResponseWanResponse) {
                setData(favoriteResponseWanResponse);
            }
        });
    }

    private void deleteAll() {
        DeleteBrowseRequest deleteBrowseRequest = new DeleteBrowseRequest();
        deleteBrowseRequest.businessType = "3";
        WanApi.get().deleteAll(deleteBrowseRequest).observe(this, new Observer<WanResponse<String>>() {
            @Override
            public void onChanged(WanResponse<String> deleteBrowseResponseWanResponse) {
                // On success, the toast shows the server's message when there is one and a default
                // text otherwise. Failures go through toastErrorWithMsg with a default text.
                if (WanResponse.isSuccess(deleteBrowseResponseWanResponse)) {
                    ToastUtils.show(StringUtils.isNotEmpty(deleteBrowseResponseWanResponse.msg) ? deleteBrowseResponseWanResponse.msg : "删除成功");
                } else {
                    WanResponse.toastErrorWithMsg(deleteBrowseResponseWanResponse, "删除失败");
                }
                // Reloads from page 1 whether or not the delete succeeded, so the list is fetched
                // from the server again after either outcome.
                refreshLayout.autoRefresh();
            }
        });
    }

    private void deleteSelect() {
        FavDeleteRequest favDeleteRequest = new FavDeleteRequest();
        favDeleteRequest.businessType = 3;
        favDeleteRequest.businessIdList = new ArrayList<>();
        // With nothing checked, whether the list is null or empty, the user gets a prompt and no
        // request is sent.
        List<FavoriteBean> checked = adapter.getChecked();
        if (checked != null && checked.size() >= 1) {
            for (FavoriteBean favoriteBean : checked) {
                // Each checked entry is identified by its skuId, converted to a Long for
                // businessIdList.
                favDeleteRequest.businessIdList.add(Long.valueOf(favoriteBean.skuId));
            }
        } else {
            ToastUtils.show("请选择");
            return;
        }
        WanApi.get().favoriteDelete(favDeleteRequest).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> objectWanResponse) {
                if (WanResponse.isSuccess(objectWanResponse)) {
                    ToastUtils.show(StringUtils.isNotEmpty(objectWanResponse.msg) ? objectWanResponse.msg : "删除成功");
                } else {
                    WanResponse.toastErrorWithMsg(objectWanResponse, "删除失败");
                }
                refreshLayout.autoRefresh();
            }
        });
    }

    private void setData(WanResponse<FavoriteResponse> favoriteResponseWanResponse) {
        // Both spinners are stopped, because this one callback serves refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(favoriteResponseWanResponse)) {
            // The page value, not the kind of request, picks the action. Page 1 replaces the rows
            // and any later page appends, so a refresh followed by two load-mores lists pages 1, 2
            // and 3 in order.
            if (page == 1) {
                adapter.set(favoriteResponseWanResponse.data.rows);
            } else {
                adapter.addAll(favoriteResponseWanResponse.data.rows);
            }
            adapter.notifyDataSetChanged();
        } else {
            WanResponse.toastErrorWithMsg(favoriteResponseWanResponse, "获取信息失败");
            if (page > 1) {
                page--;
            }
        }
        // Runs after success and failure alike, so the empty or offline view is recomputed after
        // every load.
        setEmptyView();
    }


    private void setEmptyView() {
        ImageView iv_image = emptyView.findViewById(R.id.iv_image);
        // Reset to the no-results image on each call. The offline branch below swaps it for the
        // no-network image.
        iv_image.setBackgroundResource(R.drawable.pic_noreault);
        TextView tv_net_error = emptyView.findViewById(R.id.tv_net_error);
        Button btn_empty = emptyView.findViewById(R.id.btn_empty);
        // The retry button is handled by this activity's onClick, which triggers another automatic
        // refresh.
        btn_empty.setOnClickListener(this);
        // Offline takes priority: the no-network state is shown even when rows are already loaded.
        if (!NetWorkUtil.isNetworkAvailable(this)) {//无网
            emptyView.setVisibility(View.VISIBLE);
            iv_image.setBackgroundResource(R.drawable.pic_nonetwork);
            ry.setVisibility(View.GONE);
            tv_net_error.setText("无法连接网络");
            btn_empty.setVisibility(View.VISIBLE);
        } else {//有网络
            // When online, the empty view shows only when the adapter holds no rows.
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                ry.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                ry.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_empty has an action here; any other view id is ignored.
        switch (v.getId()) {
            case R.id.btn_empty:
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }
}
