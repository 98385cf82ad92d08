/*
 * One page of staff users, with the total row count and the page count.
 */
package net.fenvozo.android.libs.network.data.request.staff;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.user.UserBean;

public class StaffListResponse {
    public List<UserBean> rows;
    public long total;
    public long totalPage;
}
