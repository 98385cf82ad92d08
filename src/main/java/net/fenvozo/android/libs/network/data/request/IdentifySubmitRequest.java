/*
 * Request body that describes a service station, its ports and its staff member, who is nested in
 * StationStaffDTO.
 */
package net.fenvozo.android.libs.network.data.request;

import java.io.Serializable;
import java.util.List;

public class IdentifySubmitRequest {


    public String address;
    /**
     * cityId, districtId, provinceId and status are boxed, so they can stay null, while stationId
     * and id are primitives that hold 0 when unset.
     */
    public Long cityId;
    public Long districtId;
    public long stationId;
    public String stationName;
    public String stationDesc;
    public List<Long> portIdList;
    public Long provinceId;
    public long id;
    public Integer status;
    public String contactNumber;

    public StationStaffDTO stationStaff;


    /**
     * Static and Serializable, so it can be serialized on its own without the outer request.
     */
    public static class StationStaffDTO implements Serializable {

        public String idCardEndUrl;
        public String idCardFrontUrl;
        public String idNo;
        public String phonenumber;
        public String recentPhotos;
        public long staffType;
        public long staffUserId;
        public long stationId;
        public long stationStaffId;
        public Integer status;
        public String userRealName;
    }


}
