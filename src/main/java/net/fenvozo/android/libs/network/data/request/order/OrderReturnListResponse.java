/*
 * One entry of the after-sale return list: order and refund details, logistics, attached files,
 * buttons and product lines. Nearly every value is a String, including numeric-looking codes such
 * as status, refundWay and refundAmount; auditTime is the only scalar long.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.io.Serializable;
import java.util.List;

public class OrderReturnListResponse {

    public String orderNo;
    public String logisticsNum;
    public String status;
    public String createTime;
    public String statusName;
    public String logisticsCompany;
    public String id;
    public String supplierDomain;
    public String nickName;
    public String orderStatus;
    public String refundAmount;
    public String orderTime;
    public String phonenumber;
    public String reason;
    public String deliveryType;
    public String deliveryTypeName;
    public String orderStatusName;
    public String reasonDesc;
    public String refundWay;
    public String refundWayName;
    public List<Button> buttons;
    public List<ProductsDTO> products;
    public List<String> fileList;
    public long auditTime;
    public String confirmTime;
    public String auditRemark;

    /**
     * Declared as an inner class, not static, so each instance holds a reference to its enclosing
     * response; skuId is long here.
     */
    public class ProductsDTO implements Serializable {
        public String purchasePrice;
        public String skuName;
        public String skuFileUrl;
        public long skuId;
        public String costPrice;
        public String stationPrice;
        public String commission;
        public String statusName;
        public int skuQuantities;
        public int unitType;
        public int skuType;
        public long logisticsId;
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
    }

    /**
     * Inner class as well; buttonCode is text such as "40", and ReturnOrderResponse.Button carries
     * the same pair.
     */
    public class Button {
        public String buttonDesc;//": "填写物流",
        public String buttonCode;//": "40"
    }
}
