package net.fenvozo.android.libs.network.data.request.goods;

/**
 * Goods list entry; price and score are strings, so they arrive already formatted and are not
 * meant for arithmetic.
 */
public class GoodsListResponse {
    /**
     * skuId	long	商品skuId
     * spuId	long	商品spuId
     * name	String	商品spuName
     * sales	int	销量
     * categoryName	String	分类名称
     * status	int	状态：1:待上架；3:已上架
     * statusStr	String
     * score	String	评分
     * price	String	更建议销售价格
     * createTime	long
     * skuHeadImageUrl	String	图片url
     */
    public long skuId;
    public long spuId;
    public String name;//": "HAHA",
    public int sales;//": 0,
    public String categoryName;//": "Health Foods",
    public int status;//": 3,
    public String statusStr;//": "",
    public String score;//": "",
    public String price;//": "",
    public long createTime;
    public String skuHeadImageUrl;
}
