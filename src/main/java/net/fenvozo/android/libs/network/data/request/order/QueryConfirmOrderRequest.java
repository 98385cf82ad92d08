package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

/**
 * Requests the confirm-order preview; only the goods (10) and agency (30) order types have named constants.
 */
public class QueryConfirmOrderRequest {

    public static final int ORDER_TYPE_GOODS = 10;
    public static final int ORDER_TYPE_AGENCY = 30;

    public int orderType;
    public long portId;
    public List<Product> products;
    public static class Product {
        public long skuId;
        public int skuQuantities;
    }


}
