/*
 * Station certification submission with the same fields as the certification response, except that
 * status is a String rather than an int.
 */
package net.fenvozo.android.libs.network.data.request.certification;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.StaffBean;

public class IdentifyRequest {

    /**
     * Station and region ids are strings, matching the response type.
     */
    public String stationId;

    public String stationName;

    public String stationDesc;

    public String provinceId;

    public String provinceName;

    public String cityId;

    public String cityName;

    public String districtId;

    public String districtName;

    public String address;

    public String score;

    public String contactNumber;

    public String status;

    public List<String> portNameList;

    public StaffBean stationStaff;

    public String auditRemark;
}
