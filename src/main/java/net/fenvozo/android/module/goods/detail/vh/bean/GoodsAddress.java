/*
 * Marker bean typing an address row; it adds nothing to SkuDetail.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsAddress extends GoodsDetailBaseBean {

}
