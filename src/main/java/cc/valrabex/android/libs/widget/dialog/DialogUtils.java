/*
 * Static factories that create a Dialog with the shared dialog_base style, set its content, then
 * adjust the window's width, alpha, gravity, animation and outside-touch cancellation. Each
 * returns the dialog unshown, so the caller calls show. Attributes are read from the window,
 * changed and written back with setAttributes, which comes after setContentView on the same
 * dialog.
 */
package cc.valrabex.android.libs.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;

import cc.valrabex.android.libs.widget.R;

/**
 * 描述：dialog的一些帮助类
 */
public class DialogUtils {

	/**
	 * 显示在中间的dialog
	 */
	public static Dialog getCenterDialog(Context context, int layout) {
		Dialog dialog = new Dialog(context, R.style.dialog_base);
		dialog.setContentView(layout);
		Window window = dialog.getWindow();
		LayoutParams ll = window.getAttributes();
		// The window is as wide as the screen in pixels, whatever width the layout itself
		// declares.
		ll.width = context.getResources().getDisplayMetrics().widthPixels;// 设置dialog宽度为屏幕宽度
		ll.alpha = 1f;
		window.setAttributes(ll);
		window.setGravity(Gravity.CENTER);// 居中显示
		dialog.setCanceledOnTouchOutside(true);// 外部可点击关闭
		return dialog;
	}

	/**
	 * 显示在顶部的dialog
	 */
	public static Dialog getTopDialog(Context context, int layout) {
		// Same settings as the centered factory, but gravity is TOP and no window animation is
		// set.
		Dialog dialog = new Dialog(context, R.style.dialog_base);
		dialog.setContentView(layout);
		Window window = dialog.getWindow();
		LayoutParams ll = window.getAttributes();
		ll.width = context.getResources().getDisplayMetrics().widthPixels;// 设置dialog宽度为屏幕宽度
		ll.alpha = 1f;
		window.setAttributes(ll);
		window.setGravity(Gravity.TOP);// 顶部显示
		dialog.setCanceledOnTouchOutside(true);// 外部可点击关闭
		return dialog;
	}

	/**
	 * 显示在中间的dialog，可点击外部关闭
	 */
	public static Dialog getCenterCancelDialog(Context context, int layout) {
		// Gives the same window settings as the two-argument getCenterDialog.
		Dialog dialog = new Dialog(context, R.style.dialog_base);
		dialog.setContentView(layout);
		Window window = dialog.getWindow();
		LayoutParams ll = window.getAttributes();
		ll.width = context.getResources().getDisplayMetrics().widthPixels;// 设置dialog宽度为屏幕宽度
		ll.alpha = 1f;
		window.setAttributes(ll);
		window.setGravity(Gravity.CENTER);// 居中显示
		dialog.setCanceledOnTouchOutside(true);// 外部可点击取消
		return dialog;
	}

	/**
	 * 显示在中间的dialog
	 *
	 * @param proportion 设置dialog宽度为屏幕的百分比，不要超过1.0
	 */
	public static Dialog getCenterDialog(Context context, int layout,
			double proportion) {
		Dialog dialog = new Dialog(context, R.style.dialog_base);
		dialog.setContentView(layout);
		Window window = dialog.getWindow();
		LayoutParams ll = window.getAttributes();
		// The width is the screen width times proportion, truncated, for example 1080 px times 0.8
		// gives 864 px.
		ll.width = (int) (context.getResources().getDisplayMetrics().widthPixels * proportion);// 设置dialog宽度为屏幕的百分比
		ll.alpha = 1f;
		window.setAttributes(ll);
		window.setGravity(Gravity.CENTER);// 居中显示
		// Unlike the other factories, a tap outside does not close this dialog.
		dialog.setCanceledOnTouchOutside(false);// 外部不可点击取消
		return dialog;
	}

	/**
	 * 显示在底部的dialog，context必须是Activity
	 */
	public static Dialog getBottomDialog(Context context, int layout) {
		// The context is cast to Activity for its resources and window manager, so any other
		// context makes this throw ClassCastException.
		Dialog dialog = new Dialog(context, R.style.dialog_base);
		dialog.setContentView(layout);
		/**
		 *  获取Dialog关联的窗口Window，并且设置位置，宽度，高，动画等等
		 */
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.alert_anim);
		LayoutParams lp = window.getAttributes();
		lp.width = ((Activity) context).getResources().getDisplayMetrics().widthPixels;
		lp.x = 0;
		lp.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
		lp.width = LayoutParams.MATCH_PARENT;
		// The width is MATCH_PARENT and the height wraps the content.
		lp.height = LayoutParams.WRAP_CONTENT;
		dialog.onWindowAttributesChanged(lp);
		lp.alpha = 1f;
		window.setAttributes(lp);
		return dialog;
	}

	/**
	 * 显示在底部的dialog
	 */
	public static Dialog getBottomDialog(Context context, View view) {
		// A View-based twin of the layout-id version that needs no Activity: it sets gravity
		// BOTTOM and a screen-wide pixel width rather than using lp.y.
		Dialog dialog = new Dialog(context, R.style.dialog_base);
		dialog.setContentView(view);
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.alert_anim);
		LayoutParams ll = window.getAttributes();
		ll.width = context.getResources().getDisplayMetrics().widthPixels;// 设置dialog宽度为屏幕宽度
		ll.alpha = 1f;
		window.setAttributes(ll);
		window.setGravity(Gravity.BOTTOM);// 底部显示
		dialog.setCanceledOnTouchOutside(true);// 外部可点击关闭
		return dialog;
	}
}
