/*
 * Cart request carrying one SKU id with a quantity, or a list of SKU ids.
 */
package net.fenvozo.android.libs.network.data.request.shoppingcart;

import java.util.List;

public class ShoppingCartAddRequest {
    public Long skuId;
    public Integer skuNum;
    public List<Long> skuIdList;
}
