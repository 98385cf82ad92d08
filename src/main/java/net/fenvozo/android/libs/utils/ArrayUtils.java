/*
 * Null-tolerant size checks for collections, all built on getSize, so a null collection counts as
 * empty.
 */
package net.fenvozo.android.libs.utils;

import java.util.Collection;

public class ArrayUtils {
    /**
     * @return 集合的大小，null时为0
     */
    public static int getSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmpty(Collection<?> list) {
        return getSize(list) == 0;
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return getSize(list) > 0;
    }
}
