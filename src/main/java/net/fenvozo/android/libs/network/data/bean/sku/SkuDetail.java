/*
 * Carries the details of one SKU and, when secKillStopTime is set, turns the stop time and server
 * time strings into epoch seconds. Callers check isSeckill, then call parseTime before reading
 * secT, locT, serT or chaT, which stay 0 until then.
 */
package net.fenvozo.android.libs.network.data.bean.sku;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import net.fenvozo.android.libs.network.data.bean.ImageFileBean;
import net.fenvozo.android.libs.network.data.bean.user.SpecBean;

public class SkuDetail {


    public List<Object> availableStoreList;
    public String graphicDetail;
    public String marketPrice;
    public String originalPrice;
    public List<PdtSkuProperty> pdtSkuPropertyList;
    public String price;
    public String score;
    public long skuId;
    public String skuName;
    public int skuStatus;
    public List<ImageFileBean> skuImageList;
    public String stockType;
    public String stockTypeStr;
    public long portId;
    public String portName;
    public long stationId;
    public String stationName;

    public String secKillStopTime;

    public String serverTime;

    public List<SpecBean> specsList;
    public String specs;

    /**
     * Epoch seconds set by parseTime: secT from secKillStopTime, locT from the device clock, serT
     * from serverTime (or locT when it is null), and chaT as serT minus locT; e.g. serT 1000 and
     * locT 990 give chaT 10.
     */
    public long secT;
    public long locT;
    public long serT;
    public long chaT;
    public boolean collected;

    /**
     * Each SkuDetail builds its own formatter, and both strings go through it, so the device time
     * zone it applies cancels out in chaT.
     */
    private final  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    public  boolean isSeckill () {
        // True for any non-null secKillStopTime, even one that parseTime cannot read or one that
        // has already passed.
        return secKillStopTime != null;
    };

    public void parseTime() {
        if(secKillStopTime == null) {
            return;
        }

        try {
            locT = System.currentTimeMillis()/1000;
            secT = sdf.parse(secKillStopTime).getTime()/1000;
            if(serverTime == null) {
                serT = locT;
            } else {
                serT = sdf.parse(serverTime).getTime()/1000;
            }
            chaT = serT - locT;
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


}
