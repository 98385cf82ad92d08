/*
 * Claims one coupon for one user, with both ids passed to the constructor.
 */
package net.fenvozo.android.libs.network.data.request.coupon;

public class DrawCouponRequest {


    public long couponId;
    public long userId;

    public DrawCouponRequest(long couponId, long userId) {
        this.couponId = couponId;
        this.userId = userId;
    }
}
