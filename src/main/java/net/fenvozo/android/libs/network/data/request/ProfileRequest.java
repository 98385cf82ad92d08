/*
 * Profile update request that mirrors most UserBean fields and adds password. UserBean fields such
 * as stationId, inviteCode, userRealName, staffUserId, recentPhotos and isCheck have no slot here,
 * so copying a UserBean into it drops them.
 */
package net.fenvozo.android.libs.network.data.request;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.user.DeptBean;
import net.fenvozo.android.libs.network.data.bean.user.DomainBean;
import net.fenvozo.android.libs.network.data.bean.user.ParamBean;
import net.fenvozo.android.libs.network.data.bean.user.RoleBean;
import net.fenvozo.android.libs.network.data.bean.user.UserExtBean;

public class ProfileRequest {

    public DeptBean dept;
    public List<RoleBean> roles;
    public String searchValue;
    public List<DomainBean> domains;
    /**
     * Primitive fields such as tenantId, userId, deptId, updateBy, createBy and delFlag cannot be
     * null, so when unset they hold 0, and admin holds false.
     */
    public long tenantId;
    public String createTime;
    public String updateTime;
    public long updateBy;
    public boolean admin;
    public String loginIp;
    public String beginTime;
    public String email;
    public String loginDate;
    public List<Integer> postIds;
    public List<Integer> domainIds;
    public String idCard;
    public String endTime;
    public String remark;
    public String salt;
    public String phonenumber;
    public long userId;
    public String avatar;
    public String sex;
    public String status;
    public long deptId;
    public String userName;  // 账户登录名
    public long createBy;
    public List<Integer> roleIds;

    public int delFlag;

    public String password;

    public String nickName;
    public ParamBean params;
    public UserExtBean sysUserExt;
}
