package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

/**
 * Return request; the sample values in the comment are placeholders only, and refundAmount is a
 * string.
 */
public class ReturnSubmitRequest {
    /**
     * orderNo : pres
     * reasonDesc : utex fugiat
     * reason : 2
     * refundWay : 58305239
     * refundAmount : 94798853
     * fileList : ["http://dummyimage.com/400x400","http://dummyimage.com/400x400"]
     * products : [{"skuQuantities":9621694,"skuId":82642104}]
     */

    public String orderNo;//": "pres",
    public String reasonDesc;//": "utex fugiat",
    public String reason;//": "2",
    public int refundWay;//": 58305239,
    public String refundAmount;//": 94798853,
    public List<String> fileList;//": [
    public List<ProductsDTO> products;

    public static class ProductsDTO {
        /**
         * skuQuantities : 9621694
         * skuId : 82642104
         */

        public int skuQuantities;
        /**
         * skuId is a string here, not a long.
         */
        public String skuId;
    }
}
