package net.fenvozo.android.station.app.home;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.RecommendBean;
import net.fenvozo.android.libs.network.data.request.first.AdvertResponse;
import net.fenvozo.android.libs.network.data.request.home.HomeRecommendBean;
import net.fenvozo.android.libs.network.data.request.home.SeckillBean;

/**
 * One row of the home list. Only the payload matching type is set; the others stay null.
 */
public class HomeBean {

    public int type;
    public List<AdvertResponse> advert;
    public List<RecommendBean> recommendBeans;
    public List<SeckillBean> seckill;
    public HomeRecommendBean homeRecommend;

    public HomeBean(int type) {
        this.type = type;
    }

    public HomeBean setAdvert(List<AdvertResponse> advert) {
        this.advert = advert;
        return this;
    }

    public HomeBean setRecommendBeans(List<RecommendBean> recommendBeans) {
        this.recommendBeans = recommendBeans;
        return this;
    }

    public HomeBean setSeckill(List<SeckillBean> seckill) {
        this.seckill = seckill;
        return this;
    }


    public HomeBean setHomeRecommend(HomeRecommendBean homeRecommend) {
        this.homeRecommend = homeRecommend;
        return this;
    }

    /**
     * Values are used as RecyclerView view types and must stay distinct. FirstFragment maps each
     * one to its view holder and uses ITEM to pick the half-width span.
     */
    interface Type {
        int BANNER = 1;

        int CATEGORY = 2;

        int AD = 3;

        int GOODS = 4;

        int SKILL = 5;

        int ITEM = 6;
    }
}
