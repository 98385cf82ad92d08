/*
 * Serializable holder for a role record with the menu and department ids tied to it.
 */
package net.fenvozo.android.libs.network.data.bean.user;

import java.io.Serializable;
import java.util.List;

public class RoleBean implements Serializable {

    public boolean admin;
    public String remark;
    public String roleSort;
    public int createBy;
    public int updateBy;
    public String status;
    public String roleName;
    public String dataScope;
    public int tenantId;
    public String searchValue;
    /**
     * menuIds and deptIds hold boxed Integer values, so entries can be null, while scalar ids such
     * as roleId default to 0.
     */
    public List<Integer> menuIds;
    public int domainId;
    public String beginTime;
    public String updateTime;
    public String endTime;
    public ParamBean params;
    public String createTime;
    public int delFlag;
    public boolean deptCheckStrictly;
    public String roleKey;
    public int roleId;
    public boolean flag;
    public boolean menuCheckStrictly;
    public List<Integer> deptIds;
}
