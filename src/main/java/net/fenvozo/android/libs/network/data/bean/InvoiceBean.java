package net.fenvozo.android.libs.network.data.bean;

import java.io.Serializable;

/**
 * Saved invoice details; defaultFlag "1" is the default one. Serializable for the edit screen.
 */
public class InvoiceBean implements Serializable {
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
    /**
     * Only "1" marks the default.
     */
    public String defaultFlag;
    /**
     * isCheck lives only on the client and is serialized along with the server fields.
     */
    public boolean isCheck;
}
