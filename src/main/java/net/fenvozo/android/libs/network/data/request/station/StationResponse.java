/*
 * One page of StationInfo rows, with the total row count and the page count.
 */
package net.fenvozo.android.libs.network.data.request.station;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.user.StationInfo;

public class StationResponse {
    public List<StationInfo> rows;
    public long total;
    public long totalPage;
}
