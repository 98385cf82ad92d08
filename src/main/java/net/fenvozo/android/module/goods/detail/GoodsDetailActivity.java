/*
 * Shows one product SKU as a multi-type list and drives buying, cart-adding and favouriting from a
 * bottom bar. Each resume runs queryAllInfo. When the shared port info has changed, it shows the
 * loading state and chains queryComment into queryDetail. The detail reply then rebuilds the whole
 * list from the SKU plus the cached first comment page, and loads the HTML description into a
 * WebView. That WebView is inflated asynchronously in handleView and reaches its list holder by
 * whichever path runs last. Spec changes in the quantity dialog overwrite skuId and reload, while
 * favourite and cart calls update the bottom bar from their own replies.
 */
package net.fenvozo.android.module.goods.detail;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.EmptyViewHolder;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.multi.MultiRcAdapter;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.bean.sku.SkuDetail;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.comment.CommentListRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavAddRequest;
import net.fenvozo.android.libs.network.data.request.fav.FavDeleteRequest;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderRequest;
import net.fenvozo.android.libs.network.data.request.shoppingcart.ShoppingCartAddRequest;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityGoodsDetailBinding;
import net.fenvozo.android.module.goods.detail.vh.ArticleWebViewClient;
import net.fenvozo.android.module.goods.detail.vh.DetailUtils;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailAddressViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailAppraiseViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailBannerViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailSeckillTitleViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailStandardsViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailTabTitleViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailTitleViewHolder;
import net.fenvozo.android.module.goods.detail.vh.GoodsDetailWebViewViewHolder;
import net.fenvozo.android.module.goods.detail.vh.SpaceViewHolder;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsAddress;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsAppraise;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsBanner;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsSeckillTitle;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsStandards;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsTabTitle;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsTitle;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsWebView;
import net.fenvozo.android.module.goods.detail.vh.bean.SpaceBean;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the SKU id; handleIntent falls back to 0 when it is absent.
     */
    public static final String EXTRA_SKU_ID = "skuId";
    private ActivityGoodsDetailBinding binding;
    /**
     * Last SKU accepted by queryDetail; null until the first successful load, which is why the
     * buy, add-to-cart, favourite and address actions return early on null.
     */
    private SkuDetail skuDetail;
    /**
     * The SKU id shown by this screen instance; a spec change or a new intent overwrites it.
     */
    private long skuId;
    /**
     * Created in handleView, so any use before that point would find it null.
     */
    private MultiRcAdapter<Object> adapter;
    /**
     * One instance of each page state is reused, so a retry listener set on errorState stays in
     * force until it is replaced.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    /**
     * Port info the current data was loaded for; queryAllInfo compares it by reference, so a
     * resume with the same object does not refetch.
     */
    private PortInfo currentPortInfo;
    /**
     * Single busy flag shared by queryComment and queryDetail: while either request is in flight,
     * a call to either one returns at once.
     */
    private boolean isRequest = false;
    /**
     * First comment page from the latest successful comment query; it is kept when a later query
     * fails, and it is null if none has succeeded yet.
     */
    private ListResponse<AppraiseBean> commentResponse;
    /**
     * The web-view row holder, remembered so the asynchronously inflated WebView can be handed to
     * it.
     */
    private GoodsDetailWebViewViewHolder webViewViewHolder;
    /**
     * Set on the main thread once async inflation finishes; while it is still null, queryDetail
     * skips loading HTML into it.
     */
    private WebView webView;
    /**
     * Swaps the description row in place. Tab 0 replaces the last GoodsStandards item with a
     * GoodsWebView, and any other tab replaces the last GoodsWebView with a GoodsStandards. Both
     * are built from the current skuDetail.
     */
    private final IChangeTab changeTab = new IChangeTab() {
        @Override
        public void changeTab(int tab) {
            List<Object> items = adapter.getItems();
            // Scans from the end and stops after the first swap, so at most one row changes; if
            // the wanted type is absent nothing happens.
            for (int i = items.size() - 1; i >= 0; i--) {
                Object object = items.get(i);
                if (tab == 0) {
                    if (object instanceof GoodsStandards) {
                        items.remove(i);
                        items.add(i, new GoodsWebView().setSkuDetail(skuDetail));
                        // Same index and a single change notice, because remove plus add leaves
                        // the row count unchanged.
                        adapter.notifyItemChanged(i);
                        return;
                    }
                } else {
                    if (object instanceof GoodsWebView) {
                        items.remove(i);
                        items.add(i, new GoodsStandards().setSkuDetail(skuDetail));
                        adapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    };
    /**
     * Handed to the address row; opens the same quantity dialog as the bottom buy button, with the
     * same confirm-order jump.
     */
    private final GoodsDetailAddressViewHolder.ShowDialogInterface dialogInterface = new GoodsDetailAddressViewHolder.ShowDialogInterface() {
        @Override
        public void showDialog() {
            if (skuDetail == null) return;
            chooseNum.showSelectNum(GoodsDetailActivity.this, skuDetail.specsList, "立刻购买", new ChooseNumLogic.IChooseNum() {
                @Override
                public void choose(int num) {
                    List<QueryConfirmOrderRequest.Product> products = new ArrayList<>();
                    QueryConfirmOrderRequest.Product product = new QueryConfirmOrderRequest.Product();
                    // skuDetail is read when the user confirms, so it reflects any spec reload
                    // that finished while the dialog was open.
                    product.skuId = skuDetail.skuId;
                    product.skuQuantities = num;
                    products.add(product);
                    GoodsJump.jumpConfirmOrder(activity, products);
                }

                @Override
                public void changeSpec(long newSkuId) {
                    skuId = newSkuId;
                    // queryComment sets isRequest, so the queryDetail right after it returns at
                    // once; the detail is then loaded from queryComment's reply, using the new
                    // skuId.
                    queryComment();
                    queryDetail();
                }
            });
        }
    };
    /**
     * Reads the field at call time, so a holder that asks before inflation finishes gets null and
     * one that asks afterwards gets the WebView.
     */
    private final IGetWebView getWebView = new IGetWebView() {
        @Override
        public WebView getWebView() {
            return webView;
        }
    };
    private final ChooseNumLogic chooseNum = new ChooseNumLogic();

    @Override
    public void handleIntent() {
        Intent intent = getIntent();
        // Becomes 0 when the extra is missing; that value is then sent as-is in both the comment
        // and detail queries.
        skuId = intent.getLongExtra(EXTRA_SKU_ID, 0);
    }

    @Override
    public Object getContentView() {
        binding = ActivityGoodsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {
        Log.i("zzz", "onInflateStart: WebView");
        // Inflates the web-view row off the main thread with no parent. The listener runs on the
        // main thread and sets the view up for full-width HTML with JavaScript and DOM storage.
        new AsyncLayoutInflater(this).inflate(R.layout.goods_detail_vh_webview_item, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resid, ViewGroup parent) {
                Log.i("zzz", "onInflateFinished: WebView");
                webView = (WebView) view;
                webView.setWebViewClient(new ArticleWebViewClient());
                webView.setWebChromeClient(new WebChromeClient());
                //JS交互
                WebSettings webSettings = webView.getSettings();
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setBlockNetworkImage(false);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                // Covers the order where the list holder was created before inflation finished;
                // the opposite order is covered by getWebView.
                if (webViewViewHolder != null) {
                    webViewViewHolder.setWebView(webView);
                }
            }
        });
        binding.ry.setAdapter(adapter = new MultiRcAdapter<Object>() {
            @Override
            public IBaseViewHolder createViewHolder(int position) {
                // The argument is used as an index into getVhs(). isAssignableFrom matches the
                // exact class or a supertype of it. The three holders that need constructor
                // arguments are built by hand; the rest are built through their no-argument
                // constructor.
                try {
                    Class<? extends IBaseViewHolder> vhClass = getVhs().get(position);
                    if (vhClass.isAssignableFrom(GoodsDetailTabTitleViewHolder.class)) {
                        return new GoodsDetailTabTitleViewHolder(changeTab);
                    } else if (vhClass.isAssignableFrom(GoodsDetailWebViewViewHolder.class)) {
                        // Each creation overwrites the remembered holder, so only the latest
                        // web-view holder receives setWebView.
                        return webViewViewHolder = new GoodsDetailWebViewViewHolder(getWebView);
                    } else if (vhClass.isAssignableFrom(GoodsDetailAddressViewHolder.class)) {
                        return new GoodsDetailAddressViewHolder(dialogInterface);
                    }
                    return getVhs().get(position).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    return new EmptyViewHolder<>();
                }
            }
        });
        // Binds each bean class to the holder that renders it; the items produced by
        // DetailUtils.toDetail are drawn through this mapping.
        adapter.register(GoodsBanner.class, GoodsDetailBannerViewHolder.class);
        adapter.register(GoodsTitle.class, GoodsDetailTitleViewHolder.class);
        adapter.register(GoodsSeckillTitle.class, GoodsDetailSeckillTitleViewHolder.class);
        adapter.register(GoodsAddress.class, GoodsDetailAddressViewHolder.class);
        adapter.register(GoodsAppraise.class, GoodsDetailAppraiseViewHolder.class);
        adapter.register(GoodsTabTitle.class, GoodsDetailTabTitleViewHolder.class);
        adapter.register(GoodsWebView.class, GoodsDetailWebViewViewHolder.class);
        adapter.register(GoodsStandards.class, GoodsDetailStandardsViewHolder.class);
        adapter.register(SpaceBean.class, SpaceViewHolder.class);

    }

    @Override
    public void handleData() {
    }

    @Override
    public void handleListener() {
        binding.lyBottom.lyFav.setOnClickListener(this);
        binding.lyBottom.tvBuy.setOnClickListener(this);
        binding.lyBottom.tvAddShop.setOnClickListener(this);
        binding.lyBack.setOnClickListener(this);
        binding.lyBottom.lyShop.setOnClickListener(this);
        // Initial retry reloads everything; queryDetail replaces it with finish when the SKU comes
        // back with status 0.
        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                queryAllInfo();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Buy opens the quantity dialog for the loaded SKU's spec list; confirming jumps to order
        // confirmation with a single product line.
        if (view == binding.lyBottom.tvBuy) {
            if (skuDetail == null) return;
            chooseNum.showSelectNum(this, skuDetail.specsList, "立刻购买", new ChooseNumLogic.IChooseNum() {
                @Override
                public void choose(int num) {
                    List<QueryConfirmOrderRequest.Product> products = new ArrayList<>();
                    QueryConfirmOrderRequest.Product product = new QueryConfirmOrderRequest.Product();
                    product.skuId = skuDetail.skuId;
                    product.skuQuantities = num;
                    products.add(product);
                    GoodsJump.jumpConfirmOrder(activity, products);
                }

                @Override
                public void changeSpec(long newSkuId) {
                    skuId = newSkuId;
                    // Reloads only the detail, with the new skuId; if a request is already in
                    // flight, this call returns without effect.
                    queryDetail();
                }
            });
        } else if (view == binding.lyBottom.tvAddShop) {
            if (skuDetail == null) return;
            chooseNum.showSelectNum(this, skuDetail.specsList, "加入购物车", new ChooseNumLogic.IChooseNum() {
                @Override
                public void choose(int num) {
                    shoppingCartAdd(num);
                }

                @Override
                public void changeSpec(long newSkuId) {
                    skuId = newSkuId;
                    queryComment();
                    queryDetail();
                }
            });
        } else if (view == binding.lyBottom.lyShop) {
            Class<?> cartClass = null;
            try {
                // The cart screen is resolved by name at run time; when that class is not in the
                // app, the tap only prints a stack trace and nothing opens.
                cartClass = Class.forName("net.fenvozo.android.station.app.cart.CartActivity");
                startActivity(new Intent(GoodsDetailActivity.this, cartClass));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (view == binding.lyBack) {
            finish();
        } else if (view == binding.lyBottom.lyFav) {
            if (skuDetail == null) return;
            // The toggle direction comes from the loaded SKU's collected flag, which favAdd and
            // favDelete flip on success.
            if (skuDetail.collected) {
                favDelete();
            } else {
                favAdd();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so data loading starts here rather than in
        // the empty handleData.
        queryAllInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any Timer kept in the shared memory cache under the key "timer" when this screen
        // goes away.
        Timer timer = (Timer) S.getCacheMemory("timer");
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Decides whether to reload. With no port info, it shows the error page. With a port info
     * object different from the last one, it shows loading and starts the comment-then-detail
     * chain. With the same object, it reloads nothing. The cart count is refreshed in all three
     * cases.
     */
    private void queryAllInfo() {
        PortInfo portInfo = S.getPortInfo();
        if (portInfo == null) {
            binding.container.show(errorState);
        } else {
            if (portInfo != currentPortInfo) {
                currentPortInfo = portInfo;
                binding.container.show(loadingState);
                queryComment();
            }
        }
        requestShoppingCartNum();
    }

    /**
     * Needs currentPortInfo to be set; queryAllInfo assigns it before starting any chain. The
     * reply shows the error page, shows the status-0 page, or stores the SKU and rebuilds the
     * screen.
     */
    private void queryDetail() {
        if (isRequest) return;
        isRequest = true;
        Map<String, Object> request = new HashMap<>();
        // The detail is requested per port and SKU, so a port change in queryAllInfo leads to a
        // fresh detail.
        request.put("portId", currentPortInfo.id);
        request.put("skuId", skuId);
        WanApi.get().skuDetail(request).
                observe(this, new Observer<WanResponse<SkuDetail>>() {
                    @Override
                    public void onChanged(WanResponse<SkuDetail> response) {
                        // Cleared before any branch, so a failed or status-0 reply does not block
                        // later requests.
                        isRequest = false;
                        if (!WanResponse.isSuccess(response)) {
                            binding.container.show(errorState);
                            return;
                        }
                        // Status 0 shows the error page with its own message and icon, and rebinds
                        // retry to close the screen; skuDetail keeps its previous value.
                        if (response.data.skuStatus == 0) {
                            binding.container.show(errorState);
                            errorState.setErrorMsg("商品已下架");
                            errorState.setErrorIcon(R.drawable.xiajia);
                            errorState.retry(new ErrorState.OnRetryClickListener() {
                                @Override
                                public void retry() {
                                    finish();
                                }
                            });
                            return;
                        }
                        skuDetail = response.data;
                        skuDetail.parseTime();
                        //处理详情
                        if (webView != null) {
                            Log.i("zzz", "WebView loadData");
                            webView.setTag("");
                            // Renders the graphicDetail string as UTF-8 text/html with a null base
                            // URL.
                            webView.loadDataWithBaseURL(null, skuDetail.graphicDetail, "text/html", "UTF-8", null);
                        }
                        // The list is fully rebuilt from the new SKU and the cached comments, so a
                        // tab swap made by changeTab is replaced by whatever toDetail produces.
                        adapter.clear();
                        adapter.addAll(DetailUtils.toDetail(response.data, commentResponse));
                        adapter.notifyItemRangeChanged(0, adapter.getCount());
                        binding.container.show(successState);
                        // The bottom favourite icon and label follow the server's collected flag
                        // on every reload.
                        if (response.data.collected) {
                            binding.lyBottom.ivFav.setBackgroundResource(R.drawable.ic_fav);
                            binding.lyBottom.tvFav.setText("已收藏");
                        } else {
                            binding.lyBottom.tvFav.setText("收藏");
                            binding.lyBottom.ivFav.setBackgroundResource(R.drawable.ic_fav_default);
                        }
                    }
                });
    }

    // 添加收藏
    private void favAdd() {
        // The progress HUD shown here is closed in the reply handler whatever the outcome.
        ProgressDialogUtils.showHUD(this, false);
        FavAddRequest request = new FavAddRequest();
        // skuDetail is non-null here because onClick checks it before calling.
        request.businessId = skuDetail.skuId;
        request.businessType = 1;
        WanApi.get().favoriteAdd(request).
                observe(this, new Observer<WanResponse<Object>>() {
                    @Override
                    public void onChanged(WanResponse<Object> response) {
                        ProgressDialogUtils.closeHUD();
                        if (WanResponse.isSuccess(response)) {
                            skuDetail.collected = true;
                            binding.lyBottom.ivFav.setBackgroundResource(R.drawable.ic_fav);
                            binding.lyBottom.tvFav.setText("已收藏");
                        } else {
                            WanResponse.toastErrorWithMsg(response, "收藏失败");
                        }
                    }
                });
    }

    // 收藏删除
    private void favDelete() {
        ProgressDialogUtils.showHUD(this, false);
        FavDeleteRequest request = new FavDeleteRequest();
        // Delete takes a list of ids; a single-element list removes only this SKU.
        request.businessIdList = Collections.singletonList(skuDetail.skuId);
        request.businessType = 1;
        WanApi.get().favoriteDelete(request).
                observe(this, new Observer<WanResponse<Object>>() {
                    @Override
                    public void onChanged(WanResponse<Object> response) {
                        ProgressDialogUtils.closeHUD();
                        if (WanResponse.isSuccess(response)) {
                            skuDetail.collected = false;
                            binding.lyBottom.ivFav.setBackgroundResource(R.drawable.ic_fav_default);
                            binding.lyBottom.tvFav.setText("收藏");
                        } else {
                            WanResponse.toastErrorWithMsg(response, "取消收藏失败");
                        }
                    }
                });
    }

    // 加购
    private void shoppingCartAdd(int num) {
        // The HUD covers the add request and is closed in its reply handler.
        ProgressDialogUtils.showHUD(this, false);
        ShoppingCartAddRequest request = new ShoppingCartAddRequest();
        request.skuId = skuDetail.skuId;
        // num is the quantity confirmed in the add-to-cart dialog.
        request.skuNum = num;
        WanApi.get().shoppingCartAdd(request).
                observe(this, new Observer<WanResponse<Object>>() {
                    @Override
                    public void onChanged(WanResponse<Object> response) {
                        ProgressDialogUtils.closeHUD();
                        if (WanResponse.isSuccess(response)) {
                            ToastUtils.show("添加购物车成功");
                            // Refreshes the cart badge only after a successful add.
                            requestShoppingCartNum();
                        } else {
                            WanResponse.toastErrorWithMsg(response, "添加购物车失败");
                        }
                    }
                });
    }

    /**
     * Writes the server's cart count into the bottom-bar badge. It is called from queryAllInfo on
     * every resume and after a successful cart add.
     */
    private void requestShoppingCartNum() {
        WanApi.get().shoppingCartCount().
                observe(this, new Observer<WanResponse<Integer>>() {
                    @Override
                    public void onChanged(WanResponse<Integer> response) {
                        ProgressDialogUtils.closeHUD();
                        if (WanResponse.isSuccess(response)) {
                            binding.lyBottom.tvCartGoodsNum.setText(String.valueOf(response.data));
                        } else {
                            WanResponse.toastErrorWithMsg(response, "移除失败");
                        }
                    }
                });
    }


    /**
     * First step of the load chain: fetches the first page of goods comments for skuId, then
     * always calls queryDetail, whether or not the comments loaded.
     */
    private void queryComment() {
        if (isRequest) return;
        isRequest = true;
        CommentListRequest request = new CommentListRequest();
        request.entityType = CommentListRequest.ENTITY_GOODS;
        // Comments are keyed by the current skuId, so a spec change that calls this fetches the
        // new SKU's comments.
        request.entityId = skuId;

        request.pageNum = ListResponse.PAGE_FIRST;
        request.pageSize = ListResponse.PAGE_SIZE;
        WanApi.get().commentList(request).
                observe(this, new Observer<WanResponse<ListResponse<AppraiseBean>>>() {
                    @Override
                    public void onChanged(WanResponse<ListResponse<AppraiseBean>> response) {
                        // Must be cleared before calling queryDetail, which would otherwise return
                        // at once on the busy flag.
                        isRequest = false;
                        if (WanResponse.isSuccess(response)) {
                            // Only a success replaces the cache; on failure the previous page, or
                            // null, goes into the list.
                            GoodsDetailActivity.this.commentResponse = response.data;
                        }
                        queryDetail();
                    }
                });
    }
}
