/*
 * Shows a payment result tip for one order. The order number is required in the launching Intent,
 * and the action button opens an order detail screen resolved by class name at runtime.
 */
package net.fenvozo.android.module.goods.pay;

import android.content.Intent;
import android.view.View;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.libs.util.ToastUtils;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.module.goods.databinding.ActivityPayResultTipBinding;

public class PayResultTipActivity extends BaseActivity {
    /**
     * This key differs from the "orderNo" key read in handleIntent. It is only used when launching
     * the detail screen.
     */
    private static final String EXTRA_ORDER_NO = "order_no";
    private ActivityPayResultTipBinding binding;
    private String orderNo;

    @Override
    public Object getContentView() {
        binding = ActivityPayResultTipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void handleIntent() {
        // PayCashierActivity supplies this extra. Without it the screen shows a toast and
        // finishes, and orderNo stays null.
        if (getIntent().hasExtra("orderNo")) {
            orderNo = getIntent().getStringExtra("orderNo");
        } else {
            ToastUtils.show("订单号异常");
            finish();
        }
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setRightTxt("完成")
                .setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setLeftResOnClick(v -> finish())
                .setCenterTxt("操作提示")
                .setRightTxtOnClick(new View.OnClickListener() {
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
            public void onClick(View view) {
                Class<?> cls = null;
                try {
                    // The class is looked up by its fully qualified name, so this module holds no
                    // compile-time reference to it. On ClassNotFoundException the trace is printed
                    // and cls stays null.
                    cls = Class.forName("net.fenvozo.android.station.app.personal.order.OrderDetailActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(PayResultTipActivity.this, cls);
                intent.putExtra(EXTRA_ORDER_NO, orderNo);
                startActivity(intent);
                finish();
            }
        });
    }
}
