/*
 * Null-safe text helpers: null counts as empty, trims to "", and compares equal only to null.
 */
package net.fenvozo.android.libs.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * @return 去掉首尾空白的字符串，null时为""
     */
    public static String trim(CharSequence str) {
        return str == null ? "" : str.toString().trim();
    }

    /**
     * 两个都为null时也相等
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        // Compares text content via toString, so a String and a StringBuilder both holding "ab"
        // are equal.
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }
}
