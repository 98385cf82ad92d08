/*
 * Detail-list bean carrying a paged comment response beside the inherited SkuDetail; setComment
 * returns this for chaining.
 */
package net.fenvozo.android.module.goods.detail.vh.bean;

import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;

public class GoodsAppraise extends GoodsDetailBaseBean {

    public ListResponse<AppraiseBean> commentResponse;

    public GoodsAppraise setComment(ListResponse<AppraiseBean> commentResponse) {
        this.commentResponse = commentResponse;
        return this;
    }
}
