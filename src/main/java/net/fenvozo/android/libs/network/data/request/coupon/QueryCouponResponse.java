/*
 * One page of coupons, with the total count and page count as longs.
 */
package net.fenvozo.android.libs.network.data.request.coupon;

import java.util.List;

import net.fenvozo.android.libs.network.data.bean.CouponBean;

public class QueryCouponResponse {


    public long total;

    public long totalPage;

    public List<CouponBean> rows;
}
