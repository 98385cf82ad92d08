package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

/**
 * Requests the confirm-order preview; only order types 10 and 30 have named constants.
 */
public class QueryConfirmOrderRequest {

    public static final int ORDER_TYPE_10 = 10;
    public static final int ORDER_TYPE_30 = 30;

    public int orderType;
    public long portId;
    public List<Product> products;
    public static class Product {
        public long skuId;
        public int skuQuantities;
    }


}
