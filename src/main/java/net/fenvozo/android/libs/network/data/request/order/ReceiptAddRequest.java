/*
 * Invoice and contact details for an order; the field names match
 * OrderListResponse.OrderReceiptDTO, which returns them.
 */
package net.fenvozo.android.libs.network.data.request.order;

public class ReceiptAddRequest {
    //订单编号
    public String orderNo;
    //    联系人姓名
    public String contactName;
    //    联系电话
    public String contactPhone;
    //    联系地址
    public String contactAddress;
    //    公司名称
    public String invoiceCompanyName;
    //    社会信用号
    public String invoiceTaxNumber;
    //    开户银行
    public String invoiceBankName;
    //    开户账号
    public String invoiceAccountNo;
    //    开户地址
    public String invoiceAddress;
    //    联系电话
    public String invoiceMobile;
}
