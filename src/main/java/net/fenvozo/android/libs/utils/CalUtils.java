/*
 * Decimal arithmetic helpers. Each operation parses its operands into BigDecimal and folds the
 * varargs left to right into the first value, converting back to float only at the end. So an
 * intermediate sum such as 0.1 + 0.2 stays exactly 0.3 before the final float rounding. format
 * renders a float with exactly two decimals.
 */
package net.fenvozo.android.libs.utils;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.util.List;

public class CalUtils {
    public static String format(float f) {
        //部分四舍五入
        java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
        return df.format(f);
    }

    public static float add(float value1, float... value2) {
        // Float.toString gives the shortest decimal that identifies the float, so 0.1f becomes
        // exactly 0.1 instead of its longer binary expansion.
        BigDecimal v1 = new BigDecimal(Float.toString(value1));
        for (float value : value2) {
            BigDecimal v2 = new BigDecimal(Float.toString(value));
            v1 = v1.add(v2);
        }
        return v1.floatValue();
    }

    public static float add(String value1, String... value2) {
        // String operands must be plain decimal text; null or text like "abc" throws from the
        // BigDecimal constructor.
        BigDecimal v1 = new BigDecimal(value1);
        for (String value : value2) {
            BigDecimal v2 = new BigDecimal(value);
            v1 = v1.add(v2);
        }
        return v1.floatValue();
    }

    public static float sub(String value1, String... value2) {
        BigDecimal v1 = new BigDecimal(value1);
        for (String value : value2) {
            BigDecimal v2 = new BigDecimal(value);
            v1 = v1.subtract(v2);
        }
        return v1.floatValue();
    }

    public static float mul(String value1, String... value2) {
        BigDecimal v1 = new BigDecimal(value1);
        for (String value : value2) {
            BigDecimal v2 = new BigDecimal(value);
            v1 = v1.multiply(v2);
        }
        return v1.floatValue();
    }

    public static float div(String value1, String... value2) {
        BigDecimal v1 = new BigDecimal(value1);
        for (String value : value2) {
            BigDecimal v2 = new BigDecimal(value);
            // The quotient is rounded to 16 significant digits: "7" / "2" gives 3.5 and
            // "1" / "3" gives 0.3333333333333333. A zero divisor throws ArithmeticException.
            v1 = v1.divide(v2, MathContext.DECIMAL64);
        }
        return v1.floatValue();
    }

    public static float add(List<String> strings) {
        // An empty list returns 0.
        BigDecimal v1 = new BigDecimal("0");
        for (String value : strings) {
            BigDecimal v2 = new BigDecimal(value);
            v1 = v1.add(v2);
        }
        return v1.floatValue();
    }
}
