/*
 * Holds one agreement record, its content plus audit fields, all typed as String, so ids and flags
 * arrive as text.
 */
package net.fenvozo.android.libs.network.data.request;

public class AgreementResponse {
    public String id;
    public String tenantId;
    public String type;
    public String content;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String delFlag;
    public String remark;
    public String searchValue;
    public String beginTime;
    public String endTime;
}
