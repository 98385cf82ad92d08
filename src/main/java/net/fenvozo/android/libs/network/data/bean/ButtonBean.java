package net.fenvozo.android.libs.network.data.bean;

/**
 * An action button of an order, e.g. buttonCode "12" 确认收货.
 */
public class ButtonBean {
    /**
     * Codes are compared as strings, such as "12".
     */
    public String buttonCode;
    public String buttonDesc;
}
