/*
 * Model for one row of the appraisal list. Its type selects the view holder, and the chained
 * setters attach only what that row needs: the whole response, the station, one delivery order or
 * one product.
 */
package net.fenvozo.android.station.app.personal.appraise;

import net.fenvozo.android.libs.network.data.WanResponse;
import net.fenvozo.android.libs.network.data.request.OrderResponse;

public class AppraiseDetailBean {
    public static final int TYPE_APPRAISE_STATION = 0;
    public static final int TYPE_APPRAISE_DELIVER = 1;
    public static final int TYPE_APPRAISE_GOODS = 2;
    public static final int TYPE_SPACE = 3;
    public static final int TYPE_ANONYMOUS = 4;

    /**
     * One of the TYPE_ constants; AppraiseActivity's adapter returns it as the row's view type.
     */
    public int type;
    public OrderResponse.PortStationNameDTO portStationNameDTO;
    public WanResponse<OrderResponse> requestResponse;
    public OrderResponse.DeliveryOrder deliveryOrder;
    public OrderResponse.ProductsDTO productsDTO;

    public AppraiseDetailBean(int t) {
        type = t;
    }

    public AppraiseDetailBean setPortStation(OrderResponse.PortStationNameDTO nameDTO) {
        portStationNameDTO = nameDTO;
        return this;
    }

    public AppraiseDetailBean setResponse(WanResponse<OrderResponse> res) {
        requestResponse = res;
        return this;
    }

    public AppraiseDetailBean setDeliveryOrder(OrderResponse.DeliveryOrder order) {
        deliveryOrder = order;
        return this;
    }

    public AppraiseDetailBean setProduct(OrderResponse.ProductsDTO p) {
        productsDTO = p;
        return this;
    }
}
