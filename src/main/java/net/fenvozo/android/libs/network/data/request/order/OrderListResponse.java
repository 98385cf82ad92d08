/*
 * Describes one order in an order list: who placed it, the station and port it belongs to, its
 * status texts and codes, the buttons to show, and four nested parts. ProductsDTO holds one line
 * per SKU, OrderReceiptDTO the contact and invoice details, CountdownVoDTO the timer for the
 * current stage, and PaymentVoDTO the breakdown of the total. Money values are strings such as
 * "0.01", so parse them before any arithmetic.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.ButtonBean;

public class OrderListResponse {
    public String statusDescription;//": "待付款7126秒",
    public String supplierDomain;
    public long supplierId;//": 0,
    public String supplierName;
    public String contactNumber;
    public long userId;
    public long stationId;//": 0,
    public long portId;//": 0,
    public String deliveryTypeName;//": "快递",
    public String orderNo;
    public String userName;
    public String orderAmount;//订单cost 总金额
    public int deliveryType;//": 1,
    public String parentOrderNo;//上级订单号
    public String nickName;
    public int orderType;//": 40,
    public String phonenumber;
    public String orderStatusName;//": "待付款",
    public String orderTypeName;//": "团购",
    /**
     * Buttons use the shared ButtonBean type, unlike the inner Button classes of the return
     * responses.
     */
    public List<ButtonBean> buttons;
    public List<String> qrCodes;

    public String orderTime;
    public int orderStatus;//": 10,
    public String portName;//": "",
    public String stationName;//": "",
    public OrderReceiptDTO orderReceipt;
    public List<ProductsDTO> products;//": [],
    public CountdownVoDTO countdownVo;

    public PaymentVoDTO paymentVo;

    /**
     * skuId is a String here, while CreateOrderRequest and QueryConfirmOrderRequest use long, so
     * convert it when copying a line into a new order.
     */
    public static class ProductsDTO {
        public long id;//订单
        public String orderNo;//订单号id
        public long logisticsId;//": 0,
        public String marketPrice;//": "19.00",
        public String totalPrice;//": "0.01",
        public String unitPrice;//": "0.01",
        public String deliveryOrderNo;//": "",
        public String purchasePrice;//": "",
        public String skuName;//": "测试商品1",
        public String supplierFlag;//": 0,
        public long storeId;//物流仓库id
        public String storeName;//公司名称 物流公司名称
        public String skuFileUrl;
        public String remark;//": "",
        public String skuId;//": 0,
        public String commission;//": "0.00",
        public String statusName;//": "待发货",
        public int skuQuantities;//": 0,
        public int unitType;// 单位类型（1=英寸，2=米，3=件，4=套，5=仟克，6=斤，7=盒，8=支，9=袋）
        public int skuType;//": 1,

        public int status;//": 5,  商品 状态（10 待支付，20 待发货，30待收货，40待 售后， 50 售后中， 60 交易完成， 70已取消）
        public long aftersaleId;//售后id": 0
        public String stockLabel;//  ""1:当地发货 2 空运 3海运
    }

    /**
     * Same contact and invoice fields as ReceiptAddRequest, plus ids, status, delFlag and
     * timestamps.
     */
    public static class OrderReceiptDTO {
        public long id;//": 3,
        public long userId;
        public String orderNo;
        public int status;//": 5,
        public String contactName;
        public String contactPhone;
        public String contactAddress;
        public String invoiceCompanyName;
        public String invoiceTaxNumber;
        public String invoiceBankName;
        public String invoiceAccountNo;
        public String invoiceAddress;
        public String invoiceMobile;
        public int delFlag;//": 0,
        public String createTime;
        public String updateTime;
        public String domainKey;
    }

    /**
     * countdownType is a String, so compare it with text such as "20" rather than an int; duration
     * and remainSeconds are raw longs, and timeUnit names the unit to read them in.
     */
    public static class CountdownVoDTO {

        /**
         * countdownType : 20
         * countdownTypeName : 等待卖家发货时间
         * duration : 1740000
         * remainSeconds : 343366
         * timeUnit : milliseconds
         */

        //订单id
        public String orderNo;
        //10待支付20 待发货 30支付时间 40 待收货 50待售后（售后申请截止时间） 60 交易完成 待评论 70已取消
        public String countdownType;
        //名称
        public String countdownTypeName;
        //持续时间
        public long duration;
        public String startTime;
        //发货后剩几天超时
        public long remainSeconds;
        public String timeUnit;
    }

    /**
     * Every amount is a display string; cashPayMethod is declared Object, so callers must check
     * its runtime type before using it.
     */
    public static class PaymentVoDTO {

        public String productAmount;//": "商品100 金额",
        public String integralAmount;//": "10 积分金",
        public String couponAmount;//": "50元优惠券，满100减50 优惠券抵扣",
        public String frightAmount;//": "0 运费金额",
        public String cashPayAmount;//": "45 实际现金支付",
        public String confirmTime;//": "待确认10"  确认收货时间
        public String payTime;//": "10"  支付时间
        public Object cashPayMethod;//":圈存",   实际支付方式(圈存、微信、支付宝、支付宝+圈存、微信+圈存
        public String paymentStatus;//": "待支付",
        public String orderTotalAmount;//":订单金额,
        public String integralNum;//":积分抵扣",

        public static class CashPayMethodDTO {
        }
    }

}
