/*
 * Shows a two-column grid of showcase items loaded page by page from WanApi inside a refresh
 * layout, with an auto-looping advert banner and two images that both open CustomActivity.
 * handleView wires the views, starts a refresh and fetches adverts. Pull-to-refresh resets to page
 * 1 and reloads both the list and the banner, while load-more asks for the next page.
 * showItemsList and setData share the page field: the request sets it, and the response handler
 * reads it to choose between replacing and appending rows. setEmptyView then decides whether the
 * grid or the empty/no-network view is visible, and tapping an item opens
 * SpecialCustomDetailActivity with that item.
 */
package net.fenvozo.android.module.goods.custom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.DisplayUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.ShowItemsBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.PageRequest;
import net.fenvozo.android.libs.network.data.request.custom.ShowItemsListResponse;
import net.fenvozo.android.libs.network.data.request.first.AdvertRequest;
import net.fenvozo.android.libs.network.data.request.first.AdvertResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.module.base.component.HorizontalItemDecoration;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;

/**
 * 特殊定制
 */
public class SpecialCustomActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView ry;
    private SmartRefreshLayout refreshLayout;
    private BaseRcAdapter<ShowItemsBean> adapter;
    private View emptyView;
    /**
     * 1-based number of the page last requested. showItemsList writes it before the call and
     * setData reads it when the response arrives, so it tells setData whether the rows replace the
     * list or are appended.
     */
    private int page = 1;
    private ImageView customImageView;
    private Banner advertView;
    /**
     * Backing list for the banner adapter. Each successful advert response clears and refills it
     * rather than replacing the list object.
     */
    private final List<AdvertResponse> beans = new ArrayList<>();

    @Override
    public Object getContentView() {
        return R.layout.activity_special_custom;
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                             .setLeftResOnClick(v -> finish())
                             .setCenterTxt("特殊定制");
        emptyView = findViewById(R.id.empty);
        advertView = findViewById(R.id.banner);

        advertView.isAutoLoop(true);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        ry = findViewById(R.id.ry);
        // Every cell uses CustomGoodsViewHolder. The adapter is kept in a field because setData,
        // setEmptyView and the item click listener all read from it.
        ry.setAdapter(adapter = new BaseRcAdapter<ShowItemsBean>() {
            @Override
            public IBaseViewHolder<ShowItemsBean> createViewHolder(int viewType) {
                return new CustomGoodsViewHolder();
            }
        });
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Intent intent = new Intent(SpecialCustomActivity.this, SpecialCustomDetailActivity.class);
                // The detail screen reads this back with getSerializableExtra under the same
                // "data" key, so the two keys must stay identical.
                intent.putExtra("data", adapter.getItem(pos));
                startActivity(intent);
            }
        });
        ry.setLayoutManager(new GridLayoutManager(this, 2));
        ry.addItemDecoration(new HorizontalItemDecoration(12, this));
        customImageView = findViewById(R.id.custom);
        customImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SpecialCustomActivity.this, CustomActivity.class));
            }
        });
        ImageView dingzhiImageView = findViewById(R.id.dingzhi);
        ViewGroup.LayoutParams layoutParams = dingzhiImageView.getLayoutParams();
        // The image spans the screen width minus a 12dp margin on each side, and its height is 30%
        // of that width. For example, on a 1080px screen where dp2px(12) is 36, the width is 1008
        // and the height is (int)(1008 * 0.3) = 302.
        layoutParams.width = DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(12) * 2;
        layoutParams.height = (int) ((DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(12) * 2) * 0.3);
        dingzhiImageView.setLayoutParams(layoutParams);

        dingzhiImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SpecialCustomActivity.this, CustomActivity.class));
            }
        });

        // No list request is made directly here. The first page is fetched only through the
        // refresh listener that initFreshLayout installs.
        refreshLayout.autoRefresh();
        initFreshLayout();
        requestAdvertisingData();
    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and, unlike load-more, also reloads the banner.
                page = 1;
                showItemsList(true);
                requestAdvertisingData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing false makes showItemsList advance page by one before requesting.
                showItemsList(false);
            }
        });
    }

    private void showItemsList(boolean refresh) {
        PageRequest pageRequest = new PageRequest();
        pageRequest.pageSize = ListResponse.PAGE_SIZE;
        // Load-more advances the page before the response arrives; a failed load steps it back in
        // setData so the next load-more asks for the same page again.
        page = refresh ? 1 : page + 1;
        pageRequest.pageNum = page;
        // The LiveData is observed with this activity as its lifecycle owner, so delivery stops
        // once the activity is destroyed. Every emission goes to setData.
        WanApi.get().showItemsList(pageRequest).observe(this, new Observer<WanResponse<ShowItemsListResponse>>() {
            @Override
            public void onChanged(WanResponse<ShowItemsListResponse> response) {
                setData(response);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setData(WanResponse<ShowItemsListResponse> response) {
        // Both indicators are stopped on every response, success or failure, because the same
        // handler serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            // Page 1 replaces the list; any later page appends. For example, after one successful
            // load-more, page is 2 and its rows follow the first page's rows.
            if (page == 1)
                adapter.set(response.data.rows);
            else
                adapter.addAll(response.data.rows);
            adapter.notifyDataSetChanged();
        } else {
            if (page > 1)
                page--;
            // Shows the response's error message, or the given fallback text.
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        setEmptyView();
    }

    /**
     * Runs after every list response. With no network, it shows the no-network image, text and
     * retry button and hides the grid, even if the grid holds items. Otherwise, the empty view
     * appears only when the adapter has no items.
     */
    private void setEmptyView() {
        ImageView iv_image = emptyView.findViewById(R.id.iv_image);
        // The default image is set on every call so that a no-network image from an earlier call
        // does not remain once the network is back.
        iv_image.setBackgroundResource(R.drawable.pic_noreault);
        TextView tv_net_error = emptyView.findViewById(R.id.tv_net_error);
        Button btn_empty = emptyView.findViewById(R.id.btn_empty);
        // The listener is reattached on every call and routes to this activity's onClick.
        btn_empty.setOnClickListener(this);
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setVisibility(View.VISIBLE);
            iv_image.setBackgroundResource(R.drawable.pic_nonetwork);
            ry.setVisibility(View.GONE);
            tv_net_error.setText("无法连接网络");
            btn_empty.setVisibility(View.VISIBLE);
        } else {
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
        if (v.getId() == R.id.btn_empty) {//重新获取数据
            // A retry goes through autoRefresh, so it takes the same path as pull-to-refresh: page
            // resets to 1 and the banner reloads.
            refreshLayout.autoRefresh();
        }
    }

    /**
     * A response with no rows leaves the current banner as it is, and a failed response is only
     * logged.
     */
    private void requestAdvertisingData() {
        AdvertRequest request = new AdvertRequest(3);
        WanApi.get().advertising(request).observe(this, new Observer<WanResponse<ListResponse<AdvertResponse>>>() {
            @Override
            public void onChanged(WanResponse<ListResponse<AdvertResponse>> response) {
                if (WanResponse.isSuccess(response)) {
                    if (response.data == null || ArrayUtils.isEmpty(response.data.rows))
                        return;
                    setLoopImage(response);
                } else {
                    LogUtils.i("获取失败");
                }
            }
        });
    }

    private void setLoopImage(WanResponse<ListResponse<AdvertResponse>> response) {
        beans.clear();
        beans.addAll(response.data.rows);

        // Requires the banner's context to be an AppCompatActivity, otherwise the cast throws
        // ClassCastException. Registering it as a lifecycle observer lets the banner follow that
        // activity's lifecycle.
        AppCompatActivity context = (AppCompatActivity) advertView.getContext();
        // A new adapter is set on every successful response, built over the shared beans list.
        advertView.addBannerLifecycleObserver(context).setAdapter(new BannerImageAdapter<AdvertResponse>(beans) {
            @Override
            public void onBindView(final BannerImageHolder holder, AdvertResponse bean, int position, int size) {
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//添加banner点击事件
                        // The advert is read from the view's tag, which is set below at bind time,
                        // so a click acts on whatever item the reused view currently shows.
                        AdvertResponse info = (AdvertResponse) v.getTag();
                        if (info == null || info.openParams == null)
                            return;
                        // Only the goods and H5 open types navigate; any other type does nothing.
                        if (info.openType == AdvertResponse.OPEN_TYPE_GOODS) { //商品
                            GoodsJump.toGoodsDetail(v.getContext(), info.openParams.skuId);
                        } else if (info.openType == AdvertResponse.OPEN_TYPE_H5) { //web
                            GoodsJump.toRichWebView(v.getContext(), info.openParams.activityName, info.openParams.openContent);
                        }
                    }
                });
                holder.imageView.setTag(bean);
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(holder.imageView).load(bean.cover).into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(context));
    }
}
