/*
 * Callbacks a cart row raises for removal, selection toggles and new quantities.
 */
package net.fenvozo.android.station.app.cart;

import net.fenvozo.android.libs.network.data.bean.CartSkuBean;

public interface ICartModify {
    void remove(CartSkuBean bean);
    void select(CartSkuBean bean);
    void modify(int newNum,CartSkuBean bean);
}
