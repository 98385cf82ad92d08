/*
 * Marker bean for the tab-title row; GoodsDetailTabTitleViewHolder ignores its data.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsTabTitle extends GoodsDetailBaseBean {

}
