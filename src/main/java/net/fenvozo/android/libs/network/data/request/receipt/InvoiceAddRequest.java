/*
 * Request body for an invoice entry: company, tax number, phone, address and bank details, the
 * consignee's name, phone and address, and a flag for whether this entry is the default.
 */
package net.fenvozo.android.libs.network.data.request.receipt;

public class InvoiceAddRequest {
    /** The entry being edited; null adds a new one. */
    public String invoiceInfoId;
    public String invoiceCompanyName;
    public String invoiceTaxNumber;
    public String invoiceMobile;
    public String invoiceAddress;
    public String invoiceBankName;
    public String invoiceAccountNo;
    public String consigneeName;
    public String consigneeMobile;
    public String consigneeAddress;
    public String defaultFlag = "0";//否为默认发票 0否1是（默认为0）

    /**
     * Sets every field except invoiceInfoId, which keeps its null value until the caller assigns
     * it. defaultFlag always takes the argument, so the field's initial value is replaced even
     * when null is passed.
     */
    public InvoiceAddRequest(String invoiceCompanyName,
                             String invoiceTaxNumber,
                             String invoiceMobile,
                             String invoiceAddress,
                             String invoiceBankName,
                             String invoiceAccountNo,
                             String consigneeName,
                             String consigneeMobile,
                             String consigneeAddress,
                             String defaultFlag) {
        this.invoiceCompanyName = invoiceCompanyName;
        this.invoiceTaxNumber = invoiceTaxNumber;
        this.invoiceMobile = invoiceMobile;
        this.invoiceAddress = invoiceAddress;
        this.invoiceBankName = invoiceBankName;
        this.invoiceAccountNo = invoiceAccountNo;
        this.consigneeName = consigneeName;
        this.consigneeMobile = consigneeMobile;
        this.consigneeAddress = consigneeAddress;
        this.defaultFlag = defaultFlag;
    }
}
