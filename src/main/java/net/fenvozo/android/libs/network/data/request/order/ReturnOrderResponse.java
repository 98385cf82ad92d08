/*
 * Detail of one after-sale request: status and refund terms, the logistics entered, attachments,
 * the return address, the station address, the refund steps and the action buttons. The outer
 * class and every nested class implement Serializable, and the nested classes are inner, so a
 * whole response goes through Java serialization together with each part holding its enclosing
 * instance.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.io.Serializable;
import java.util.List;

public class ReturnOrderResponse implements Serializable {

    public String auditRemark;
    public long auditTime;
    public String createTime;
    public String deliveryType;
    public String deliveryTypeName;
    public String orderStatus;
    public String orderStatusName;
    public String orderTime;
    public String status;
    public String statusName;

    public String phonenumber;
    public String reason;//": "无理由",
    public String reasonDesc;//": "",
    /**
     * refundWay and refundAmount are strings here though the samples show numbers;
     * ReturnSubmitRequest sends refundWay as an int.
     */
    public String refundWay;//": 1,
    public String refundAmount;//": 10,
    public String refundWayName;//": "仅退款/金",
    public String nickName;
    public String logisticsNum;
    public String logisticsCompany;//": "中通快递",
    public String id;

    /**
     * Attachments come two ways: fileList as a list of strings and files as a single string.
     */
    public List<ProductsDTO> products;
    public List<String> fileList;
    public String files;

    public Address address;
    public StationAddress stationAddress;
    public String refundTip;
    public String confirmTime;
    /**
     * Each RefundFlow entry pairs a statusCode string such as "10" with statusName and statusTime.
     */
    public List<RefundFlow> refundFlow;
    public List<Button> buttons;

    /**
     * skuId is long here, unlike the String skuId in OrderListResponse.ProductsDTO.
     */
    public class ProductsDTO implements Serializable {

        public String purchasePrice;
        public String skuName;
        public String skuFileUrl;
        public long skuId;
        public String commission;
        public String statusName;
        public int skuQuantities;
        public int unitType;
        public int skuType;
        public String marketPrice;
        public String totalPrice;
        public String orderNo;
        public String remark;
        public String deliveryOrderNo;
        public String unitPrice;
        public long id;
        public String orderType;//订单类型（10普通订单，100积分兑换订单）
        public long aftersaleId;
        public int status;
        public long logisticsId;
        public long storeId;
        public String stockLabel;//仓库label
        public String storeName;//仓库名称
        public String supplierFlag;
        public int oldQuantities;

    }

    public class Address implements Serializable {

        public String merchantId;
        public String linkmanMobile;
        public String id;
        public String linkmanName;
        public String postage;
        public String logisticsName;
        public String returnAddress;
    }

    /**
     * Same fourteen fields as QueryConfirmOrderResponse.PortStationDTO, but every one, ids
     * included, is a String.
     */
    public class StationAddress implements Serializable {
        public String address;
        public String cityId;
        public String cityName;
        public String districtId;
        public String districtName;
        public String phone;
        public String portId;
        public String portName;
        public String provinceId;
        public String provinceName;
        public String stationId;
        public String stationName;
        public String userId;
        public String userName;

    }

    public class RefundFlow implements Serializable {
        /**
         * statusName : 申请售后
         * statusCode : 10
         */

        public String statusTime;
        public String statusName;
        public String statusCode;
    }

    /**
     * buttonCode matches by name and type the String that ReturnOrderLogisticsRequest.buttonCode
     * sends.
     */
    public class Button implements Serializable {
        /**
         * buttonCode : 40
         * buttonDesc : 填写物流
         */

        public String buttonCode;
        public String buttonDesc;
    }
}
