package net.fenvozo.android.libs.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money arithmetic that the order screens use to take coupons and deductions off a total. */
@RunWith(RobolectricTestRunner.class)
public class CalUtilsTest {
    @Test
    public void couponComesOffTheTotalWithoutFloatDrift() {
        // 0.1f + 0.2f must come out as "0.30", and format always shows two decimals.
        float total = CalUtils.add(0.1f, 0.2f);
        assertEquals("0.30", CalUtils.format(total));
        assertEquals("0.20", CalUtils.format(CalUtils.sub(String.valueOf(total), "0.1")));
        // A null price formats as an empty string, not "null".
        assertEquals("", PriceUtils.formatPrice(null));
    }
}
