/*
 * Shows a paged goods list that can be sorted and searched, and opens the goods detail page when
 * an item is tapped. handleIntent stores the launch extras, and handleView builds the title, list,
 * sort bar and search box, then clicks the first sort button. handleData shows the loading state
 * and asks for page one. Every load goes through queryData, which builds the request from the
 * extras, the search text and the active sort. Its isRequest flag lets only one request run at a
 * time, and each response either replaces or extends the list and switches the container to the
 * success or error state.
 */
package net.fenvozo.android.module.goods.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.HashMap;
import java.util.Map;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.goods.GoodsListResponse;
import net.fenvozo.android.libs.utils.StringUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityGoodsListBinding;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity {
    /**
     * Intent extra keys read by handleIntent; the keyword and title extras use literal keys
     * instead.
     */
    public static final String EXTRA_CATEGORY_ID = "categoryId";
    public static final String EXTRA_HOMERECOMMENDFLAG = "homeRecommendFlag";
    public static final String EXTRA_CATEGORY_NAME = "categoryNAME";
    public static final String EXTRA_CATEGORY_KILL_FLAG = "seckillFlag";
    private ActivityGoodsListBinding binding;
    private LayoutTitle layoutTitle;
    private BaseRcAdapter<GoodsListResponse> adapter;
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    // 各排序按钮当前的排序类型：默认/评价 0-2，价格 3-4，销量 5-6
    private final int[] sortTypes = new int[]{0, 3, 5};
    /**
     * Set while a skuList request is in flight; queryData drops any call made in the meantime, so
     * a sort tap or search during loading sends nothing new.
     */
    private boolean isRequest = false;
    /**
     * Page last requested, which load more advances by one; it is updated when a request is sent,
     * not when it succeeds.
     */
    private int pageNum = 1;

    private long categoryId;//分类id
    private int homeRecommendFlag;//首页推荐标识
    private int seckillFlag;//商品活动-参加秒杀活动标识 默认0；秒杀专区时为1
    private String categoryName;//分类名
    private String keyWord = "";//快捷搜索
    private String title;

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        // Missing numeric extras default to 0, which queryData treats as not set and leaves out of
        // the request.
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, 0);
        homeRecommendFlag = intent.getIntExtra(EXTRA_HOMERECOMMENDFLAG,0);
        seckillFlag = intent.getIntExtra(EXTRA_CATEGORY_KILL_FLAG,0);
        if (intent.hasExtra(EXTRA_CATEGORY_NAME))
            categoryName = intent.getStringExtra(EXTRA_CATEGORY_NAME);
        if (intent.hasExtra("keyWord"))
            keyWord = intent.getStringExtra("keyWord");
        if (intent.hasExtra("title"))
            title = intent.getStringExtra("title");
    }

    @Override
    public Object getContentView() {
        binding = ActivityGoodsListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back).setLeftResOnClick((view -> finish()));
        // An explicit title wins over the category name, and a fixed fallback is used when both
        // are empty.
        if (!TextUtils.isEmpty(title)) {
            layoutTitle.setCenterTxt(title);
        } else {
            layoutTitle.setCenterTxt(StringUtils.isNotEmpty(categoryName) ? categoryName : "商品列表");
        }
        // While the box keeps this text, trimming it gives the same value queryData would
        // otherwise take from keyWord.
        if (StringUtils.isNotEmpty(keyWord)) {
            binding.lySearch.etSearch.setText(keyWord);
        }

        binding.refresh.ry.setAdapter(adapter = new BaseRcAdapter<GoodsListResponse>() {
            @NonNull
            @Override
            public IBaseViewHolder<GoodsListResponse> createViewHolder(int viewType) {
                return new GoodsListViewHolder();
            }
        });
        if (seckillFlag == 1) {
            //秒杀专区不可搜索
            binding.lySearch.etSearch.setVisibility(View.GONE);
        } else {
            binding.lySearch.etSearch.setVisibility(View.VISIBLE);
        }
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own items, so it matches whatever the last
                // response put there.
                GoodsListResponse goods = adapter.getItems().get(position);
                //商品详情
                GoodsJump.toGoodsDetail(GoodsListActivity.this, goods.skuId);
            }
        });
        // Pull-to-refresh is off; the list is reloaded only by sort or search and extended only by
        // load more.
        binding.refresh.refreshLayout.setEnableRefresh(false);
        binding.refresh.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                queryData(pageNum + 1);
            }
        });

        binding.lySort.lySort1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already active button advances its own cycle 0→1→2→0, since (2 + 1)
                // % 3 = 0. Tapping a different button only switches to it and reuses that button's
                // last type.
                if (currentSortIndex == 0) {
                    sortTypes[0] = (++sortTypes[0]) % 3;
                }
                currentSortIndex = 0;
                clickSort(sortTypes[0]);
            }
        });
        binding.lySort.lySort2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSortIndex == 1) {
                    // (++value - 3) % 2 + 3 toggles between 3 and 4: 3 becomes 4, and 4 becomes (5
                    // - 3) % 2 + 3 = 3.
                    sortTypes[1] = (++sortTypes[1] - 3) % 2 + 3;
                }
                currentSortIndex = 1;
                clickSort(sortTypes[1]);
            }
        });
        binding.lySort.lySort3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentSortIndex == 2) {
                    // Same toggle for the sales button, between 5 and 6: 6 becomes (7 - 5) % 2 + 5
                    // = 5.
                    sortTypes[2] = (++sortTypes[2] - 5) % 2 + 5;
                }
                currentSortIndex = 2;
                clickSort(sortTypes[2]);
            }
        });
        // currentSortIndex is still -1 here, so this click does not advance the cycle. It selects
        // type 0, sets the index that queryData reads and starts the first page load.
        binding.lySort.lySort1.performClick();

        //搜索监听
        binding.lySearch.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ProgressDialogUtils.showHUD(activity, false);
                    queryData(ListResponse.PAGE_FIRST);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void handleData() {
        // If a request from the sort click is still running, this call is dropped by the isRequest
        // guard and that pending response fills the list.
        binding.container.show(loadingState);
        queryData(ListResponse.PAGE_FIRST);
    }

    private void queryData(int pageNum) {
        if (isRequest) return;
        isRequest = true;
        // A first-page load re-enables load more, which an earlier last page may have switched
        // off.
        if (ListResponse.isFirstPage(pageNum)) binding.refresh.refreshLayout.setEnableLoadMore(true);
        this.pageNum = pageNum;

        Map<String, Object> params = new HashMap<>();
        // The flag and category are sent only when nonzero, so a 0 extra means no filter.
        if (seckillFlag != 0) {
            params.put("seckillFlag", seckillFlag);
        }
        if (categoryId != 0) {
            params.put("categoryId", categoryId);
        }

        params.put("portId", S.getPortInfo().id);
        // Trimmed search box text takes priority over the launch keyword; the keyword is sent only
        // when the box is empty.
        params.put("name", StringUtils.isNotEmpty(StringUtils.trim(binding.lySearch.etSearch.getText()))
                ? StringUtils.trim(binding.lySearch.etSearch.getText()) : keyWord);
        params.put("pageNum", pageNum);
        params.put("pageSize", ListResponse.PAGE_SIZE);
        // currentSortIndex must already be 0 to 2, because -1 would index outside sortTypes.
        params.put("sort", sortTypes[currentSortIndex]);

        WanApi.get().skuList(params)
                .observe(this, new Observer<WanResponse<ListResponse<GoodsListResponse>>>() {
                    @Override
                    public void onChanged(WanResponse<ListResponse<GoodsListResponse>> response) {
                        // The HUD, the guard and the load-more spinner are reset before the
                        // success check, so a failed response still lets the next queryData call
                        // go through.
                        ProgressDialogUtils.closeHUD();
                        isRequest = false;
                        binding.refresh.refreshLayout.finishLoadMore(true);
                        if (WanResponse.isSuccess(response)) {
                            // Load more stops once the returned rows mark the last page.
                            if (ListResponse.isLastPage(response.data.rows))
                                binding.refresh.refreshLayout.setEnableLoadMore(false);
                            // This is the requested page captured from the parameter, not the
                            // field, which a later call may already have changed.
                            if (ListResponse.isFirstPage(pageNum)) {
                                adapter.clear();
                                adapter.addAll(response.data.rows);
                                // The new list may be shorter than the old one, so the whole set is notified.
                                adapter.notifyDataSetChanged();
                            } else {
                                // Only the appended range is notified; for example, 20 items plus
                                // 10 new rows gives notifyItemRangeInserted(20, 10).
                                int sizeBefore = adapter.getCount();
                                adapter.addAll(response.data.rows);
                                int sizeAll = adapter.getCount();
                                int sizeAdd = sizeAll - sizeBefore;
                                adapter.notifyItemRangeInserted(sizeBefore, sizeAdd);
                            }
                            binding.container.show(successState);
                        } else {
                            // On failure the loaded items stay in the adapter, but the container
                            // shows the error state.
                            binding.container.show(errorState);
                        }
                    }
                });
    }

    /**
     * Index of the active sort button, from 0 to 2, or -1 until the first button click sets it.
     */
    private int currentSortIndex = -1;

    /**
     * Updates the sort labels and arrow icons for the chosen type, then reloads from page one so
     * the new order starts fresh.
     */
    private void clickSort(int type) {
        ProgressDialogUtils.showHUD(this, false);
        switch (type) {
            // Types 0 to 2 belong to the first button and also change its label; types 3 to 6 only
            // move the arrows on the price and sales buttons.
            case 0:
                binding.lySort.tvSort1.setText("默认");
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_down);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_none);
                break;
            case 1:
                binding.lySort.tvSort1.setText("评价从高到低");
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_down);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_none);
                break;
            case 2:
                binding.lySort.tvSort1.setText("评价从低到高");
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_up);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_none);
                break;
            case 3:
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_up);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_none);
                break;
            case 4:
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_down);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_none);
                break;
            case 5:
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_up);
                break;
            case 6:
                binding.lySort.ivSort1.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort2.setImageResource(R.drawable.ic_goods_sort_none);
                binding.lySort.ivSort3.setImageResource(R.drawable.ic_goods_sort_down);
                break;
        }
        queryData(ListResponse.PAGE_FIRST);
    }

}
