/*
 * Loads a drawable by id with its bounds set to its intrinsic size, and wraps a drawable so that
 * one tint color applies to all its states.
 */
package cc.valrabex.android.libs.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable相关
 * 
 */
public class DrawableUtils {
	
	/**
	 * 根据资源id返回一个带正确bounds信息的Drawable对象
	 * 
	 * @param context	资源上下文
	 * @param resid		id
	 * @return
	 */
	public static Drawable getDrawable(Context context, int resid) {
		Drawable d;
		// API 21 and later pass a null theme, and older versions use the one-argument form.
		if(Build.VERSION.SDK_INT>=21){
			d = context.getResources().getDrawable(resid,null);
		}else{
			d = context.getResources().getDrawable(resid);
		}
		// A drawable needs bounds before it is drawn.
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		return d;
	}
	
	public static Drawable tint(Drawable src, int tint) {
		// Callers must use the returned wrapper, because the tint is set on it.
		Drawable wrappedDrawable = DrawableCompat.wrap(src);
		DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(tint));
		return wrappedDrawable;
	}

}
