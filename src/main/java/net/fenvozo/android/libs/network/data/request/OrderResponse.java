/*
 * Serializable order view with parent order data, products, delivery orders, sub-orders,
 * logistics, payment, receipt, countdown, station and action buttons. Most nested types are
 * static, but SubOrderBean and DeliveryOrder, with its Button and Product, are inner classes, so
 * each of their instances is tied to an enclosing instance. Several nested types repeat the same
 * field names with different Java types, so values need converting when they are copied between
 * them.
 */
package net.fenvozo.android.libs.network.data.request;

import java.io.Serializable;
import java.util.List;

import net.fenvozo.android.libs.network.data.request.contact.ContactBean;

public class OrderResponse implements Serializable {

    public String contactNumber;
    public String signTime;
    public String supplierDomain;
    public int deliveryType;

    public String orderAmount;
    public String orderNo;
    /**
     * orderStatus and orderType are ints here, while the fields of the same names in SubOrderBean
     * and DeliveryOrder are Strings.
     */
    public int orderStatus ;
    public String orderStatusName;
    public String nickName;
    public String orderTypeName;
    public String parentOrderNo;
    public String statusDescription;
    /**
     * userId is a String here, unlike the long userId in OrderReceiptDTO and PortStationNameDTO.
     */
    public String userId;
    public String userName;
    public String phonenumber;
    public String orderTime; // 下单时间
    public String cashPayMethodName;
    public String deliveryTypeName;
    public int orderType; // 订单类型
    /**
     * portId, supplierId and stationId are Strings, while PortStationNameDTO keeps portId as a
     * long.
     */
    public String portId;
    public String portName;
    public String supplierId;
    public String supplierName;
    public String avatar;
    public String stationName;
    public String stationId;
    /**
     * Order-level products use ProductsDTO; each DeliveryOrder keeps its own list of
     * DeliveryOrder.Product, a separate type.
     */
    public List<ProductsDTO> products;
    public List<String> qrCodes;
    public List<DeliveryOrder> deliveryOrders;
    public List<LogisticsInfosDTO> logisticsInfos;
    public boolean anonymousFlag;
    public PaymentVoDTO paymentVo;
    public OrderReceiptDTO orderReceipt;


    public CountdownVoDTO countdownVo;
    public ContactBean contactInfo;

    public PortStationNameDTO portStationName;
    /**
     * Order-level buttons use ButtonsDTO, while DeliveryOrder uses its own Button type with the
     * same two fields.
     */
    public List<ButtonsDTO> buttons;


    /**
     * subOrderNos holds numbers only and subOrderList holds full SubOrderBean records; nothing
     * here keeps the two in step.
     */
    public List<String> subOrderNos;
    public List<SubOrderBean> subOrderList;

    // 子订单
    public class SubOrderBean implements Serializable{

        /**
         * All fields are Strings, including amounts and status codes; as a non-static inner class,
         * an instance can only be created through an enclosing OrderResponse.
         */
        public String supplierDomain;
        public String deliveryType;
        public String domainKey;
        public String operator;
        public String orderAmount;
        public String orderNo;
        public String orderStatus;
        public String orderStatusName;
        public String parentOrderNo;
        public String remark;
        public String supplierId;
        public String orderSubType; // 子订单类型
        public String orderType;
        public String toDomainKey;
        public String toId;
        public String userId;
        public String portId;

    }


    /**
     * Inner class, so each instance needs an enclosing OrderResponse and holds a reference to it,
     * which Java serialization writes out together with the delivery order.
     */
    public class DeliveryOrder implements Serializable {
        public String signTime;
        public List<Button> buttons;
        public String comment;
        public String orderNo;
        public String orderStatus;
        public String orderStatusName;
        public String orderType;
        public String parentOrderNo;
        public List<Product> products;
        public String skuQuantities;
        public String statusDescription;
        public String orderTypeName;
        public String userName;
        public String userId;
        public String avatar;
        public String phonenumber;
        public String nickName;

        /**
         * starNumber starts at 1 and position at 0 when an object is constructed; ProductsDTO and
         * PortStationNameDTO use the same starNumber default.
         */
        public int starNumber = 1;
        public int position;

