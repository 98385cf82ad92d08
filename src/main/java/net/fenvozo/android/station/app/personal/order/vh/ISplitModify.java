/*
 * Callbacks for a product row to report that a product was selected, removed or given a new
 * number.
 */
package net.fenvozo.android.station.app.personal.order.vh;

import net.fenvozo.android.libs.network.data.request.OrderResponse;

public interface ISplitModify {
    void select(OrderResponse.ProductsDTO item);

    void remove(OrderResponse.ProductsDTO item);

    void modify(int num, OrderResponse.ProductsDTO item);
}
