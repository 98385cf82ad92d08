package net.fenvozo.android.libs.network.data.request.home;

/**
 * Flash-sale item; stopTime and serverTime are both strings, and the countdown should be measured
 * against serverTime rather than the device clock.
 */
public class SeckillBean {

	/**
	 * 	originalPrice	String	更建议销售价格
	 * 	skuName	String	商品spuName
	 * 	stopTime	String	结束时间
	 * 	skuId	long	商品skuId
	 * 	status	int	状态
	 * 	price	String	销售价格
	 * 	skuHeadImageUrl	String	图片url
	 * 	serverTime	String	服务器时间
	 */
     public String originalPrice;
     public String skuName;
     public String stopTime;
     public long skuId;
     public int status;
     public String price;
     public String skuHeadImageUrl;
     public String serverTime;
}