        /**
         * Same two fields as ButtonsDTO but a separate type; as an inner class, it can only be
         * created through a DeliveryOrder instance.
         */
        public class Button implements Serializable {
            public String buttonCode;
            public String buttonDesc;
        }

        /**
         * Every field is a String, including ids, quantities and prices, whereas ProductsDTO types
         * the matching fields as int or long.
         */
        public class Product implements  Serializable {
            public String aftersaleId;
            public String deliveryOrderNo;
            public String id;
            public String logisticsId;
            public String marketPrice;
            public String orderNo;
            public String purchasePrice;
            public String remark;
            public String skuFileUrl;
            public String skuId;
            public String skuName;
            public String skuQuantities;
            public String skuType;
            public String status;
            public String statusName;
            public String stockLabel;
            public String stockType;
            public String stockTypeStr;
            public String storeId;
            public String storeName;
            public String supplierFlag;
            public String totalPrice;
            public String unitPrice;
            public String unitType;
        }
    }

    public static class ProductsDTO implements Serializable {
        public String supplierFlag;
        public String deliveryOrderNo;
        public String skuFileUrl;
        public String skuId;
        public String skuName;
        public String totalPrice;
        public String marketPrice;
        public String purchasePrice;
        public String unitPrice;
        public String stockLabel;
        /**
         * Both quantities are ints, so they hold 0 when unset; DeliveryOrder.Product has no
         * oldQuantities field.
         */
        public int skuQuantities;
        public int oldQuantities;
        public String orderNo;
        public String orderType;
        public int status;

        public String statusName;
        public String commission;
        public String comment;
        public String remark;

        public String storeName;
        public long aftersaleId;
        public long logisticsId;
        public long id;
        public long storeId;
        public int skuType;
        public int unitType;

        public int starNumber = 1;
        public int position;

        /**
         * Starts false; neither DeliveryOrder.Product nor the request ProductsDTO types have this
         * field.
         */
        public boolean isSelected;
    }

    public static class LogisticsInfosDTO implements Serializable {
        public String logisticsCompany;
        public String logisticsNo;
    }

    public static class ButtonsDTO implements Serializable {
        public String buttonCode;
        public String buttonDesc;
    }

    public static class CountdownVoDTO implements Serializable {
        public String countdownType;
        public String countdownTypeName;
        public String orderNo;
        public String startTime;
        /**
         * duration is a bare number whose unit is given separately as text in timeUnit;
         * remainSeconds is a separate value and is not derived from these fields here.
         */
        public long duration;
        public String timeUnit;
        public long remainSeconds;
    }

    public static class PaymentVoDTO implements Serializable {
        /**
         * All amounts and statuses are Strings, so they need parsing before any arithmetic.
         */
        public String orderTotalAmount;
        public String productAmount;
        public String frightAmount;
        public String couponAmount;
        public String integralAmount;
        public String integralNum;
        public String cashPayAmount;
        public String cashPayMethod;
        public String cashPayMethodName;
        public String paymentStatus;
        public String payTime;
        public String confirmTime;
    }

    /**
     * Holds the contact and invoice details for the order; id and userId are longs that hold 0
     * when unset.
     */
    public static class OrderReceiptDTO implements Serializable {
        public long id;
        public String orderNo;
        public String contactName;
        public String contactPhone;
        public String contactAddress;
        public String invoiceCompanyName;
        public String invoiceTaxNumber;
        public String invoiceAddress;
        public String invoiceMobile;
        public String invoiceBankName;
        public String invoiceAccountNo;
        public String updateTime;
        public int status;
        public String createTime;
        public String domainKey;
        public int delFlag;
        public long userId;
    }

    public static class PortStationNameDTO implements Serializable {
        /**
         * stationId is a String here, while portId, cityId and the other ids are longs.
         */
        public int starNumber = 1;
        public String address;
        public long cityId;
        public String cityName;
        public String comment;
        public long districtId;
        public String districtName;
        public String phone;
        public long portId;
        public String portName;
        public long provinceId;
        public String provinceName;
        public long userId;
        public String userName;
        public String stationId;

        public String stationName;

    }
}
