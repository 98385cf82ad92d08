/*
 * Paged coupon query whose status filter defaults to 10.
 */
package net.fenvozo.android.libs.network.data.request.coupon;

import net.fenvozo.android.libs.network.data.request.PageRequest;

public class QueryCouponRequest extends PageRequest {


    public int status = 10;
}
