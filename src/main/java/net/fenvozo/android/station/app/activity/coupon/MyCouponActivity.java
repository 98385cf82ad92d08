/*
 * Lists the signed-in user's unused coupons with pull-to-refresh and load-more, and links to the
 * coupon history and coupon center screens. Loading starts in onResume, so the list reloads from
 * page 1 each time the screen comes back into view, including after returning from the coupon
 * center. requestData moves the shared page counter, and setData fills the adapter and a parallel
 * couponBeanList; a failed later page steps the counter back. Tapping a row opens the detail
 * screen with that row's bean.
 */
package net.fenvozo.android.station.app.activity.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.util.DisplayUtils;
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
import net.fenvozo.android.libs.network.data.bean.CouponBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.MyCouponAdapter;
import net.fenvozo.android.station.app.component.SpacesItemDecoration;

public class MyCouponActivity extends BaseActivity implements BaseRcAdapter.OnItemClickListener, View.OnClickListener {

    private RecyclerView ryCoupon;
    private View emptyView;
    /**
     * Row taps look up the bean here by adapter position, so it must hold the same rows in the
     * same order as the adapter.
     */
    private List<CouponBean> couponBeanList;
    private MyCouponAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private LayoutTitle layoutTitle;
    /**
     * 1-based number of the last page requested; requestData sets it, and setData lowers it after
     * a failed load-more.
     */
    private int page = 1;

    @Override
    public Object getContentView() {
        return R.layout.activity_coupon;
    }

    @Override
    public void handleView() {
        initViews();
    }

    private void initViews() {
        layoutTitle = new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt("优惠券");
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        ryCoupon = findViewById(R.id.ry_coupon);
        ryCoupon.setLayoutManager(new GridLayoutManager(this, 1));
        ryCoupon.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dp2px(10)));
        adapter = new MyCouponAdapter();
        adapter.setOnItemClickListener(this);
        ryCoupon.setAdapter(adapter);
        couponHistory = findViewById(R.id.coupon_history);
        couponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyCouponActivity.this, HistoryCouponActivity.class);
                startActivity(intent);
            }
        });

        couponCenter = findViewById(R.id.coupon_center);
        couponCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //领券中心
                Intent intent = new Intent(MyCouponActivity.this, CouponCenterActivity.class);
                startActivity(intent);
            }
        });
        // There is no autoRefresh here; the first load comes from onResume.
        initFreshLayout();
    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // requestData(true) also sets page to 1.
                page = 1;
                requestData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestData(false);
            }
        });
    }

    /**
     * Both spinners are stopped first so the gesture ends whatever the outcome. On success, page 1
     * replaces the rows and any later page is appended to both the adapter and couponBeanList.
     */
    private void setData(WanResponse<ListResponse<CouponBean>> response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (WanResponse.isSuccess(response)) {
            if (page == 1) {
                if (couponBeanList != null) {
                    // Clears the old list before swapping in the new one. The adapter keeps
                    // its own list object.
                    couponBeanList.clear();
                }
                adapter.setData(response.data.rows);
                couponBeanList = new ArrayList<>(response.data.rows);
            } else {
                adapter.addAll(response.data.rows);
                if (couponBeanList == null) {
                    couponBeanList = new ArrayList<>();
                }
                couponBeanList.addAll(response.data.rows);
            }
        } else {
            // Steps back the advance made by requestData, so after page 2 fails the next load-more
            // asks for page 2 again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
        }
        // Runs on both outcomes, so a failed or empty first page still shows the placeholder.
        setEmptyView();
    }

    /**
     * Offline shows the no-network image, text and retry button and hides the list even when rows
     * are loaded; online shows the placeholder only when the adapter is empty.
     */
    private void setEmptyView() {
        ImageView iconView = emptyView.findViewById(R.id.iv_image);
        iconView.setBackgroundResource(R.drawable.pic_noreault);
        TextView textView = emptyView.findViewById(R.id.tv_net_error);
        Button button = emptyView.findViewById(R.id.btn_empty);
        // The retry button leads to onClick, which starts a refresh.
        button.setOnClickListener(this);
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setVisibility(View.VISIBLE);
            iconView.setBackgroundResource(R.drawable.pic_nonetwork);
            ryCoupon.setVisibility(View.GONE);
            textView.setText("无法连接网络");
            button.setVisibility(View.VISIBLE);
        } else {
            if (adapter.getItemCount() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                ryCoupon.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                ryCoupon.setVisibility(View.VISIBLE);
            }
        }
    }

    private AppCompatButton couponHistory;

    private AppCompatButton couponCenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up coupons claimed on the coupon center screen once the user
        // comes back.
        refreshLayout.autoRefresh();
    }

    /**
     * Sends the user id, a page size of the string "10" and the page number as a map; refresh asks
     * for page 1, and load-more asks for one past the last page.
     */
    private void requestData(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", S.getUser().user.userId);
        params.put("pageSize", "10");
        page = isRefresh ? 1 : 1 + page;
        params.put("pageNum", page);
        // The observer is bound to this activity's lifecycle and passes each response to setData.
        WanApi.get().queryUserUnusedCoupon(params).observe(this, listResponseWanResponse -> setData(listResponseWanResponse));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores taps that arrive before any page has loaded.
        if (couponBeanList == null || couponBeanList.size() < 1) {
            return;
        }
        // Every row tap opens the detail screen; this list has no claim button branch.
        Intent intent = new Intent(this, CouponDetailActivity.class);
        intent.putExtra("data", couponBeanList.get(position));
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_empty) {
            refreshLayout.autoRefresh();
        }
    }
}
