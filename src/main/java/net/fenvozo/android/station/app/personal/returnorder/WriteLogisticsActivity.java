/*
 * Lets the user record the return shipment for an after-sale order: the order id arrives in the
 * intent, the carrier is picked on a separate CompanyActivity screen that reports back through a
 * callback, and the tracking number is typed in. On submit, the carrier and the tracking number
 * are checked in turn, and one request is posted through WanApi. Success closes the screen;
 * failure shows the server message or a fallback toast and leaves the form open.
 */
package net.fenvozo.android.station.app.personal.returnorder;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.libs.network.data.WanApi;
import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.order.ReturnOrderLogisticsRequest;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityWriteLogisticsBinding;

public class WriteLogisticsActivity extends BaseActivity {

    private ActivityWriteLogisticsBinding binding;
    /**
     * The carrier chosen on this screen; each instance starts with no choice.
     */
    private String logisticsCompany;
    /**
     * Read once from the intent in handleIntent and copied into each submitted request.
     */
    private String afterSaleId;

    @Override
    public Object getContentView() {
        binding= ActivityWriteLogisticsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // When the extra is absent, afterSaleId stays null and the request is sent with a null id.
        if(getIntent().hasExtra("afterSaleId")){
            afterSaleId=getIntent().getStringExtra("afterSaleId");
        }
    }

    @Override
    public void handleView() {
        new LayoutTitle(this).setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("填写物流");

        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCmd();
            }
        });

        binding.selectCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is installed before the company screen starts; when it delivers a
                // name, that name becomes both the submitted carrier and the visible label.
                CompanyActivity.setClickListener(new CompanyActivity.CheckClickListener() {
                    @Override
                    public void clickListener(String name) {
                        logisticsCompany=name;
                        binding.logisticsCompany.setText(name);
                        binding.logisticsCompany.setTextColor(Color.parseColor("#222222"));
                    }
                });
                Intent intent = new Intent(WriteLogisticsActivity.this, CompanyActivity.class);
                startActivity(intent);
            }
        });
    }

    private void btnCmd() {
        // Checks run in order, so with both fields empty only the carrier prompt appears; a
        // whitespace-only tracking number passes, because TextUtils.isEmpty does not trim.
        if(TextUtils.isEmpty(logisticsCompany)){
            ToastUtils.show("请选择物流公司");
            return;
        }
        if(TextUtils.isEmpty(binding.logisticsNum.getText().toString())){
            ToastUtils.show("请填写物流单号");
            return;
        }
        ReturnOrderLogisticsRequest request=new ReturnOrderLogisticsRequest();
        request.afterSaleId=afterSaleId;
        request.logisticsCompany=logisticsCompany;
        // The button code is a fixed value sent with every submission, and the tracking number is
        // read again from the field rather than reused from the check.
        request.buttonCode="120";
        request.logisticsNum=binding.logisticsNum.getText().toString();
        // The observer is tied to this activity's lifecycle; success toasts and finishes,
        // otherwise the server message or "提交失败" is shown and the user can edit and resubmit.
        WanApi.get().btnCmd(request).observe(this, new Observer<WanResponse<Integer>>() {
            @Override
            public void onChanged(WanResponse<Integer> response) {
                if(WanResponse.isSuccess(response)){
                    ToastUtils.show("提交成功");
                    finish();
                }else{
                    WanResponse.toastErrorWithMsg(response,"提交失败");
                }
            }
        });
    }
}
