package net.fenvozo.android.libs.network.data.bean;

/**
 * One cart row; checkFlag 1 is selected, a null price means delisted.
 */
public class CartSkuBean {
    public long skuId;
    public String skuName;
    public String skuHeadImageUrl;
    public String price;
    public int skuNum;
    /**
     * Only the value 1 means selected.
     */
    public int checkFlag;
    public String stockTypeStr;
}
