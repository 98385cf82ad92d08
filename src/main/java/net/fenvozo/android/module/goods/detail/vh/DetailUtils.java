/*
 * Builds the ordered item lists that a detail screen's adapter renders, one object per row. The
 * first overload turns a SKU detail into typed beans: an optional banner, a seckill or plain
 * title, then the address, appraise, tab title and web view blocks, separated by SpaceBean
 * spacers. The second overload builds integer-typed GoodsBean items for a station page, adding one
 * item per comment row. Each bean gets the same source objects, so rows read shared data rather
 * than copies.
 */
package net.fenvozo.android.module.goods.detail.vh;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.bean.sku.SkuDetail;
import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.station.StationInfoResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsAddress;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsAppraise;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsBanner;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsSeckillTitle;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsTabTitle;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsTitle;
import net.fenvozo.android.module.goods.detail.vh.bean.GoodsWebView;
import net.fenvozo.android.module.goods.detail.vh.bean.SpaceBean;
import net.fenvozo.android.module.goods.list.GoodsBean;

public class DetailUtils {


    /**
     * skuDetail must be non-null, because its fields are read directly. The banner row is added
     * only when skuImageList has entries, so an item without images starts with the title row.
     */
    public static List<Object> toDetail(SkuDetail skuDetail, ListResponse<AppraiseBean> commentResponse) {
        List<Object> datas = new ArrayList<>();
        if (!ArrayUtils.isEmpty(skuDetail.skuImageList)) {
            datas.add(new GoodsBanner().setSkuDetail(skuDetail));
        }

        // A non-null secKillStopTime alone selects the seckill title; any other value gives the
        // plain title.
        if (skuDetail.secKillStopTime != null) {
            datas.add(new GoodsSeckillTitle().setSkuDetail(skuDetail));
        } else {
            datas.add(new GoodsTitle().setSkuDetail(skuDetail));
        }

        datas.add(new SpaceBean().setSkuDetail(skuDetail));
        datas.add(new GoodsAddress().setSkuDetail(skuDetail));

        datas.add(new SpaceBean().setSkuDetail(skuDetail));
        datas.add(new GoodsAppraise()
                .setComment(commentResponse)
                .setSkuDetail(skuDetail));

        datas.add(new SpaceBean().setSkuDetail(skuDetail));
        datas.add(new GoodsTabTitle().setSkuDetail(skuDetail));
        datas.add(new GoodsWebView().setSkuDetail(skuDetail));


        // Two trailing spacers end the list, giving ten items with a banner and nine without.
        datas.add(new SpaceBean().setSkuDetail(skuDetail));
        datas.add(new SpaceBean().setSkuDetail(skuDetail));
        return datas;
    }

    /**
     * Types used: 0 carries station info, 1 the comment summary, 2 one comment row each, while 3
     * and 4 carry no data. Example: a response with two rows gives 3 + 2 + 3 = 8 items.
     */
    public static List<GoodsBean> toDetail(StationInfoResponse skuDetail, ListResponse<AppraiseBean> commentResponse) {
        List<GoodsBean> datas = new ArrayList<>();
        datas.add(new GoodsBean(0).setStationInfo(skuDetail));
        datas.add(new GoodsBean(3));

        datas.add(new GoodsBean(1)
                .setStationInfo(skuDetail)
                .setComment(commentResponse));
        // A null response or empty rows adds no type-2 items, but the type-1 item above still
        // receives the response, even when it is null.
        if (commentResponse != null && ArrayUtils.isNotEmpty(commentResponse.rows)) {
            for (AppraiseBean e : commentResponse.rows) {
                datas.add(new GoodsBean(2).setAppraiseBean(e));
            }
        }

        datas.add(new GoodsBean(4));
        datas.add(new GoodsBean(4));
        datas.add(new GoodsBean(4));
        return datas;
    }
}
