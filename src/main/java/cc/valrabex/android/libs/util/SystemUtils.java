/*
 * Queries device and process state through system services: whether any display is on, whether a
 * process with a given package-name prefix is in the foreground, and the name or pid of running
 * processes. isAppOnForegroundOrScreenOn checks the screen first and only falls back to the
 * foreground check when the screen reports off. Both foreground checks answer true on exceptions,
 * on a missing process list and on a non-idle call state. killProcess looks up the pid by exact
 * process name and kills it only when one is found.
 */
package cc.valrabex.android.libs.util;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Display;

import java.util.List;

public class SystemUtils {
    public static boolean isScreenOn(Context context) {
        if (context == null) {
            return false;
        }
        // On API 20 and up the result is true as soon as one display reports any state other than
        // off, so dozing or unknown states count as on; older versions ask the power manager
        // instead.
        if (Build.VERSION.SDK_INT >= 20) {
            DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display[] displays = dm.getDisplays();
            for (Display display : displays) {
                if (display.getState() != Display.STATE_OFF) {
                    return true;
                }
            }
            return false;
        } else {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean screenOn = pm.isScreenOn();// 如果为true，则表示屏幕“亮”了，否则屏幕“暗”了。
            if (screenOn) {
                return true;
            }
        }
        return false;
    }

    /**
     * 该进程是否在前台
     *
     * @return true:前台
     */
    public static boolean isAppOnForeground(Context context, String packageName) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // While a call is ringing or active the process scan is skipped and the app is
            // reported as foreground.
            boolean statusIsOk = tm.getCallState() == TelephonyManager.CALL_STATE_IDLE;
            if (statusIsOk) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

                // A null process list is treated as foreground rather than background.
                if (appProcesses == null) {
                    return true;
                }

                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    //前台程序
                    // The app we're looking at is running in the foreground.
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        // Matching is by prefix, so a process named like the package plus a suffix
                        // such as ':remote' also counts.
                        if (appProcess.processName.startsWith(packageName)) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    public static boolean isAppOnForegroundOrScreenOn(Context context, String packageName) {
        try {
            if (isScreenOn(context)) {
                return true;
            } else {
                return isAppOnForeground(context, packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null when no running entry carries this process's pid.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static int getPidByName(Context context, String processName) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mAppProcessList = mActivityManager.getRunningAppProcesses();
        if (null != mAppProcessList && !mAppProcessList.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo amProcess : mAppProcessList) {
                if (processName.equals(amProcess.processName)) {
                    return amProcess.pid;
                }
            }
        }
        // Zero doubles as the not-found value, which killProcess checks to skip the kill.
        return 0;
    }

    public static void killProcess(Context context, String processName) {
        int pid = getPidByName(context, processName);
        if (pid != 0) {
            android.os.Process.killProcess(pid);
        }
    }
}
