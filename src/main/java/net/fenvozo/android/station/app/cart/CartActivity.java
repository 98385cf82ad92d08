/*
 * Shows the cart screen: a title bar whose back button finishes the activity, and a new
 * CartFragment placed in the container.
 */
package net.fenvozo.android.station.app.cart;

import cc.valrabex.android.libs.activity.BaseActivity;
import cc.valrabex.android.widget.title.LayoutTitle;

import net.fenvozo.android.station.app.R;

public class CartActivity extends BaseActivity {

    @Override
    public Object getContentView() {
        return R.layout.activity_cart;
    }

    @Override
    public void handleView() {
        new LayoutTitle(this)
                .setLeftRes(R.drawable.ic_back)
                .setLeftResOnClick(v -> finish())
                .setCenterTxt(R.string.shopping_car);
        // Allows the commit even after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CartFragment()).commitAllowingStateLoss();
    }
}
