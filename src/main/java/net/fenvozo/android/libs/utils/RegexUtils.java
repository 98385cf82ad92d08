/*
 * Checks loose mobile numbers: "12345678901" passes, "22345678901" and 10-digit strings fail, and
 * null gives false.
 */
package net.fenvozo.android.libs.utils;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * 简单手机号：1开头的11位数字
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}
