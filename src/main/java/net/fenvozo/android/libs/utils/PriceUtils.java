/*
 * Formats a price with exactly two decimals using DecimalFormat's default half-even rounding; any
 * exception during formatting yields an empty string.
 */
package net.fenvozo.android.libs.utils;

import java.text.DecimalFormat;

public class PriceUtils {
    /**
     * @param price 为null时返回空字符串
     * @return 保留两位小数的价格
     */
    public static String formatPrice(Double price){
        String format = "";
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            format = df.format(price);
        }catch (Exception e){

        }
        return format;
    }
}
