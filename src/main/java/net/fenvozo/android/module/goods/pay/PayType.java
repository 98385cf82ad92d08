/*
 * Holds one pay channel row for the cashier list. The index constants select entries in PAY_TITLE
 * and PAY_DESC, but the cashier fills type with server channel codes such as 11, 12, 13 or 8.
 */
package net.fenvozo.android.module.goods.pay;

public class PayType {
    public static final int WEIXIN    = 0;
    public static final int ALIPAY    = 1;
    public static final int UNIONPAY  = 2;
    public static final int OFFLINE   = 3;


    public static final String[] PAY_TITLE = {"微信支付", "支付宝支付", "银联支付", "线下转账"};
    public static final String[] PAY_DESC  = {"", "", "", "如果付款大于1万，建议使用线下转账"};

    public int     type;
    public String  name;
    public String  tips;
    public int     icon;
    public boolean enable;

    /**
     * The parameter order puts tips before icon, and callers must follow it.
     */
    public PayType(int type, String name, String tips, int icon, boolean enable) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.enable = enable;
        this.tips = tips;
    }
}
