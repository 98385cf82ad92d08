/*
 * Serializable holder for a domain record, including the RoleBean list attached to it.
 */
package net.fenvozo.android.libs.network.data.bean.user;

import java.io.Serializable;
import java.util.List;

public class DomainBean implements Serializable {


    public String searchValue;
    public int autoRegisterFlag;
    public String remark;
    public String createTime;
    public int createBy;
    public int delFlag;
    public int tenantId;
    public int domainId;
    public boolean admin;
    public String beginTime;
    public int captcha;
    public ParamBean params;

    public String updateTime;
    public int updateBy;
    public String endTime;
    public String domainKey;
    public String domainName;
    /**
     * RoleBean is Serializable too, so a DomainBean can be serialized together with its roles.
     */
    public List<RoleBean> roles;
}
