/*
 * Marker bean typing the banner row, carrying only the inherited SkuDetail.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsBanner extends GoodsDetailBaseBean {

}
