/*
 * Request body that names the invoice entry to delete by its invoiceInfoId.
 */
package net.fenvozo.android.libs.network.data.request.receipt;

public class DeleteInvoiceRequest {
    public String invoiceInfoId;

    public DeleteInvoiceRequest(String invoiceInfoId) {
        this.invoiceInfoId = invoiceInfoId;
    }
}
