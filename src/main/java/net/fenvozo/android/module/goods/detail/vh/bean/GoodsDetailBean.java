/*
 * Holds an int row type; TYPE_BANNER is its only constant.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsDetailBean {
    public static final int TYPE_BANNER = 1;

    public int type;
}
