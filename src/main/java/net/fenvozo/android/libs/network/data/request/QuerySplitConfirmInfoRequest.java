/*
 * Asks for split confirmation info for one order by listing SKU ids with quantities; its
 * ProductsDTO is a separate type from SplitRequest.ProductsDTO.
 */
package net.fenvozo.android.libs.network.data.request;

import java.util.List;

public class QuerySplitConfirmInfoRequest {

    public String orderNo;

    public List<ProductsDTO> products;

    public static class ProductsDTO {
        public String skuId;
        public int skuQuantities;
    }
}
