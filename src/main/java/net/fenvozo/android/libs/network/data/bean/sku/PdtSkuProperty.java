/*
 * Holds one name and value pair of a SKU property; SkuDetail keeps a list of them.
 */
package net.fenvozo.android.libs.network.data.bean.sku;

public class PdtSkuProperty {

    public String propertyName;
    public String propertyValue;
}
