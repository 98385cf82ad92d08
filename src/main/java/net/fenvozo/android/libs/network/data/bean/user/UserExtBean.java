/*
 * Serializable extension record for a user, with ship company and ship number beside audit fields;
 * UserBean, ProfileRequest and ProfileResponse embed it.
 */
package net.fenvozo.android.libs.network.data.bean.user;

import java.io.Serializable;

public class UserExtBean implements Serializable {

    public long createBy;
    public String createTime;
    public int delFlag;
    public long id;
    public String shipCompany;
    public String shipNumber;
    public long tenantId;
    public long updateBy;
    public String updateTime;
    public long userId;
}
