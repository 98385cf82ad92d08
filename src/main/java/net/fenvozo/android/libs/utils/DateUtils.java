/*
 * Formats epoch milliseconds as a date in the device's default time zone, using a new formatter
 * each call, so no SimpleDateFormat is shared between threads.
 */
package net.fenvozo.android.libs.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * @param time 毫秒
     * @return yyyy-MM-dd 格式的日期
     */
    public static String longToDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(time));
    }
}
