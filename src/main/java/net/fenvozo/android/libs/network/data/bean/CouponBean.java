package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;

/**
 * A coupon; the expire times read "yyyy-MM-dd HH:mm:ss". Serializable for the detail screen.
 */
public class CouponBean implements Serializable {
    public long id;
    public String title;
    /**
     * The amount is kept as the server's text.
     */
    public String faceAmount;
    public String couponDesc;
    public String ruleDesc;
    public String expireBegin;
    public String expireEnd;
    /**
     * isChecked lives only on the client and travels with the bean when it is serialized.
     */
    public boolean hasDraw;//是否已领取
    /**
     * A UI selection flag kept on the bean.
     */
    public boolean isChecked;
}
