/*
 * Serializable holder for a department record, nesting an empty ParamBean and an untyped children
 * list.
 */
package net.fenvozo.android.libs.network.data.bean.user;

import java.io.Serializable;
import java.util.List;

public class DeptBean implements Serializable {


    public String searchValue;
    public String email;
    public String orderNum;
    /**
     * Elements are plain Object, so reading a child department needs a cast or a conversion by the
     * caller.
     */
    public List<Object> children;
    public String remark;
    public String createTime;
    public int createBy;
    public int delFlag;
    public int tenantId;
    public ParamBean params;

    public String ancestors;
    public String status;
    public int updateBy;
    public String updateTime;
    public String beginTime;
    public String leader;    //部门领导名称
    public String endTime;
    public int deptId;
    public String phone;
    public int parentId;
    public String parentName;
    public String deptName;
}
