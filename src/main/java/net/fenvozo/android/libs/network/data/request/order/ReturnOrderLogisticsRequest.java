/*
 * Submits return shipping details for an after-sale record, with the follow-up action chosen by
 * buttonCode.
 */
package net.fenvozo.android.libs.network.data.request.order;

public class ReturnOrderLogisticsRequest {
    /**
     * 售后编号
     */
    public String afterSaleId;

    /**
     * 退货后续操作code
     */
    public String buttonCode;

    /**
     * 物流公司
     */
    public String logisticsCompany;

    /**
     * 物流单号
     */
    public String logisticsNum;

    public String remark;
}
