package net.fenvozo.android.libs.network.data.request.station;

/**
 * Ids are primitive ints, so a missing id reads as 0; the score is kept as text, not a number.
 */
public class StationInfoResponse {

    public String stationDesc; // 服务站介绍
    public String score; // 服务站评分
    public String auditRemark; // 审核意见
    public int provinceId; // 直辖市id
    public String stationName; // 服务站名称
    public int districtId; // 区id
    public String cityName; // 市名
    public String contactNumber; // 服务站电话
    public String districtName; // 区名称
    public int cityId; // 市id
    public String provinceName; //直辖市名称
    public String address; //街道名
    public int status;
    public long stationId;

}
