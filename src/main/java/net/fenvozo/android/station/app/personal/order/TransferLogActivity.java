/*
 * Shows the transfer record of one order. The order number is read from the intent, and the detail
 * request is started right away. On success the views are filled with the amount, the platform
 * bank account fields and the finish time. The attachment URLs are shown in a three-column photo
 * grid.
 */
package net.fenvozo.android.station.app.personal.order;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.bean.CustomFileBean;
import net.fenvozo.android.libs.network.data.request.order.TransferLogRequest;
import net.fenvozo.android.libs.network.data.request.order.TransferLogResponse;
import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityTransferLogBinding;
import net.fenvozo.android.station.app.personal.custom.GridPhotoAdapter;

public class TransferLogActivity extends BaseActivity {
    private ActivityTransferLogBinding binding;
    /**
     * Intent extra key under which callers pass the order number.
     */
    public static final String EXTRA_ORDER_NO = "orderNo";
    private String orderNo;

    @Override
    public Object getContentView() {
        binding = ActivityTransferLogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        // The detail request is started as soon as the order number is read; handleData has
        // nothing left to do.
        detail();
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(view -> finish())
                .setCenterTxt("转账记录");
    }

    @Override
    public void handleData() {

    }

    private void detail() {
        TransferLogRequest request = new TransferLogRequest();
        request.orderNo = orderNo;
        WanApi.get().detail(request).observe(this, new Observer<WanResponse<TransferLogResponse>>() {
            @Override
            public void onChanged(WanResponse<TransferLogResponse> response) {
                if (WanResponse.isSuccess(response)) {
                    // Views are only filled on success; on failure a toast is shown and the fields
                    // keep their layout defaults.
                    setData(response.data);
                } else {
                    WanResponse.toastErrorWithMsg(response, "数据异常");
                }
            }
        });
    }

    private void setData(TransferLogResponse response) {
        // The amount is shown with a currency sign in front of the raw server string.
        binding.receiptAmount.setText("\u00a5" + response.receiptAmount);
        binding.bankName.setText(response.platformBankAccount.bankName);
        binding.accountName.setText(response.platformBankAccount.accountName);
        binding.cnapsCode.setText(response.platformBankAccount.cnapsCode);
        binding.accountNo.setText(response.platformBankAccount.accountNo);
        binding.receiptFinishTime.setText(response.receiptFinishTime);
        // This view also shows receiptAmount, with the same currency prefix.
        binding.actAmount.setText("\u00a5" + response.receiptAmount);
        GridPhotoAdapter photoAdapter = new GridPhotoAdapter();
        List<CustomFileBean> list = new ArrayList<>();
        // Each attachment URL becomes a CustomFileBean with only fileUrl set, which is what the
        // grid adapter receives.
        for (String item : response.attachmentList) {
            CustomFileBean bean = new CustomFileBean();
            bean.fileUrl = item;
            list.add(bean);
        }
        photoAdapter.setData(list);
        // Attachments are laid out three per row.
        binding.gridPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        binding.gridPhoto.setAdapter(photoAdapter);
    }
}
