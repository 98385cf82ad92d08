package net.fenvozo.android.libs.network.data.request.first;

/**
 * One advert entry; the type codes match AdvertRequest, with 1 for home carousel and 2 for launch
 * advert.
 */
public class AdvertResponse {

    //广告类型（1首页轮播图，2开机广告）
    /**
     * id	long	广告id
     * name	String	名称
     * cover	String	首页轮播图
     * provinceId	String	省Id
     * type	int	广告类型（1首页轮播图，2开机广告）
     * openType	int	打开类型
     * openParams	Object	跳转参数永固
     * sort	int	排序
     * status	int	状态（0正常 1停用）
     * createTime	String
     * updateTime	String
     * createBy	String
     */
    public long id;//": 7,
    public String name;//": "1",
    public String cover;//": "string",
    public String provinceId;/*": "5",*/
    public int type;//": 5,
    public int openType;//": 3,
    /**
     * Parsed as an AdvertOpenParam object, even though the sample value in the trailing comment is
     * a string.
     */
    public AdvertOpenParam openParams;//": "string",
    public int sort;//": 6,
    /**
     * Per the field table, 0 means active and 1 means disabled.
     */
    public int status;//": 4,
    public String createTime;
    public String updateTime;
    public  String createBy;//": "string"

    /**
     * Only open types 1 (goods) and 3 (H5 page) have constants here; any other openType has no
     * named value.
     */
    public static final int OPEN_TYPE_GOODS = 1;
    public static final int OPEN_TYPE_H5 = 3;
}
