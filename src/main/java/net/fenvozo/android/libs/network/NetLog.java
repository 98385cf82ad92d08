/*
 * Writes network-layer errors to Logcat under one tag, either as a String.format message or with a
 * throwable's stack trace.
 */
package net.fenvozo.android.libs.network;

import android.util.Log;

/**
 * Error log of the network layer.
 */
public class NetLog {
    private static final String TAG = "NetLog";

    public static void loge(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    public static void loge(String msg, Throwable e) {
        Log.e(TAG, msg, e);
    }
}
