/*
 * Confirmation screen shown after an offline transfer is submitted. It needs the order number
 * under order_no and closes from the back icon or the right-hand done text. Its action button
 * opens the order detail screen with that number and closes this screen.
 */
package net.fenvozo.android.module.goods.pay;

import android.content.Intent;
import android.view.View;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityOperatingTipBinding;

public class OperatingTipActivity extends BaseActivity {
    private static final String EXTRA_ORDER_NO = "order_no";

    private ActivityOperatingTipBinding binding;

    private String orderNo;

    @Override
    public Object getContentView() {
        binding = ActivityOperatingTipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // Without the order number, the screen shows a message and finishes.
        if (getIntent().hasExtra(EXTRA_ORDER_NO)) {
            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        } else {
            ToastUtils.show("订单号异常");
            finish();
        }
    }

    @Override
    public void handleView() {
        LayoutTitle title = new LayoutTitle(this);
        title.setLeftRes(R.drawable.ic_back)
                .setRightTxt("完成").setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("操作提示").setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void handleData() {
        binding.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> cls = null;
                // The order detail screen is looked up by its fully qualified class name at
                // runtime, so this module holds no compile-time reference to it.
                try {
                    cls = Class.forName("net.fenvozo.android.station.app.personal.order.OrderDetailActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(OperatingTipActivity.this, cls);
                // The detail screen gets the number under the same order_no key.
                intent.putExtra("order_no", orderNo);
                startActivity(intent);
                finish();
            }
        });
    }
}
