/*
 * Shows the cart for the port returned by S.getPortInfo(). onResume, pull-to-refresh and the error
 * page's retry all call loadCartInfo, which fetches the list through queryCartList into a
 * one-column adapter. Each row's GoodItemViewHolder reports taps through the shared cartModify
 * callback. Removals and quantity changes go to the server and touch the adapter only on success,
 * while a select toggle just refreshes the total. The checkout and purchase buttons build the
 * order from the checkFlag of the adapter's items, and every network result arrives through a
 * LiveData observer tied to this fragment.
 */
package net.fenvozo.android.station.app.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.util.GsonUtils;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.libs.widget.dialog.ProgressDialogUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CartListResponse;
import net.fenvozo.android.libs.network.data.bean.CartSkuBean;
import net.fenvozo.android.libs.network.data.bean.PortInfo;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderRequest;
import net.fenvozo.android.libs.network.data.request.shoppingcart.ShoppingCartAddRequest;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.GoodsJump;
import net.fenvozo.android.module.goods.appraise.RecycleViewDivider;
import net.fenvozo.android.module.goods.stationinfo.address.PickCityActivity;
import net.fenvozo.android.station.app.databinding.FragmentCartBinding;
import net.fenvozo.android.station.app.purchase.PurchaseAgencyActivity;

public class CartFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener {
    /**
     * Set in getContentView; handleView, loadCartInfo and the list and price callbacks reach their
     * views through it.
     */
    private FragmentCartBinding binding;
    /**
     * Single instances shown in binding.container, so the retry listener set once on errorState
     * stays attached.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();
    /**
     * Holds the rows that the checkout buttons read and that the remove and modify callbacks
     * search.
     */
    private BaseRcAdapter<CartSkuBean> itemGoodAdapter;

    /**
     * Keeps queryCartList from starting a second list request while one is in flight, e.g.
     * onResume plus a swipe; cleared when a list response arrives.
     */
    private boolean isRequest = false;
    /**
     * Last port shown; loadCartInfo compares it by reference to decide whether to show the loading
     * page.
     */
    private PortInfo currentPortInfo;

    public static CartFragment newInstance() {
        final CartFragment fragment = new CartFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object getContentView() {
        binding = FragmentCartBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleView() {

        // Pull-to-refresh only, no paging: the list is always fetched whole.
        binding.refresh.refreshLayout.setEnableLoadMore(false);
        binding.refresh.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCartInfo();
            }
        });

        binding.refresh.ry.addItemDecoration(new RecycleViewDivider());
        // A span count of 1 makes the grid a single-column list.
        binding.refresh.ry.setLayoutManager(new GridLayoutManager(context, 1));
        // cartModify is a field set at construction, so it is already there when holders are
        // created.
        itemGoodAdapter = new BaseRcAdapter<CartSkuBean>() {
            @Override
            public IBaseViewHolder<CartSkuBean> createViewHolder(int i) {
                return new GoodItemViewHolder().setCartModify(cartModify);
            }
        };
        binding.refresh.ry.setAdapter(itemGoodAdapter);

        // Checkout takes every item with checkFlag 1 as a skuId and quantity pair; rows flagged 1,
        // 0, 1 give two products. An empty selection shows a toast and stops there.
        binding.myShopPrepare.setOnClickListener(v -> {
            List<QueryConfirmOrderRequest.Product> products = new ArrayList<>();
            for (int i = 0; i < itemGoodAdapter.getCount(); i++) {
                CartSkuBean cartSkuBean = itemGoodAdapter.getItem(i);
                if (cartSkuBean.checkFlag == 1) {
                    QueryConfirmOrderRequest.Product product = new QueryConfirmOrderRequest.Product();
                    product.skuId = cartSkuBean.skuId;
                    product.skuQuantities = cartSkuBean.skuNum;
                    products.add(product);
                }
            }

            if (ArrayUtils.isEmpty(products)) {
                ToastUtils.show("请选择需要购买的商品");
                return;
            }

            GoodsJump.jumpConfirmOrder(requireActivity(), products);
        });

        // Retry from the error page reloads the same way a refresh does.
        errorState.retry(new ErrorState.OnRetryClickListener() {
            @Override
            public void retry() {
                loadCartInfo();
            }
        });

