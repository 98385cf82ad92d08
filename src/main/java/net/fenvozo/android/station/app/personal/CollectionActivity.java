/*
 * Shows the user's favorited goods as a paged list with pull-to-refresh and load-more, and lets
 * each row remove the favorite or add it to the shopping cart. A refresh or load-more gesture
 * calls queryListFavorite, which builds the page request. Its LiveData result goes to setData,
 * which replaces or appends rows depending on the shared page field and then decides whether the
 * list or the empty view is visible. Deleting a favorite starts another refresh, so the list is
 * reloaded from page 1 rather than edited locally.
 */
package net.fenvozo.android.station.app.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.FavoriteBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.fav.FavDeleteRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavoriteResponse;
import net.fenvozo.android.libs.network.data.request.shoppingcart.ShoppingCartAddRequest;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.GoodsCollectionListViewHolder;

public class CollectionActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView ry;
    private SmartRefreshLayout refreshLayout;
    private BaseRcAdapter<FavoriteBean> adapter;

    /**
     * Page number of the most recent request. queryListFavorite advances it before the response
     * arrives, setData rolls it back on a failed load-more, and setData also reads it to choose
     * between replacing and appending rows.
     */
    private int page = 1;
    private View emptyView;

    @Override
    public Object getContentView() {
        return R.layout.activity_collection;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt(R.string.my_collection);

        emptyView = findViewById(R.id.empty);

        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);

        ry = findViewById(R.id.ry);
        // Each view holder gets a listener that sends its delete and add-to-cart clicks back to
        // favoriteDelete and addShoppingCart in this activity.
        ry.setAdapter(adapter = new BaseRcAdapter<FavoriteBean>() {

            @Override
            public IBaseViewHolder<FavoriteBean> createViewHolder(int viewType) {
                GoodsCollectionListViewHolder holder = new GoodsCollectionListViewHolder();

                holder.setDeleteListen(new GoodsCollectionListViewHolder.FavoriteDeleteListen() {
                    @Override
                    public void favoriteDeleteClick(FavoriteBean item) {
                        favoriteDelete(item);
                    }

                    @Override
                    public void shoppingCartAdd(FavoriteBean item) {
                        addShoppingCart(item);
                    }
                });

                return holder;
            }
        });

        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Maps the clicked position to its bean and opens the goods detail screen by its
                // skuId.
                FavoriteBean item = adapter.getItem(position);
                GoodsJump.toGoodsDetail(CollectionActivity.this, item.skuId);
            }
        });

        refreshLayout.autoRefresh();
        initFreshLayout();
    }


    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                queryListFavorite(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryListFavorite(false);
            }
        });
    }


    private void queryListFavorite(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // For example, after pages 1 to 3 have loaded, a load-more sends pageNum 4, while any
        // refresh sends pageNum 1.
        page = isRefresh ? 1 : (page + 1);
        map.put("pageNum", page);
        map.put("pageSize", ListResponse.PAGE_SIZE);
        // Sent as the string "1"; favoriteDelete sends the same businessType as the int 1.
        map.put("businessType", "1");

        WanApi.get().queryListFavorite(map).observe(this, new Observer<WanResponse<FavoriteResponse>>() {
            @Override
            public void onChanged(WanResponse<FavoriteResponse> response) {
                setData(response);
            }
        });
    }


    private void setData(WanResponse<FavoriteResponse> response) {
        // Both indicators are stopped on every response, success or failure, so whichever gesture
        // started the request stops spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            // Page 1 replaces the adapter contents, so a refresh drops rows from earlier pages;
            // any later page is appended after the rows already shown.
            if (page == 1) {
                adapter.set(response.data.rows);
            } else {
                adapter.addAll(response.data.rows);
            }

            adapter.notifyDataSetChanged();
        } else {
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
            // A failed load-more steps page back, so the next load-more asks for the same page
            // again. For example, a failure on page 4 leaves page at 3, and the next load-more
            // requests 4. A failed refresh keeps page at 1.
            if (page > 1) {
                page--;
            }
        }
        setEmptyView();
    }

    /**
     * With no network, the empty view always wins: it shows the no-network image and the retry
     * button, and the list is hidden even if it holds rows. Otherwise the empty view appears only
     * when the adapter has zero items.
     */
    private void setEmptyView() {
        ImageView ivImage = emptyView.findViewById(R.id.iv_image);
        // The image is reset to the no-result picture on every call, so it does not keep the
        // no-network picture after the connection returns.
        ivImage.setBackgroundResource(R.drawable.pic_noreault);

        TextView tvNetError = emptyView.findViewById(R.id.tv_net_error);
        Button btnEmpty = emptyView.findViewById(R.id.btn_empty);
        btnEmpty.setOnClickListener(this);
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setVisibility(View.VISIBLE);
            ivImage.setBackgroundResource(R.drawable.pic_nonetwork);
            ry.setVisibility(View.GONE);
            tvNetError.setText("无法连接网络");
            btnEmpty.setVisibility(View.VISIBLE);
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
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_empty:
                // Retry re-runs the refresh gesture, which reloads page 1 through the refresh
                // listener.
                refreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Sends a one-element id list holding the item's skuId. On success the whole list is refreshed
     * from page 1, and the toast shows the server's message when it has one. The progress HUD is
     * closed in both branches.
     */
    private void favoriteDelete(FavoriteBean item) {
        ProgressDialogUtils.showHUD(CollectionActivity.this, false);

        FavDeleteRequest request = new FavDeleteRequest();
        request.businessIdList = Collections.singletonList(item.skuId);
        request.businessType = 1;

        WanApi.get().favoriteDelete(request).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> rsp) {
                if (WanResponse.isSuccess(rsp)) {
                    refreshLayout.autoRefresh();
                    ToastUtils.show(StringUtils.isNotEmpty(rsp.msg) ? rsp.msg : "取消收藏成功");
                } else {
                    WanResponse.toastErrorWithMsg(rsp, "取消收藏失败");
                }

                ProgressDialogUtils.closeHUD();
            }
        });
    }


    /**
     * Adds one unit of the favorited sku to the cart. The favorites list is not reloaded
     * afterward.
     */
    private void addShoppingCart(FavoriteBean item) {
        ProgressDialogUtils.showHUD(CollectionActivity.this, false);

        ShoppingCartAddRequest request = new ShoppingCartAddRequest();
        request.skuId = item.skuId;
        request.skuNum = 1;

        WanApi.get().shoppingCartAdd(request).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> rsp) {
                if (WanResponse.isSuccess(rsp)) {
                    ToastUtils.show("添加购物车成功");
                } else {
                    WanResponse.toastErrorWithMsg(rsp, "添加购物车失败");
                }

                ProgressDialogUtils.closeHUD();
            }
        });
    }
}
