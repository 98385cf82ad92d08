/*
 * Result of the order confirmation query: the priced product lines, the port and station, the
 * coupons offered, the user's balances, the contact address, a remark and the order total as a
 * string. integralRate appears both here and inside AccountBalanceVoDTO.
 */
package net.fenvozo.android.libs.network.data.request.order;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.AddressBean;

public class QueryConfirmOrderResponse {
    public int orderType;
    public boolean isSelf;
    public String orderAmount;
    public String integralRate;

    public List<ProductsDTO> products;
    public PortStationDTO portStation;
    public List<CouponListDTO> couponList;
    public AccountBalanceVoDTO accountBalanceVo;
    public AddressBean contactInfo;
    public String remark;

    /**
     * skuId is long here, matching QueryConfirmOrderRequest.Product, so lines can be copied back
     * without conversion.
     */
    public static class ProductsDTO {

        public long skuId;//	long	商品id
        public int skuQuantities;//	int	商品数量
        public String totalPrice;//	String	商品总价（销售价*数量）
        public String price;//	String	商品价格
        public String skuName;//	String	商品名称
        public String headerFile;//	String	商品图片
        public String stockLabel;//String 商品库存标签 1当地发货 2 空运 3海运

    }

    /**
     * Ids are int and long here, whereas ReturnOrderResponse.StationAddress holds the same fields
     * as strings.
     */
    public static class PortStationDTO {
        public long stationId;//站点id
        public String stationName;//": "111",
        public int provinceId;//": 1,
        public String provinceName;//": "北京市",
        public int cityId;//": 1,
        public String cityName;//": "北京县",
        public int districtId;//": 1,
        public String districtName;//": "顺义",
        public String address;
        public String phone;
        public long portId;//": 0,
        public String portName;//": "111",
        public long userId;//": 0,
        public String userName;

    }

    /**
     * couponRecordId and couponId are boxed Long and may be null;
     * CalculateOrderMoneyRequest.couponId is also Long, so a chosen coupon's id passes across
     * unchanged.
     */
    public static class CouponListDTO {
        public Long couponRecordId;//": 72,
        public Long couponId;//": 47,
        public String couponName;//": "10",
        public String faceAmount;//": "10.00",
        public String expireBegin;
        public String expireEnd;
        public String getTime;
        public String consumeTime;//": null,
        public boolean isChecked;//": false,
        public boolean available;//": false,
        public String unAvailableReason;//": "优惠券已过期"

        /**
         * couponDesc : 10元优惠券，满0可用
         */

        public String couponDesc;
        public int userId;
        public List<String> useConditionDesc;
    }

    /**
     * balance, integral and the frozen values hold display text such as "10万" rather than plain
     * numbers, so they may not parse as numbers.
     */
    public static class AccountBalanceVoDTO {
        public long accountId;
        public String balance;//": "10万",
        public String integral;//": "5千",
        public String frozenBalance;//": "8万",
        public String frozenIntegral;//": "4千",
        public long userId;
        public String userName;
        public String phone;
        public String integralRate;
        public String result;
    }
}
