/*
 * Paged request for the invoice list; it adds nothing to PageRequest.
 */
package net.fenvozo.android.libs.network.data.request.receipt;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class InvoiceListRequest extends PageRequest {
}
