/*
 * Shows the result after an agency order is placed and holds the order number passed in under
 * EXTRA_ORDER_NO. The title's right text only closes the screen. The order button opens the order
 * detail screen with the same number, then closes this one.
 */
package net.fenvozo.android.station.app.purchase;

import android.content.Intent;
import android.view.View;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.databinding.ActivityPurchaseResultBinding;

public class PurchaseResultActivity extends BaseActivity {

    /**
     * Shared key: PurchaseAgencyActivity writes the order number under it, and the order button
     * uses the same key to pass the number on to the detail screen.
     */
    public static String EXTRA_ORDER_NO = "order_no";

    private ActivityPurchaseResultBinding binding;
    @Override
    public Object getContentView() {
        binding = ActivityPurchaseResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private String orderNo;
    @Override
    public void handleIntent() {
        // The number is kept in a field so the button listener can forward it later.
        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setRightTxt(R.string.complete).setRightTxtColor(getResources().getColor(R.color.purple_5c))
                .setRightTxtOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setCenterTxt(R.string.operation_tip);
        binding.btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order detail screen is resolved by class name at runtime
                Class activityClass = null;
                try {
                    activityClass = Class.forName("net.fenvozo.android.station.app.personal.order.OrderDetailActivity");
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(PurchaseResultActivity.this, activityClass);
                // The detail screen receives the number under the same key this screen was given
                // it with.
                intent.putExtra(EXTRA_ORDER_NO, orderNo);
                startActivity(intent);

                finish();
            }
        });
    }
}
