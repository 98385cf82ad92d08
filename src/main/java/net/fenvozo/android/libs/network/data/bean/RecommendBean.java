package net.fenvozo.android.libs.network.data.bean;

/**
 * A recommended goods entry on the home page.
 */
public class RecommendBean {
    public long skuId;
    public String skuName;
    public String skuHeadImageUrl;
    /**
     * Kept as text.
     */
    public String price;
}
