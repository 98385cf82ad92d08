/*
 * Lists the user's saved invoice entries page by page and lets the user pick one to request an
 * invoice for the order number passed in the intent. Each onResume calls autoRefresh, so the list
 * reloads from page 1 when the screen first shows and again after the user returns from the add or
 * edit screen. Pull-to-refresh and load-more both go through invoiceInfoList, which sets the
 * shared page counter. setData then uses that counter to replace or append rows and refreshes the
 * empty view. Tapping a row checks it and reveals the confirm button, which sends the checked
 * entry's fields together with the order number.
 */
package net.fenvozo.android.station.app.personal.Ticket;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.InvoiceBean;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.order.ReceiptAddRequest;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceListRequest;
import net.fenvozo.android.libs.network.data.request.receipt.InvoiceListResponse;
import net.fenvozo.android.libs.utils.NetWorkUtil;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.adapter.InvoiceListViewHolder;

public class InvoiceListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent key read in handleIntent; if it is absent, orderNo stays null and is sent as it is.
     */
    private static final String EXTRA_ORDER_NO = "order_no";
    private CheckedRcAdapter<InvoiceBean> adapter;
    private RecyclerView ry;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page requested. invoiceInfoList sets it before each request, and setData reads it to
     * choose between replacing and appending, stepping it back by one when a request fails.
     */
    private int page = 1;
    private View emptyView;
    private Button confirmButton;
    private String orderNo;

    @Override
    public Object getContentView() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public void handleView() {

        initViews();
    }

    private void initViews() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setRightTxt("新增").setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the form with no extra, so it starts in add mode; the list reloads
                        // in onResume once the user comes back.
                        startActivity(new Intent(InvoiceListActivity.this, AddInvoiceActivity.class));
                    }
                }).setRightTxtColor(getResources().getColor(R.color.purple_5c)).setCenterTxt("开票管理");
        ry = findViewById(R.id.ryBankCard);
        ry.setAdapter(adapter = new CheckedRcAdapter<InvoiceBean>() {
            @Override
            public IBaseViewHolder<InvoiceBean> createViewHolder(int viewType) {
                return new InvoiceListViewHolder();
            }
        });

        confirmButton = findViewById(R.id.confirm);
        // Each check event makes the confirm button visible and returns true.
        adapter.setCheckedListener(new ICheckedListener<InvoiceBean>() {
            @Override
            public boolean isExecute(int position, boolean currentChecked) {
                confirmButton.setVisibility(View.VISIBLE);
                return true;
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptAddRequest();
            }
        });
        adapter.setCheckedMode(1);
        adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped row as checked, then redraws the whole list so that every row
                // shows its current check state.
                adapter.setCheckedItem(position);
                adapter.notifyDataSetChanged();
            }
        });
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setEnableRefresh(true);
        initFreshLayout();
    }

    @Override
    public void handleIntent() {
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
    }

    private void initFreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;

                invoiceInfoList(true);


            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                invoiceInfoList(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so entries added, edited or deleted on the
        // form screen appear when the user returns.
        refreshLayout.autoRefresh();
    }

    private void invoiceInfoList(boolean isRefresh) {
        InvoiceListRequest request = new InvoiceListRequest();
        // Load-more raises the page before the request is sent. A failed load-more steps page
        // back, so the next load-more asks for that page again.
        page = isRefresh ? 1 : (page + 1);
        request.pageNum = page;
        request.pageSize = ListResponse.PAGE_SIZE;

        WanApi.get().invoiceInfoList(request).observe(this, new Observer<WanResponse<InvoiceListResponse>>() {
            @Override
            public void onChanged(WanResponse<InvoiceListResponse> response) {
                setData(response);
            }
        });


    }

    private void setData(WanResponse<InvoiceListResponse> response) {
        // Both indicators are stopped whichever gesture started the request, so neither keeps
        // spinning, even after a failure.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        boolean result = WanResponse.isSuccess(response);
        if (result) {
            // Page 1 replaces the rows and any later page appends them. For example, after two
            // successful load-mores page is 3, and its rows go after those of pages 1 and 2.
            if (page == 1) {
                adapter.set(response.data.rows);
            } else {
                adapter.addAll(response.data.rows);
            }
            adapter.notifyDataSetChanged();
        } else {
            WanResponse.toastErrorWithMsg(response, "获取信息失败");
            // The guard keeps a failed refresh at page 1 instead of letting it drop to 0. A failed
            // request for page 3 sets page back to 2, so the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
        }
        // Runs after both success and failure, so the visible state always matches the adapter and
        // the network.
        setEmptyView();
    }

    /**
     * No network takes priority: it hides the list even when rows are loaded. Otherwise an empty
     * adapter shows the empty view, and any rows show the list. The image is reset on every call,
     * while the error text and the retry button are only set in the no-network branch.
     */
    private void setEmptyView() {
        ImageView imageView = emptyView.findViewById(R.id.iv_image);
        imageView.setBackgroundResource(R.drawable.pic_noreault);
        TextView netErrorView = emptyView.findViewById(R.id.tv_net_error);
        Button button = emptyView.findViewById(R.id.btn_empty);
        button.setOnClickListener(this);
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.pic_nonetwork);
            ry.setVisibility(View.GONE);
            netErrorView.setText("无法连接网络");
            button.setVisibility(View.VISIBLE);
        } else if (adapter.getItemCount() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            ry.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            ry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The retry button in the empty view starts the same autoRefresh as onResume, which
        // reloads page 1.
        if (id == R.id.btn_empty) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Copies the checked entry's invoice and consignee fields into the request along with the
     * order number. A success toasts and closes the screen; a failure passes an empty default
     * message to the error helper.
     */
    private void receiptAddRequest() {
        ReceiptAddRequest request = new ReceiptAddRequest();
        request.orderNo = orderNo;

        List<InvoiceBean> bankCardBeans = adapter.getChecked();
        if (bankCardBeans == null || bankCardBeans.size() < 1) {
            ToastUtils.show("请选择开票信息");
            return;
        }
        // Only the first checked entry is sent, even if the adapter returns more than one.
        InvoiceBean bean = bankCardBeans.get(0);
        request.contactAddress = bean.consigneeAddress;
        request.contactName = bean.consigneeName;
        request.contactPhone = bean.consigneeMobile;
        request.invoiceAccountNo = bean.invoiceAccountNo;
        request.invoiceAddress = bean.invoiceAddress;
        request.invoiceBankName = bean.invoiceBankName;
        request.invoiceCompanyName = bean.invoiceCompanyName;
        request.invoiceMobile = bean.invoiceMobile;
        request.invoiceTaxNumber = bean.invoiceTaxNumber;

        WanApi.get().addReceipt(request).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if (WanResponse.isSuccess(response)) {
                    ToastUtils.show("申请成功");
                    finish();
                } else {
                    WanResponse.toastErrorWithMsg(response, "");
                }
            }
        });
    }
}
