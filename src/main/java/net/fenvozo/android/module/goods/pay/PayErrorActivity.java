/*
 * Shows a fixed payment-error screen from a layout resource. The title's right text closes it, and
 * tapping the customer-service text only shows a toast.
 */
package net.fenvozo.android.module.goods.pay;

import android.view.View;
import android.widget.TextView;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.module.goods.R;

public class PayErrorActivity extends BaseActivity implements View.OnClickListener {
    private LayoutTitle layoutTitle;
    private TextView tvCustomer;


    @Override
    public Object getContentView() {
        return R.layout.activity_pay_error;
    }

    @Override
    public void handleView() {
        tvCustomer = findViewById(R.id.tv_customer);
        layoutTitle = new LayoutTitle(this).setRightTxt("完成").setRightTxtOnClick(v -> finish()).setCenterTxt("付款异常");
        // The colour is an opaque ARGB value, because the alpha byte is 0xFF.
        layoutTitle.getRightTxt().setTextColor(0xFF5C64F5);
        tvCustomer.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        ToastUtils.show("联系客服");
    }

}
