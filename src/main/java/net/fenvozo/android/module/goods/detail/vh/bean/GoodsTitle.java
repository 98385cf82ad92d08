/*
 * Marker bean for the title row; its SkuDetail supplies price and name.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsTitle extends GoodsDetailBaseBean {

}
