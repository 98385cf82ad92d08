/*
 * Shows a paged balance log for one type and one month in a pull-to-refresh list. initViews sets
 * searchMonth to today's date, queries page 1, then attaches the refresh and load-more listeners,
 * which both reuse the stored month. queryBalanceLog is public, so another caller can switch the
 * month; it stores the new value for later pages. Responses flow through setData, which replaces
 * or appends rows by page, undoes a failed load-more, and finally toggles between the list and the
 * placeholder in setEmptyView.
 */
package net.fenvozo.android.station.app.fragments.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.valrabex.android.libs.activity.BaseFragment;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceLogRequest;
import net.fenvozo.android.libs.network.data.request.account.AccountBalanceLogResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;

public class WalletFragment extends BaseFragment implements BaseRcAdapter.OnItemClickListener, View.OnClickListener{
    private RecyclerView recyclerView;
    private ItemWalletAdapter balanceAdapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;

    /**
     * Overwritten from the arguments in handleView and passed to every AccountBalanceLogRequest.
     */
    private int type = 10;
    private int page = 1;
    /**
     * Held in year-month-day form; only the part before the last '-' is sent.
     */
    private String searchMonth;

    public static WalletFragment newInstance(int type) {
        WalletFragment walletFragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        walletFragment.setArguments(args);
        return walletFragment;
    }

    @Override
    public Object getContentView() {
        return R.layout.fragment_recycleview;
    }

    @Override
    public void handleView() {
        type = getArguments().getInt("type");
        initViews();
    }

    private void initViews() {
        emptyView = rootView.findViewById(R.id.empty);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        recyclerView = rootView.findViewById(R.id.ry);//获取控件
        recyclerView.setLayoutManager(new GridLayoutManager(context,1));//设置布局
        balanceAdapter = new ItemWalletAdapter();
        recyclerView.setAdapter(balanceAdapter);

        Date willBeFormattedDate = new Date(System.currentTimeMillis());
        // Formats today's date as year-month-day text so that queryBalanceLog can cut the day off.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        searchMonth = sdf.format(willBeFormattedDate);
        queryBalanceLog(true, searchMonth);
        initFreshLayout();
    }
    private void initFreshLayout(){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // queryBalanceLog(true, …) sets page to 1 again before building the request.
                page = 1;
                queryBalanceLog(true, searchMonth);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                queryBalanceLog(false, searchMonth);
            }
        });
    }


    /**
     * clear true asks for page 1, otherwise page + 1. Page is assigned before the request goes
     * out, so setData later sees the page that was asked for. The month passed in is stored so
     * later refreshes and load-mores reuse it.
     */
    public void queryBalanceLog(boolean clear, String searchMonth){
        AccountBalanceLogRequest request = new AccountBalanceLogRequest(type);
        request.pageNum = page = clear ? 1 : page + 1;//当前页
        request.pageSize = ListResponse.PAGE_SIZE;//每页大小
        this.searchMonth = searchMonth;
        // A null month leaves request.searchMonth unset.
        if (searchMonth != null) {
            // Drops the day, keeping year and month; the value must contain a '-', because with
            // none lastIndexOf returns -1 and substring throws.
            request.searchMonth = searchMonth.substring(0, searchMonth.lastIndexOf("-"));
        }

        WanApi.get().queryBalanceLog(request)
                .observe(this, new Observer<WanResponse<AccountBalanceLogResponse>>() {
                    @Override
                    public void onChanged(WanResponse<AccountBalanceLogResponse> accountBalanceLogResponseWanResponse) {
                        setData(accountBalanceLogResponseWanResponse);
                    }
                });
    }

    /**
     * Page 1 replaces the adapter's rows and later pages append them. A failed load-more moves
     * page back by one so the next load-more asks for the same page again; a failed page 1 leaves
     * page at 1.
     */
    private void setData(WanResponse<AccountBalanceLogResponse> balanceResponse){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        //判断是不是成功
        if(WanResponse.isSuccess(balanceResponse)){
            if (page == 1) {
                balanceAdapter.setData(balanceResponse.data.rows);
            } else {
                balanceAdapter.addAll(balanceResponse.data.rows);
            }
        }else{
            WanResponse.toastErrorWithMsg(balanceResponse, "获取信息失败");
            if (page > 1) {
                page--;
            }
        }
        setEmptyView();
    }

    /**
     * The no-result image is set first and only swapped for the no-network one when the network is
     * down.
     */
    private void setEmptyView() {
        ImageView iv_image = emptyView.findViewById(R.id.iv_image);
        iv_image.setBackgroundResource(R.drawable.pic_noreault);
        TextView tv_net_error = emptyView.findViewById(R.id.tv_net_error);
        Button btn_empty = emptyView.findViewById(R.id.btn_empty);
        btn_empty.setOnClickListener(this);
        // Without a network the list is hidden even if rows are loaded, and the retry button is
        // shown.
        if (!NetWorkUtil.isNetworkAvailable(getContext())) {
            //网络连接失败
            emptyView.setVisibility(View.VISIBLE);
            iv_image.setBackgroundResource(R.drawable.pic_nonetwork);
            recyclerView.setVisibility(View.GONE);
            tv_net_error.setText("无法连接网络");
            btn_empty.setVisibility(View.VISIBLE);
            return;
        }
        //判断有无数据
        if (balanceAdapter.getItemCount() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onClick(View v) {
        // Triggers the refresh gesture, whose listener reloads page 1 for the stored month.
        if (v.getId() == R.id.btn_empty) {
            refreshLayout.autoRefresh();
        }
    }
}
