package net.fenvozo.android.libs.network.data.bean;

/**
 * A favourite or browsed goods entry; isShowEdit and isCheck are UI flags kept on the bean.
 */
public class FavoriteBean {
    public long skuId;
    public String skuName;
    public String skuHeadImageUrl;
    public String price;
    /**
     * Kept as text.
     */
    public String score;
    public int sales;
    public String updateTime;
    public boolean isShowEdit;
    public boolean isCheck;
}
