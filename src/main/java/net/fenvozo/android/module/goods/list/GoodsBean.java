/*
 * Row model shared by goods and order lists. One class carries plain goods fields plus optional
 * station, order, product, coupon, balance, appraise and comment payloads, and the int type says
 * which row it is. The static parse methods build goods rows from an order list response. The
 * chainable setters attach payloads to rows made with the type constructor, and fields left unset
 * keep their defaults.
 */
package net.fenvozo.android.module.goods.list;

import java.util.ArrayList;
import java.util.List;

import net.fenvozo.android.libs.network.data.request.ListResponse;
import net.fenvozo.android.libs.network.data.request.comment.AppraiseBean;
import net.fenvozo.android.libs.network.data.request.order.OrderListResponse;
import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;
import net.fenvozo.android.libs.network.data.request.station.StationInfoResponse;
import net.fenvozo.android.libs.utils.ArrayUtils;

public class GoodsBean {

    /**
     * spuid
     */
    public long spuId;
    /**
     * skuid
     */
    public String skuId;
    /**
     * 商品名称
     */
    public String name;
    /**
     * 商品价格
     */
    public String price;
    /**
     * 商品头像
     */
    public String imageUrl;
    /**
     * 商品销量
     */
    public String sales;
    /**
     * 商品评分
     */
    public String score;

    public String unitPrice;

    public long skuQuantities;


    /**
     * response must be non-null, and nothing is added when ArrayUtils.getSize reports no products.
     * Null entries are dropped because the single-item parse returns null for them, so three
     * products with one null yield a list of two.
     */
    public static List<GoodsBean> parse(OrderListResponse response) {
        List<GoodsBean> result = new ArrayList<>();
        if (ArrayUtils.getSize(response.products) > 0) {
            for (OrderListResponse.ProductsDTO productsDTO : response.products) {
                GoodsBean product = parse(productsDTO);
                if (product != null) {
                    result.add(product);
                }
            }
        }
        return result;
    }

    /**
     * Copies only image, SKU id, quantity, name and unit price. price, sales, score, spuId and
     * type keep their defaults, and type 0 equals TYPE_ADDRESS_NONE.
     */
    public static GoodsBean parse(OrderListResponse.ProductsDTO product) {
        if (product != null) {
            GoodsBean bean = new GoodsBean();
            bean.imageUrl = product.skuFileUrl;
            bean.skuId = product.skuId;
            bean.skuQuantities = product.skuQuantities;
            bean.name = product.skuName;
            bean.unitPrice = product.unitPrice;
            return bean;
        } else {
            return null;
        }
    }




    /**
     * Row type codes. They must stay distinct because type alone selects the row, and no constant
     * takes the value 6.
     */
    public static final int TYPE_ADDRESS_NONE = 0;
    public static final int TYPE_DESC = 1;
    public static final int TYPE_STATION = 2;
    public static final int TYPE_GOODS_ITEM = 3;
    public static final int TYPE_ORDER_MSG = 4;
    public static final int TYPE_ORDER_INFO = 5;
    public static final int TYPE_ADDRESS_INFO = 8;
    public static final int TYPE_SPACE = 7;
    public static final int TYPE_STATION_SELF = 9;


    /**
     * Left at 0, the value of TYPE_ADDRESS_NONE, by the no-arg constructor and by parse.
     */
    public int type;


    public StationInfoResponse stationInfo;
    /**
     * Each setter stores one payload and returns this, so a row is built in one expression, e.g.
     * new GoodsBean(TYPE_STATION).setStationInfo(info).
     */
    public GoodsBean setStationInfo(StationInfoResponse stationInfo) {
        this.stationInfo = stationInfo;
        return this;
    }

    public QueryConfirmOrderResponse orderResponse;
    public GoodsBean setOrderResponse(QueryConfirmOrderResponse orderResponse) {
        this.orderResponse = orderResponse;
        return this;
    }

    public QueryConfirmOrderResponse.ProductsDTO product;

    public GoodsBean setProduct(QueryConfirmOrderResponse.ProductsDTO product) {
        this.product = product;
        return this;
    }

    public QueryConfirmOrderResponse.CouponListDTO couponBean;

    public GoodsBean setCouponBean(QueryConfirmOrderResponse.CouponListDTO couponBean) {
        this.couponBean = couponBean;
        return this;
    }

    public QueryConfirmOrderResponse.AccountBalanceVoDTO balanceBean;

    public GoodsBean setBalanceBean(QueryConfirmOrderResponse.AccountBalanceVoDTO balanceBean) {
        this.balanceBean = balanceBean;
        return this;
    }

    public AppraiseBean appraiseBean;

    public GoodsBean setAppraiseBean(AppraiseBean appraiseBean) {
        this.appraiseBean = appraiseBean;
        return this;
    }



    public GoodsBean(int type) {
        this.type = type;
    }

    public GoodsBean() {
    }


    public ListResponse<AppraiseBean> commentResponse;

    public GoodsBean setComment(ListResponse<AppraiseBean> commentResponse) {
        this.commentResponse = commentResponse;
        return this;
    }
}
