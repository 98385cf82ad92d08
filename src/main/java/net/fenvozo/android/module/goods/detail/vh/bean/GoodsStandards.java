/*
 * Standards row bean adding an int index with a chainable setter.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

public class GoodsStandards extends GoodsDetailBaseBean {

    public int index;

    public GoodsStandards setIndex(int index) {
        this.index = index;
        return this;
    }
}
