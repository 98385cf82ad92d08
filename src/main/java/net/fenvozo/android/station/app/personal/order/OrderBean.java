/*
 * Describes one row of an order list as an integer type taken from the TYPE_ constants, plus
 * whichever order payload that row needs. The type is fixed in the constructor. Each setter stores
 * one payload and returns this, so a row can be built in one chained expression, for example new
 * OrderBean(TYPE_GOODS_ITEM).setProduct(product). Payload fields that are left unset stay null.
 */
package net.fenvozo.android.station.app.personal.order;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.user.UserBean;
import net.fenvozo.android.libs.network.data.request.OrderResponse;
import net.fenvozo.android.libs.network.data.request.contact.ContactBean;

public class OrderBean {

    /**
     * These are the row type codes. Each value is distinct and 6 is not used, so a new type needs
     * a value not already listed.
     */
    public static final int TYPE_ORDER_DESC = 0;
    public static final int TYPE_DESC = 1;
    public static final int TYPE_STATION = 2;
    public static final int TYPE_GOODS_ITEM = 3;
    public static final int TYPE_ORDER_MSG = 4;
    public static final int TYPE_ORDER_INFO = 5;
    public static final int TYPE_SPACE = 7;
    public static final int TYPE_ADDRESS_INFO = 8;
    public static final int TYPE_STATION_SELF = 9;
    public static final int TYPE_AGENCY_INFO = 10;
    public static final int TYPE_SELF_TAKE = 11;
    public static final int TYPE_ADDRESS_NONE = 12;
    public static final int TYPE_GOODS_TIP = 13;
    public static final int TYPE_GOODS_ITEM_MODIFY = 14;
    public static final int TYPE_GOODS_TOTAL = 15;
    public static final int TYPE_DELIVERY = 16;
    public static final int TYPE_SELECT_DELIVERY = 17;
    public static final int TYPE_COMMISSION = 18;
    public static final int TYPE_SEND_ORDER_INFO = 19;
    public static final int TYPE_SEND_ORDER_DELIVERER_INFO = 20;
    public static final int TYPE_AGENCY_ORDER_INFO = 21;
    public static final int TYPE_PURCHASE_ORDER_TICKET = 22;
    public static final int TYPE_PROMPT = 23;

    /**
     * The field is public and mutable, so the type can also be changed after construction.
     */
    public int type;

    public OrderResponse orderResponse;

    public OrderResponse.ProductsDTO product;

    public OrderResponse.DeliveryOrder deliveryOrder;

    public OrderResponse.SubOrderBean subOrderBean;

    public List<UserBean> userBeans;
    public ContactBean contact;

    /**
     * levelMessage has no setter, so it is assigned through the public field.
     */
    public String levelMessage;

    public OrderBean(int type) {
        this.type = type;
    }

    public OrderBean setResponse(OrderResponse response) {
        this.orderResponse = response;
        return this;
    }

    public OrderBean setProduct(OrderResponse.ProductsDTO product) {
        this.product = product;
        return this;
    }

    public OrderBean setDeliveryOrder(OrderResponse.DeliveryOrder deliveryOrder) {
        this.deliveryOrder = deliveryOrder;
        return this;
    }

    public OrderBean setSubOrderBean(OrderResponse.SubOrderBean subOrderBean) {
        this.subOrderBean = subOrderBean;
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through this
     * row.
     */
    public OrderBean setUserBean(List<UserBean> userBeans) {
        this.userBeans = userBeans;
        return this;
    }

    public OrderBean setContact(ContactBean contact) {
        this.contact = contact;
        return this;
    }
}
