/*
 * Callback through which the coupon and star-deduction dialogs report the item the user picked.
 */
package net.fenvozo.android.module.goods;

import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;

public interface IChooseListener {
    void selectCoupon(QueryConfirmOrderResponse.CouponListDTO item);

    void selectBalance(QueryConfirmOrderResponse.AccountBalanceVoDTO item);

}
