/*
 * Finds resource ids by name through reflection on the generated R class of package_name. It picks
 * the nested class named class_name, such as "string" or "styleable", and reads the named static
 * field from it. Checked reflection errors are printed, not thrown, and the result is then 0 for a
 * single id or null for an array.
 */
package cc.valrabex.android.libs.util;

import android.content.Context;

public class MResource {

	/**
	 * 根据资源属性名称获取相应的资源属性id
	 * package_name 包名, class_name R的内部类名, name 属性名
	 */
	public static int getIdByName(final Context context, final String package_name, String class_name, String name) {
		int id = 0;
		try {
			Class[] class_array = Class.forName(package_name+".R").getClasses();
			Class class_tmp_name = null;
			for (int i = 0; i < class_array.length; i++) {
				// Nested class names look like "com.x.R$string", so the part after "$" is compared
				// with class_name.
				if (class_array[i].getName().split("\\$")[1].equals(class_name)) {
					class_tmp_name = class_array[i];
					break;
				}
			};
			// When no nested class matches, id stays 0.
			if (class_tmp_name != null)
				 id = class_tmp_name.getField(name).getInt(class_tmp_name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

		return id;

	}

	/**
	 * 根据资源属性名称获取相应的资源属性ids数组 array 数组名称
	 */
	public static int[] getIdsByName(final Context context, final String package_name, final String class_name, final String name) {
		int[] ids = null;
		try {
			Class[] class_array = Class.forName(package_name+".R").getClasses();
			Class class_tmp_name = null;
			for (int i = 0; i < class_array.length; i++) {
				if (class_array[i].getName().split("\\$")[1].equals(class_name)) {
					class_tmp_name = class_array[i];
					break;
				}
			}
			// Only a non-null field whose value is an array is accepted; in any other case ids
			// stays null.
			if (class_tmp_name != null && class_tmp_name.getField(name).get(class_tmp_name) != null && class_tmp_name.getField(name).get(class_tmp_name).getClass().isArray())
				ids = (int[]) class_tmp_name.getField(name).get(class_tmp_name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}

		return ids;

	}


}
