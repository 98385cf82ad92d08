/*
 * Paged return-list query; an unset groupStatus already holds the required 0.
 */
package net.fenvozo.android.libs.network.data.request.order;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class OrderReturnListRequest extends PageRequest {
    /**
     * 应传0
     */
    public int groupStatus;
}
