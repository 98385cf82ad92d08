/*
 * Base for detail-list beans, holding the shared SkuDetail; setSkuDetail returns this, typed as
 * the base class.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

import net.fenvozo.android.libs.network.data.bean.sku.SkuDetail;

public class GoodsDetailBaseBean {

    public SkuDetail skuDetail;

    public GoodsDetailBaseBean setSkuDetail(SkuDetail skuDetail) {
        this.skuDetail = skuDetail;
        return this;
    }
}
