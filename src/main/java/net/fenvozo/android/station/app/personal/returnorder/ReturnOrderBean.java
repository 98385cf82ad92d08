/*
 * Holds one row of the after-sale detail list: type picks the row's holder, and the other fields
 * carry the part of the server response that row needs. A row is created with its type in the
 * constructor and filled by chained setters, each of which returns this. Fields that are never set
 * stay null; space rows, for example, carry only their type.
 */
package net.fenvozo.android.station.app.personal.returnorder;

import java.io.Serializable;
import java.util.List;

import net.fenvozo.android.libs.network.data.request.order.ReturnOrderResponse;

/**
 * 售后数据实体类
 */
public class ReturnOrderBean implements Serializable {

    /**
     * The values 0 to 7 match the cases in ReturnOrderDetailActivity's createViewHolder switch, so
     * changing a value requires a matching change there.
     */
    public static final int TYPE_RETURN_ORDER_STATUS = 0;
    public static final int TYPE_RETURN_ORDER_USER_INFO = 1;
    public static final int TYPE_RETURN_ORDER_GOODS = 2;
    public static final int TYPE_RETURN_ORDER_INFO = 3;
    public static final int TYPE_RETURN_ORDER_certificate = 4;//添加凭证
    public static final int TYPE_RETURN_ORDER_DESC = 5;//添加描述
    /**
     * Space rows are created without any data.
     */
    public static final int TYPE_SPACE = 6;
    public static final int TYPE_RETURN_ORDER_TITLE = 7;

    public ReturnOrderResponse.StationAddress stationAddress;
    public ReturnOrderResponse.ProductsDTO product;
    public ReturnOrderResponse.Address address;
    public List<ReturnOrderResponse.RefundFlow> refundFlow;
    /**
     * The whole response, set on rows that read more than one part of it.
     */
    public ReturnOrderResponse response;
    /**
     * Returned as the item view type, so it decides which holder renders the row.
     */
    public int type;

    public ReturnOrderBean setResponse(ReturnOrderResponse response) {
        this.response = response;
        return this;
    }

    public ReturnOrderBean setStationAddress(ReturnOrderResponse.StationAddress stationAddress) {
        this.stationAddress = stationAddress;
        return this;
    }

    public ReturnOrderBean setAddress(ReturnOrderResponse.Address address) {
        this.address = address;
        return this;
    }

    public ReturnOrderBean setRefundFlow(List<ReturnOrderResponse.RefundFlow> refundFlow) {
        this.refundFlow = refundFlow;
        return this;
    }

    /**
     * The type is the only value a row needs; everything else is optional.
     */
    public ReturnOrderBean(int type) {
        this.type = type;
    }


    public ReturnOrderBean setProduct(ReturnOrderResponse.ProductsDTO product) {
        this.product = product;
        return this;
    }
}
