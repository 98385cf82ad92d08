/*
 * Describes one row of the purchase-agency list. The type constant picks the row's view holder,
 * and the chainable setters attach what that row shows: an address, a product or the whole order
 * response.
 */
package net.fenvozo.android.station.app.purchase;

import net.fenvozo.android.libs.network.data.bean.AddressBean;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;

public class AgentBean {
    public static final int TYPE_ADDRESS_NONE = 1;
    public static final int TYPE_ADDRESS_INFO = 2;
    public static final int TYPE_STATION = 3;
    public static final int TYPE_ITEM = 4;
    public static final int TYPE_TOTAL = 5;
    public static final int TYPE_SPACE = 6;

    /**
     * Fields that are not set through a setter stay null.
     */
    public int type;
    public AgentBean(int type) {
        this.type = type;
    }
    public AddressBean contactBean;
    public AgentBean setContactBean(AddressBean addressBean) {
        contactBean = addressBean;
        return this;
    }

    public QueryConfirmOrderResponse.ProductsDTO product;
    public AgentBean setProduct(QueryConfirmOrderResponse.ProductsDTO productsDTO) {
        product = productsDTO;
        return this;
    }

    public QueryConfirmOrderResponse orderResponse;
    public AgentBean setOrderResponse(QueryConfirmOrderResponse orderResponse) {
        this.orderResponse = orderResponse;
        return this;
    }
}
