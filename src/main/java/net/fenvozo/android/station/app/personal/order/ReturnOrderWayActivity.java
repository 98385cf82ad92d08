/*
 * Lets the user pick one return option and hands it back to the calling screen as an activity
 * result. The mode depends on whether an orderNo extra was passed: without it the screen loads
 * return reasons, and with it the screen loads return ways for that order. handleIntent fixes the
 * mode and handleView builds the title, the checkable list and the submit handler. handleData then
 * shows the loading state and starts the matching request, whose observer fills the adapter and
 * switches the container to content or error. The chosen item goes back under a mode-specific
 * extra key and result code.
 */
package net.fenvozo.android.station.app.personal.order;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.adapter.base.BaseRcAdapter;
import cc.valrabex.android.libs.adapter.base.IBaseViewHolder;
import cc.valrabex.android.libs.adapter.check.CheckedRcAdapter;
import cc.valrabex.android.libs.adapter.check.ICheckedListener;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import com.zy.multistatepage.state.ErrorState;
import com.zy.multistatepage.state.LoadingState;
import com.zy.multistatepage.state.SuccessState;

import java.io.Serializable;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.order.ReturnWayResponse;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityReturnOrderWayBinding;
import net.fenvozo.android.station.app.personal.order.vh.OrderReturnSelectViewHolder;

public class ReturnOrderWayActivity extends BaseActivity {
    /**
     * Checkable list adapter; on submit its checked items are read and only the first one is
     * returned.
     */
    private CheckedRcAdapter<ReturnBean> adapter;
    private ActivityReturnOrderWayBinding binding;
    /**
     * Null selects reason mode; non-null selects way mode and is sent to the refund-way request.
     */
    private String orderNo;
    /**
     * Page states reused by handleData and the response observers to switch the container between
     * loading, content and error.
     */
    private final LoadingState loadingState = new LoadingState();
    private final SuccessState successState = new SuccessState();
    private final ErrorState errorState = new ErrorState();

    @Override
    public void handleIntent() {
        // When the extra is absent, orderNo stays null, and that null selects reason mode in every
        // later branch of this class.
        if (getIntent().hasExtra("orderNo")) {
            this.orderNo = getIntent().getStringExtra("orderNo");
        }
    }

    @Override
    public void handleView() {
        // The title text follows the mode: the reason title when orderNo is null, the way title
        // otherwise.
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back).setLeftResOnClick(view -> finish())
                .setCenterTxt(this.orderNo == null ? "退货原因" : "退货方式");
        this.binding.ry.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new CheckedRcAdapter<ReturnBean>() {
            @Override
            public IBaseViewHolder createViewHolder(int viewType) {
                return new OrderReturnSelectViewHolder();
            }
        };
        this.binding.ry.setAdapter(this.adapter);
        this.adapter.setCheckedListener(new ICheckedListener<ReturnBean>() {
            @Override
            public boolean isExecute(int position, boolean isChecked) {
                return true;
            }
        });
        this.adapter.setCheckedMode(1);
        this.adapter.setOnItemClickListener(new BaseRcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap marks that position as checked, then every row is redrawn so the check
                // marks match the adapter's checked state.
                ReturnOrderWayActivity.this.adapter.setCheckedItem(position);
                ReturnOrderWayActivity.this.adapter.notifyDataSetChanged();
            }
        });
        this.binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ReturnBean> items = ReturnOrderWayActivity.this.adapter.getChecked();
                // With nothing checked, the user is prompted and the activity stays open without
                // setting a result.
                if (items.size() < 1) {
                    ToastUtils.show("请选择");
                    return;
                }
                Intent intent = new Intent();
                // Reason mode returns the item as returnBeanWhy with result code 10000, and way
                // mode returns it as returnBeanWay with 10086, so the caller can tell which kind
                // came back. The cast needs ReturnBean to be Serializable, or it throws at
                // runtime.
                if (ReturnOrderWayActivity.this.orderNo == null) {
                    intent.putExtra("returnBeanWhy", (Serializable) items.get(0));
                    ReturnOrderWayActivity.this.setResult(10000, intent);
                } else {
                    intent.putExtra("returnBeanWay", (Serializable) items.get(0));
                    ReturnOrderWayActivity.this.setResult(10086, intent);
                }
                ReturnOrderWayActivity.this.finish();
            }
        });
    }

    @Override
    public void handleData() {
        super.handleData();
        this.binding.container.show(this.loadingState);
        // Without an order number the screen lists return reasons, otherwise return ways
        if (this.orderNo == null) {
            refundReason();
        } else {
            refundWay();
        }
    }

    private void refundWay() {
        // On success each returned entry becomes one ReturnBean row and the container shows the
        // content. On failure the error state is shown and an error toast is raised with the given
        // message.
        WanApi.get().refundWay(this.orderNo).observe(this, new Observer<WanResponse<List<ReturnWayResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<ReturnWayResponse>> wanResponse) {
                if (WanResponse.isSuccess(wanResponse)) {
                    for (ReturnWayResponse returnWhyResponse : wanResponse.data) {
                        ReturnOrderWayActivity.this.adapter.add(new ReturnBean(ReturnBean.TYPE_RETURN_WAY).setResponse(returnWhyResponse));
                    }
                    ReturnOrderWayActivity.this.binding.container.show(ReturnOrderWayActivity.this.successState);
                    return;
                }
                ReturnOrderWayActivity.this.binding.container.show(ReturnOrderWayActivity.this.errorState);
                WanResponse.toastErrorWithMsg(wanResponse, "查询异常");
            }
        });
        this.adapter.notifyDataSetChanged();
    }

    private void refundReason() {
        // Same flow as refundWay, except that it requests the reason list, which takes no order
        // number.
        WanApi.get().refundReason().observe(this, new Observer<WanResponse<List<ReturnWayResponse>>>() {
            @Override
            public void onChanged(WanResponse<List<ReturnWayResponse>> wanResponse) {
                if (WanResponse.isSuccess(wanResponse)) {
                    for (ReturnWayResponse returnWhyResponse : wanResponse.data) {
                        ReturnOrderWayActivity.this.adapter.add(new ReturnBean(ReturnBean.TYPE_RETURN_WAY).setResponse(returnWhyResponse));
                    }
                    ReturnOrderWayActivity.this.binding.container.show(ReturnOrderWayActivity.this.successState);
                    return;
                }
                ReturnOrderWayActivity.this.binding.container.show(ReturnOrderWayActivity.this.errorState);
                WanResponse.toastErrorWithMsg(wanResponse, "查询异常");
            }
        });
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public Object getContentView() {
        // binding is assigned here and read by handleView and the observers, so this must run
        // before either of them.
        ActivityReturnOrderWayBinding inflate = ActivityReturnOrderWayBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate.getRoot();
    }
}
