/*
 * Asks for a delivery of the listed SKUs from one order; order, user and SKU ids are strings here,
 * unlike the long skuId in CreateOrderRequest.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

public class CreateDeliveryOrderRequest {


    /**
     * 订单id
     */
    public String orderNo;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 上传商品集合
     */
    public List<Product> products;

    public static class Product {
        /**
         * 商品id
         */
        public String skuId;

        /**
         * 购买数量
         */
        public int skuQuantities;

    }
}
