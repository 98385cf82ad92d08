/*
 * Marker bean for the seckill title row, carrying only the inherited SkuDetail.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsSeckillTitle extends GoodsDetailBaseBean {

}
