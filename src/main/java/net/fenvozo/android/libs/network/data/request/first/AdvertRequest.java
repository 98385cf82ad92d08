/*
 * Wraps one int advert type given to the constructor, such as TYPE_BANNER (1) or TYPE_AD (2).
 */
package net.fenvozo.android.libs.network.data.request.first;

public class AdvertRequest {

    /**
     * 1 首页轮播图列表 2 开机广告
     */
    public static int TYPE_BANNER = 1;

    public static int TYPE_AD = 2;

    public int type;

    public AdvertRequest(int type) {
        this.type = type;
    }
}
