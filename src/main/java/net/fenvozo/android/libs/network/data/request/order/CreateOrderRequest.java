package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.AddressBean;

/**
 * Order creation body; portId is 0 for domestic orders and orderAmount is a decimal string.
 */
public class CreateOrderRequest {
    public long stationId;//	long	站点id
    public long portId;//": 0,//	long	港口ID，国内的为0
    public String orderAmount;//": 0,
    public int deliveryType;//": 1,//配送方式：1=快递，2=送货上门
    public String remark;//": "string", //留言
    //订单类型：10订货单，20 满赠单，30 分销单，40 团购单，50 秒杀单，60 会员费单，70 消费会员升级单，80 用户升级单，100 竞价单，110 积分兑换单'
    public int orderType;
    public AddressBean contactInfo;//": "string",
    public List<ProductsDTO> products;

    /**
     * Each entry has the same shape as CalculateOrderMoneyResponse, so a calculated result can be
     * copied across field by field.
     */
    public List<PaymentMethodsDTO> paymentMethods;


    public static class ProductsDTO {
        public long skuId;//": 0,
        public int skuQuantities;//": 0
    }

    public static class PaymentMethodsDTO {
        public String amount;//金额
        public String originalAmount;//原始金额
        public Integer paymentMethod;//支付方式（ 0-圈存,1-微信,2-支付宝,3-支付宝&圈存,4-微信&圈存）
        public Integer paymentType;//支付方式(使用哪个账户支付：0默认不使用任何账号 1余额账户 2分红账户 3配货账户 4积分金账户)
        public Long relId;//订单id
    }
}
