package net.fenvozo.android.libs.network.data.bean;

import java.util.List;

/**
 * The cart of one port with its price summary.
 */
public class CartListResponse {
    /**
     * Either field may be absent in the reply.
     */
    public List<CartSkuBean> shoppingCarSkuList;
    public ShoppingCarSummaryDTO shoppingCarSummary;

    public static class ShoppingCarSummaryDTO {
        public String totalPrice;
    }
}