        // Opens the port picker; coming back runs onResume, which reloads with whatever
        // S.getPortInfo() returns then.
        binding.lyPort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), PickCityActivity.class);
                startActivity(intent);
            }
        });

        // Same selection rule as checkout, but the products go to PurchaseAgencyActivity as a JSON
        // string under "extra_products".
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<QueryConfirmOrderRequest.Product> products = new ArrayList<>();
                for (int i = 0; i < itemGoodAdapter.getCount(); i++) {
                    CartSkuBean cartSkuBean = itemGoodAdapter.getItem(i);
                    if (cartSkuBean.checkFlag == 1) {
                        QueryConfirmOrderRequest.Product product = new QueryConfirmOrderRequest.Product();
                        product.skuId = cartSkuBean.skuId;
                        product.skuQuantities = cartSkuBean.skuNum;
                        products.add(product);
                    }
                }

                if (ArrayUtils.isEmpty(products)) {
                    ToastUtils.show("请选择需要购买的商品");
                    return;
                }

                final Intent intent = new Intent(requireContext(), PurchaseAgencyActivity.class);
                intent.putExtra("extra_products", GsonUtils.toString(products));
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and again on every return from an activity started here.
        loadCartInfo();
    }


    private void loadCartInfo() {
        PortInfo portInfo = S.getPortInfo();
        // With no port the label gets a placeholder and the list is emptied without any request.
        if (portInfo == null) {
            binding.tvStationName.setText("未指定");
            itemGoodAdapter.clear();
            itemGoodAdapter.notifyDataSetChanged();
        } else {
            // A reference compare: a new PortInfo object counts as a change even if it has the
            // same id, and shows the loading page. The same object refetches quietly, as on a
            // swipe.
            if (portInfo != currentPortInfo) {
                currentPortInfo = portInfo;
                binding.tvStationName.setText(S.getPortInfo().portName);
                binding.container.show(loadingState);
                queryCartList(S.getPortInfo().id);
            } else {
                queryCartList(S.getPortInfo().id);
            }
        }
    }


    /**
     * The argument is the port id. While a request is in flight this returns at once; the swipe
     * spinner then stops when the earlier response arrives.
     */
    private void queryCartList(long portInfo) {
        if (isRequest) {
            return;
        }
        isRequest = true;

        WanApi.get().shoppingCartList(portInfo).observe(this, new Observer<WanResponse<CartListResponse>>() {
            @Override
            public void onChanged(WanResponse<CartListResponse> response) {
                // The guard and the spinner are reset first, on success and failure alike.
                isRequest = false;
                binding.refresh.refreshLayout.finishRefresh();
                if (WanResponse.isSuccess(response)) {
                    binding.container.show(successState);
                    // Replaces every row with the server list, then asks for the new total.
                    itemGoodAdapter.clear();
                    itemGoodAdapter.addAll(response.data.shoppingCarSkuList);
                    itemGoodAdapter.notifyDataSetChanged();
                    calPrice(itemGoodAdapter.getItems());


                    // An empty cart still gets the success page, not the error page.
                    if (ArrayUtils.isEmpty(response.data.shoppingCarSkuList)) {
                        binding.container.show(successState);
                    }
                } else {
                    binding.container.show(errorState);
                }
            }
        });
    }


    /**
     * Deletes the sku from the server cart by skuId; the row leaves the adapter only after
     * success.
     */
    private void removeShoppingCartItem(CartSkuBean bean) {
        ProgressDialogUtils.showHUD(requireContext(), false);

        ShoppingCartAddRequest request = new ShoppingCartAddRequest();
        request.skuId = bean.skuId;

        WanApi.get().shoppingCartDelete(request).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    // Walks backward and matches by reference, so a removal does not shift the
                    // indices still to check. With 4 rows and a match at 2, rows 1 and 0 keep
                    // their positions.
                    for (int i = itemGoodAdapter.getCount() - 1; i >= 0; i--) {
                        if (itemGoodAdapter.getItem(i) == bean) {
                            itemGoodAdapter.getItems().remove(i);
                            itemGoodAdapter.notifyItemRemoved(i);
                            calPrice(itemGoodAdapter.getItems());
                        }
                    }
                } else {
                    WanResponse.toastErrorWithMsg(response, "移除失败");
                }
            }
        });
    }

    /**
     * Sends the new quantity; bean.skuNum changes only once the server accepts it, so a failure
     * leaves it as it was.
     */
    private void modifyShoppingCartItem(int newNum, CartSkuBean bean) {

        ProgressDialogUtils.showHUD(requireContext(), false);

        ShoppingCartAddRequest request = new ShoppingCartAddRequest();
        request.skuId = bean.skuId;
        request.skuNum = newNum;

        WanApi.get().shoppingCartChangeNum(request).observe(this, new Observer<WanResponse<Object>>() {
            @Override
            public void onChanged(WanResponse<Object> response) {
                ProgressDialogUtils.closeHUD();
                if (WanResponse.isSuccess(response)) {
                    // Updates the first row that holds this exact bean, redraws it, refreshes the
                    // total and stops.
                    for (int i = itemGoodAdapter.getCount() - 1; i >= 0; i--) {
                        if (itemGoodAdapter.getItem(i) == bean) {
                            bean.skuNum = newNum;
                            itemGoodAdapter.notifyItemChanged(i);
                            calPrice(itemGoodAdapter.getItems());
                            return;
                        }
                    }
                } else {
                    WanResponse.toastErrorWithMsg(response, "移除失败");
                }
            }
        });

    }


    @Override
    public void onItemClick(View itemView, int position) {

    }

    /**
     * Gets the total by requesting the cart list again for the current port and showing the
     * server's shoppingCarSummary.totalPrice. A failed response leaves the old price on screen.
     * Like the list callback, it also clears isRequest and stops the refresh spinner.
     */
    private void calPrice(List<CartSkuBean> selectOnly) {

        WanApi.get().shoppingCartList(S.getPortInfo().id).observe(this, new Observer<WanResponse<CartListResponse>>() {
            @Override
            public void onChanged(WanResponse<CartListResponse> response) {
                isRequest = false;
                binding.refresh.refreshLayout.finishRefresh();
                if (WanResponse.isSuccess(response)) {
                    binding.tvPrice.setText("￥" + response.data.shoppingCarSummary.totalPrice);
                }
            }
        });

    }


    /**
     * Handed to every row holder. remove and modify go through the server calls above, while
     * select only refreshes the total, because the holder has already flipped checkFlag on the
     * bean.
     */
    private final ICartModify cartModify = new ICartModify() {
        @Override
        public void remove(CartSkuBean bean) {
            removeShoppingCartItem(bean);
        }

        @Override
        public void select(CartSkuBean bean) {
            calPrice(itemGoodAdapter.getItems());
        }

        @Override
        public void modify(int newNum, CartSkuBean bean) {
            modifyShoppingCartItem(newNum, bean);
        }
    };
}
