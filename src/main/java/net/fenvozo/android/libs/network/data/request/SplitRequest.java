/*
 * Request to split an order, carrying the order number, a splitAction string, the SKU quantities
 * and contact info.
 */
package net.fenvozo.android.libs.network.data.request;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.contact.ContactBean;

public class SplitRequest {

    public String orderNo;
    public String splitAction;
    public List<ProductsDTO> products;
    public ContactBean contactInfo;



    /**
     * Has the same two fields as QuerySplitConfirmInfoRequest.ProductsDTO but is a separate type,
     * so lists must be copied between them.
     */
    public static class  ProductsDTO {
        public String skuId;
        public int skuQuantities;

    }


}
