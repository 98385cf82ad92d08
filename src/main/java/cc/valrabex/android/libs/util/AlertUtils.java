package cc.valrabex.android.libs.util;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 消息dialog
 * 
 */
public class AlertUtils {
	
	/**
	 * 消息dialog
	 * @param mContext
	 * @param title
	 * @param meg
	 */
	public static void showTip(Context mContext,String title,String meg){
		// The positive button has no listener, so tapping it only dismisses the dialog. The
		// context must be able to host a dialog window.
		new AlertDialog.Builder(mContext).setTitle(title).setMessage(meg)
				.setPositiveButton("确定", null).show();
		
	}
	
	/**
	 * 消息dialog
	 * @param mContext
	 * @param title_id
	 * @param meg
	 */
	public static void showTip(Context mContext,int title_id,String meg){
		// title_id is a string resource id resolved by the builder. Otherwise this matches the
		// String-title overload.
		new AlertDialog.Builder(mContext).setTitle(title_id).setMessage(meg)
				.setPositiveButton("确定", null).show();
		
	}

}
