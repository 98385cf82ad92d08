package cc.valrabex.android.libs.util;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Json转化处理工具<br>
 */
public class GsonUtils {

	private static SoftReference<Gson> instance;
	public static Gson getInstance() {
		// The Gson instance is soft-referenced and may be rebuilt after being cleared. Its
		// configuration depends only on the SDK level.
		if (instance == null || instance.get() == null) {
			int versionCode = Build.VERSION.SDK_INT;
			Gson temp;
			// Below API 23 the default Gson is used, so final, transient and static fields are not
			// excluded as in the other branch.
			if (versionCode < 23) {
				temp=new Gson();
			} else {
				// excludes final, transient and static fields
				temp = (new GsonBuilder()).excludeFieldsWithModifiers(16, 128, 8).create();
			}
			instance=new SoftReference<>(temp);
		}
		// This is read again from the soft reference and may be null if it was just cleared.
		return instance.get();
	}

	/**
	 * 转化成对象
	 * @param result
	 * @param targer
	 * @param <T>
	 * @return
	 */
	public static <T> T toObject(String result, final Class<T> targer){
		// Parse errors are logged and turned into null, so null may mean either bad input or a
		// JSON null.
		try {
			return getInstance().fromJson(result, targer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 转化成对象
	 * @param result
	 * @param targer
	 * @param <T>
	 * @return
	 */
	public static <T> T toObject(String result, final Type targer){
		try {
			return getInstance().fromJson(result, targer);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 转化成对象 抛出异常
	 * @param result
	 * @param targer
	 * @param <T>
	 * @return
	 */
	public static <T> T toObjectException(String result, final Type targer){
		// Unlike toObject, syntax and mapping exceptions propagate to the caller.
		return getInstance().fromJson(result, targer);
	}

	/**
	 * 转化成List
	 * @param result
	 * @param cls
	 * @param <T>
	 * @return
	 */
	public static <T> List<T> toList(String result, final Class<T> cls){
		try {
			// The element type is taken from cls, so Gson builds elements of that class.
			Type type = TypeToken.getParameterized(List.class, cls).getType();
			return getInstance().fromJson(result, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 转化成List
	 * @param result
	 * @param <T>
	 * @return
	 */
	public static <T> List<T> toList(String result){
		// Empty input, or text not starting with '[' such as text with leading whitespace, yields
		// null without parsing.
		if (!TextUtils.isEmpty(result) && result.startsWith("[")) {
			try {
				Type type = new TypeToken<List<T>>(){}.getType();
				return getInstance().fromJson(result, type);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 转化成String
	 * @param object
	 * @return
	 */
	public static String toString(Object object){
		try {
			// If serialisation fails, this returns "" rather than null.
			return getInstance().toJson(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}


}
