/*
 * Declares ThreadUtils, an empty class with no fields or methods.
 */
package cc.valrabex.android.libs.util;

public class ThreadUtils {
}
