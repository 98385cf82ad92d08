package net.fenvozo.android.libs.network.data;

import android.text.TextUtils;

import cc.valrabex.android.libs.util.ToastUtils;

/**
 * Reply envelope of every call: code 200 is success (401: the session is lost), msg the server's
 * text, data the payload. A reply that never arrived gets code -1.
 */
public class WanResponse<T> {
    public int code;
    public String msg;
    public T data;

    public WanResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public WanResponse(Exception e) {
        // Every exception maps to the same code, -1, and the same text.
        this(-1, "网络异常，请稍后再试");
    }

    public static boolean isSuccess(WanResponse<?> response) {
        // A null reply counts as a failure.
        return response != null && response.code == 200;
    }

    /**
     * Toasts only when the reply failed.
     */
    public static void toastError(WanResponse<?> response, String msg) {
        if (!isSuccess(response)) {
            // A null reply also toasts msg.
            toastErrorWithMsg(response, msg);
        }
    }

    /**
     * Toasts the failed reply's own msg, or msg when it has none.
     */
    public static void toastErrorWithMsg(WanResponse<?> response, String msg) {
        // On a successful reply this still toasts msg. Only a failed reply with a non-empty msg
        // shows its own text.
        ToastUtils.show(!isSuccess(response) && response != null && !TextUtils.isEmpty(response.msg) ? response.msg : msg);
    }
}
