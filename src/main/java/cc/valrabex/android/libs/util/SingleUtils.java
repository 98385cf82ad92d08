/*
 * Holds one Handler bound to the main looper, so callers can post work onto the UI thread.
 */
package cc.valrabex.android.libs.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 单例模式的工具类
 */
public class SingleUtils {

    static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 获取主线程处理器
     */
    public static Handler getHandler() {
        return handler;
    }
}
