/*
 * Converts between millisecond timestamps and text in one of two fixed patterns chosen by a flag.
 */
package net.fenvozo.android.station.app.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳互转：精确到分时为 yyyy-MM-dd HH:mm，否则为 yyyy-MM-dd
 */
public class DateFormatUtils {

    private static SimpleDateFormat format(boolean isPreciseTime) {
        // A new formatter per call, so no SimpleDateFormat, which is not thread-safe, is shared
        // between callers.
        return new SimpleDateFormat(isPreciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA);
    }

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return format(isPreciseTime).format(new Date(timestamp));
    }

    /**
     * 格式不对时返回 0
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        try {
            return format(isPreciseTime).parse(dateStr).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
