/*
 * Audit request: the target id, the status to set and a remark.
 */
package net.fenvozo.android.libs.network.data.request.staff;

public class AuditDispatcherRequest {
    public long id;
    public Integer status;
    public String auditRemark;
}
