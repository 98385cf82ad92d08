/*
 * Station certification record: location, contact and staff details, plus an audit status and
 * remark.
 */
package net.fenvozo.android.libs.network.data.request.certification;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.StaffBean;

public class CertificationResponse {

    /**
     * Sentinel outside the three audit codes; status is a primitive int that defaults to 0, which
     * matches none of these constants.
     */
    public static final int STATUS_NONE = -1;

    public static final int STATUS_WAIT = 1;//待审核

    public static final int STATUS_SUCCESS = 2;//审核通过

    public static final int STATUS_FAIL = 3;//审核未通过

    /**
     * Station and region ids are strings in this type.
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

    public List<String> portNameList;

    public StaffBean stationStaff;

    public String auditRemark;
    /**
     * 审核状态 1待审核 2审核通过 3审核不通过
     */
    public int status;
}
