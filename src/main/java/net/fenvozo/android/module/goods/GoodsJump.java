/*
 * Static helpers that open the goods screens and dialogs. Each one packs its arguments into Intent
 * extras, a shared memory cache or dialog setters before starting the target. The coupon and star
 * dialogs report the user's choice back through IChooseListener. The address list is started for a
 * result, and rich text travels through S's memory cache instead of the Intent.
 */
package net.fenvozo.android.module.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import cc.valrabex.android.libs.util.GsonUtils;

import java.util.List;

import net.fenvozo.android.libs.network.data.request.order.QueryConfirmOrderResponse;
import net.fenvozo.android.module.base.S;
import net.fenvozo.android.module.goods.address.AddAddressActivity;
import net.fenvozo.android.module.goods.address.AddressListActivity;
import net.fenvozo.android.module.goods.appraise.GoodsAppraiseActivity;
import net.fenvozo.android.module.goods.coupon.CouponDialogFragment;
import net.fenvozo.android.module.goods.coupon.DeductionStarActivity;
import net.fenvozo.android.module.goods.detail.GoodsDetailActivity;
import net.fenvozo.android.module.goods.order.ConfirmOrderActivity;
import net.fenvozo.android.module.goods.pay.PayCashierActivity;

public class GoodsJump {

    /**
     * 打开选择星星弹框
     */
    public static void chooseStarActivity(Context context, IChooseListener listener, QueryConfirmOrderResponse.AccountBalanceVoDTO AccountBalanceVo) {
        // Any other Context does nothing, because a DialogFragment needs the activity's support
        // FragmentManager.
        if (context instanceof AppCompatActivity) {
            DeductionStarActivity activity = new DeductionStarActivity();

            //点击的监听事件
            activity.setCouponListener(listener);

            //设置数据
            activity.setCouponList(AccountBalanceVo);

            // The listener and the data are set before show, so the dialog has both when it builds
            // its view.
            activity.show(((AppCompatActivity) context).getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * 打开优惠券弹框
     */
    public static void chooseCouponActivity(Context context, IChooseListener listener, List<QueryConfirmOrderResponse.CouponListDTO> list) {
        // Same pattern as chooseStarActivity, with a coupon list in place of the balance object.
        if (context instanceof AppCompatActivity) {
            CouponDialogFragment activity = new CouponDialogFragment();

            //点击的监听事件
            activity.setCouponListener(listener);

            //设置数据
            activity.setCouponList(list);

            activity.show(((AppCompatActivity) context).getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * 跳转到添加用户地址
     */
    public static void jumpAddAddress(Context context) {
        context.startActivity(new Intent(context, AddAddressActivity.class));
    }

    /**
     * 跳转到用户地址列表
     */
    public static void jumpAddressList(Activity context) {
        Intent intent = new Intent(context, AddressListActivity.class);
        // Request code 100 comes back to the caller's onActivityResult, so the caller must check
        // for that value.
        context.startActivityForResult(intent, 100);
    }

    /**
     * 确认订单
     */
    public static void jumpConfirmOrder(Context context, List data) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        // The product list goes across as one JSON string, which ConfirmOrderActivity must parse
        // back from "extra_products".
        intent.putExtra("extra_products", GsonUtils.toString(data));
        context.startActivity(intent);
    }

    /**
     * 跳转至收银台
     */
    public static void toPayCashierActivity(Activity activity, String orderNo, String orderMoney) {
        Intent intent = new Intent(activity, PayCashierActivity.class);
        // Order number and amount are both passed as strings under the cashier's own key
        // constants.
        intent.putExtra(PayCashierActivity.EXTRA_ORDER_NO, orderNo);
        intent.putExtra(PayCashierActivity.EXTRA_ORDER_MONEY, orderMoney);
        activity.startActivity(intent);
    }

    public static void toGoodsDetail(Context context, Long skuId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("skuId", skuId);
        context.startActivity(intent);
    }

    public static void toRichWebView(Context context, String title, String content) {
        Intent intent = new Intent(context, RichH5Activity.class);
        // The content is cached before startActivity, because RichH5Activity reads it from the
        // same key in handleIntent. A later call overwrites the earlier entry.
        S.cacheMemory(RichH5Activity.CACHE_KEY, new RichH5Activity.H5Content(title, content));
        context.startActivity(intent);
    }

    public static void toAppraise(Context context, int entityType, long entityId) {
        Intent intent = new Intent(context, GoodsAppraiseActivity.class);
        // The receiving screen reads these two extras as "entity_id" and "entity_type".
        intent.putExtra("entity_id", entityId);
        intent.putExtra("entity_type", entityType);
        context.startActivity(intent);
    }
}
