/*
 * Shows short toasts through one reused Toast created with the application context, kept behind a
 * soft reference and rebuilt whenever it has been cleared. The showInThread variants post the call
 * onto the main-thread handler from SingleUtils, so they can be called from any thread.
 */
package cc.valrabex.android.libs.util;

import android.text.TextUtils;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public class ToastUtils {
    private static SoftReference<Toast> toastSoftReference;

    private static Toast getToast() {
        if (toastSoftReference == null || toastSoftReference.get() == null) {
            Toast toast = Toast.makeText(AppUtils.getApp(), "", Toast.LENGTH_SHORT);
            toastSoftReference = new SoftReference<>(toast);
        }
        return toastSoftReference.get();
    }

    public static void show(String msg) {
        // Null or empty text is ignored; the resource-id overload has no such check.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = getToast();
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(msg);
        toast.show();
    }

    public static void show(int msg_id) {
        Toast toast = getToast();
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setText(msg_id);
        toast.show();
    }

    public static void showInThread(final int msg) {
        SingleUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                show(msg);
            }
        });
    }

    public static void showInThread(final String msg) {
        SingleUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                show(msg);
            }
        });
    }
}
