/*
 * Marker bean for spacer rows; SpaceViewHolder ignores its contents.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class SpaceBean extends GoodsDetailBaseBean {

}
