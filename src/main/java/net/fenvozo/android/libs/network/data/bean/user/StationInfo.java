/*
 * Holds a service station's location ids, address and status; its numeric ids hold 0 when unset.
 */
package net.fenvozo.android.libs.network.data.bean.user;

public class StationInfo {
    public String portName ;
    public String searchValue ;
    public long tenantId ;
    public long id ;   // 服务站点
    public int districtId ;
    public int provinceId ;
    public String stationName;
    public int cityId ;
    public int status;
    public String address;
}
