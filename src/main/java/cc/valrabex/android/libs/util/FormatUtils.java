package cc.valrabex.android.libs.util;

import java.lang.ref.SoftReference;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The caches hold soft references, so entries may be cleared under memory pressure and are then
 * rebuilt on demand.
 */
public class FormatUtils {

	/**
	 * 復用的SimpleDateFormat对象
	 */
	private static Hashtable<String, SoftReference<DateFormat>> sdfs = new Hashtable<String, SoftReference<DateFormat>>();
	/**
	 * 復用的DecimalFormat对象
	 */
	private static Hashtable<String, SoftReference<DecimalFormat>> dfs = new Hashtable<String, SoftReference<DecimalFormat>>();
	/**
	 * 复用的字符资源对象
	 */
	private static Hashtable<Integer, SoftReference<String>> strs = new Hashtable<Integer, SoftReference<String>>();
	/**
	 * 復用StringBuffer对象
	 */
	private static StringBuffer sb = new StringBuffer();

	/**
	 * 获取复用的DateFormat
	 * 
	 * @param template
	 * @return
	 */
	public static DateFormat getSDF(String template) {
		// The key is the exact pattern string. The locale is taken at first creation and stays
		// with the cached entry.
		SoftReference<DateFormat> tRef = sdfs.get(template);
		if (tRef == null || tRef.get() == null) {
			tRef = new SoftReference<DateFormat>(new SimpleDateFormat(template,
					Locale.getDefault()));
			sdfs.put(template, tRef);
		}

		// This re-reads the soft reference, which can be null if it was cleared right after
		// creation. Each caller gets its own copy, since SimpleDateFormat is not thread-safe.
		DateFormat temp = tRef.get();
		return temp == null ? new SimpleDateFormat(template, Locale.getDefault()) : (DateFormat) temp.clone();
	}

	/**
	 * 获取复用的DecimalFormat，舍入方式为RoundingMode.DOWN
	 * 
	 * @param template
	 * @return
	 */
	public static synchronized DecimalFormat getDF(String template) {
		SoftReference<DecimalFormat> tRef = dfs.get(template);
		if (tRef == null || tRef.get() == null) {
			tRef = new SoftReference<DecimalFormat>(new DecimalFormat(template));
			// The DOWN rounding mode truncates. For example, with the pattern "0.00", 1.239
			// formats as "1.23", not "1.24".
			tRef.get().setRoundingMode(RoundingMode.DOWN);
			dfs.put(template, tRef);
		}
		DecimalFormat temp = tRef.get();
		// Covers a reference cleared between creation and this read. An uncached formatter is
		// returned, and it keeps the default HALF_EVEN rounding, not DOWN.
		if (temp == null) {
			return new DecimalFormat(template);
		}
		// Each caller gets its own copy, since DecimalFormat is not thread-safe.
		return (DecimalFormat) temp.clone();
	}

	/**
	 * Get string by id
	 * 
	 * @param rid
	 * @return
	 */
	public static String toString(int rid) {
		SoftReference<String> tRef = strs.get(rid);
		// Strings are cached by resource id, so a later locale change does not refresh entries
		// already cached.
		if (tRef == null || tRef.get() == null) {
			tRef = new SoftReference<String>(AppUtils.getApp()
					.getResources().getString(rid));
			strs.put(rid, tRef);
		}
		return tRef.get();
	}

	/**
	 * Get color by id
	 * 
	 * @param rid
	 * @return
	 */
	public static int toColor(int rid) {
		return AppUtils.getApp().getResources().getColor(rid);
	}

	/**
	 * string +
	 * 
	 * @param args
	 * @return
	 */
	public static String toStrings(Object... args) {
		// The buffer is shared and reset on every call. A null element is appended as "null".
		synchronized (sb) {
			sb.setLength(0);
			for (Object a : args) {
				sb.append(a);
			}
			return sb.toString();
		}
	}

	/**
	 * format
	 * 
	 * @param rid
	 * @param args
	 * @return
	 */
	public static String format(int rid, Object... args) {
		// The resource is resolved through the toString(int) cache before formatting.
		return format(toString(rid), args);
	}

	/**
	 * format
	 * 
	 * @param str
	 * @param args
	 * @return
	 */
	public static String format(String str, Object... args) {
		return String.format(str, args);
	}
	
	/**
	 * 获取字符串列表
	 * @param rid
	 * @return
	 */
	public static String[] getStrings(int rid){
		return AppUtils.getApp().getResources().getStringArray(rid);
	}

}
