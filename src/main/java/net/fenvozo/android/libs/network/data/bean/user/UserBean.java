/*
 * Serializable user record that nests roles, domains, a department and an extension bean. Each of
 * these types is Serializable as well, so the whole graph can be serialized together.
 */
package net.fenvozo.android.libs.network.data.bean.user;

import java.io.Serializable;
import java.util.List;

/***
 * 用户信息
 */
public class UserBean implements Serializable {



    public boolean admin;
    public int delFlag;
    public String idCard;
    public String remark;
    public String userName;  // 用户账号
    /**
     * roleIds and domainIds sit beside the full roles and domains lists, and the bean does not
     * keep the two forms in step.
     */
    public List<Integer> roleIds;
    public List<RoleBean> roles;    //角色信息
    public long tenantId;
    public String inviteDomainKey;
    public String userRealName;
    public List<DomainBean> domains;
    public UserExtBean sysUserExt;
    public String nickName;  // 昵称
    /**
     * Kept as a String here, unlike the long stationId in SkuDetail, so comparing the two needs a
     * conversion.
     */
    public String stationId;   // 所属服务站点
    public String updateTime;
    public String endTime;
    public String loginDate;
    public String email;
    public long deptId;
    public long updateBy;
    public String avatar;  // 上传的头像路径
    public List<Integer> domainIds;
    public String inviteCode;
    public String createTime;
    public String salt;
    public List<Integer> postIds;
    public String searchValue;
    public ParamBean params;
    public DeptBean dept;
    public String status;
    public long userId;
    public String beginTime;
    public String sex;
    public String phonenumber;
    public String loginIp;
    public long createBy;
    public String staffUserId;
    public String recentPhotos;




    /**
     * Starts false; ProfileRequest has no matching field.
     */
    public boolean isCheck;
}
