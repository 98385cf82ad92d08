/*
 * One page of invoices, with the total row count and the page count.
 */
package net.fenvozo.android.libs.network.data.request.receipt;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.InvoiceBean;

public class InvoiceListResponse {
    public List<InvoiceBean> rows;
    public long total;
    public long totalPage;
}
