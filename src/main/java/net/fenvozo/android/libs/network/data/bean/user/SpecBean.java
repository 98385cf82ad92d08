/*
 * Pairs a spec label with its SKU id and an isCheck selection flag; SkuDetail lists these in
 * specsList.
 */
package net.fenvozo.android.libs.network.data.bean.user;

public class SpecBean {

    public long skuId;
    public String specs;
    public boolean isCheck;

}
