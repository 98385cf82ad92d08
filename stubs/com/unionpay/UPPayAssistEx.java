// Stand-in for UnionPay's UPPayAssistEx: no payment app here, so each payment comes back to the
// activity's onActivityResult as "cancel", unless a test's answerNext() set another pay_result.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    private static String next = "cancel";

    /** Test hook: the pay_result ("success", "fail" or "cancel") the next payment answers. */
    public static void answerNext(String payResult) {
        next = payResult;
    }

    /**
     * Ignores mode, which UnionPay uses to choose test or live.
     */
    public static void startPay(Activity activity, String spId, String sysProvide, String tn, String mode) {
        Intent data = new Intent().putExtra("pay_result", next);
        next = "cancel";
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, 10, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
