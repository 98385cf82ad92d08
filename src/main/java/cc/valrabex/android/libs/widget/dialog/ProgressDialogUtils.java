package cc.valrabex.android.libs.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 等待dialog的辅助类
 *
 */
public class ProgressDialogUtils {
    /**
     * Single shared dialog for the whole app; mContext records which context owns the dialog now
     * shown.
     */
    private static Context mContext;
    private static SimpleProgressDialog mDialog;

    private ProgressDialogUtils() {

    }
    /**
     * 创建一个不带文字的等待Dialog
     */
    public synchronized static void showHUD(Context context, boolean isCanCancel) {
        // A null message makes the dialog use its no-text constructor.
        showHUD(context, null, isCanCancel);
    }
    /**
     * 创建一个自定义文字的等待Dialog
     *
     * @param strid 文字的资源id
     */
    public static void showHUD(Context context, int strid, boolean isCanCancel) {
        // An unknown resource id throws here, outside the try block of the method it calls.
        String progressMsg = context.getResources().getString(strid);
        showHUD(context, progressMsg, isCanCancel);
    }

    /**
     * 创建一个Dialog；同一context已显示时只更新文字
     *
     * @param progressMsg 等待时显示的文字
     * @param isCanCancel 是否可以取消
     */
    public synchronized static void showHUD(Context context, String progressMsg,
                                               boolean isCanCancel) {
        try {
            // The same context reuses the shown dialog: a non-empty message replaces the text,
            // while cancelability and a null message are ignored.
            if (mContext == context) {
                if (mDialog != null && !TextUtils.isEmpty(progressMsg)) {
                    mDialog.setProgressMsg(progressMsg);
                }
                return;
            }
            // A new context first dismisses the old dialog; its dismiss listener then finds it is
            // no longer the current dialog and leaves the shared state alone.
            if (mContext != null
                    && null != mDialog && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mContext = context;
            if (progressMsg == null) {
                mDialog = new SimpleProgressDialog(mContext);
            } else {
                mDialog = new SimpleProgressDialog(mContext,
                        progressMsg);
            }
            // Dismissal by any path, including user cancel, resets the shared state so the next
            // call creates a fresh dialog.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    synchronized (ProgressDialogUtils.class) {
                        if (dialog == mDialog) {
                            closeHUD();
                        }
                    }

                }
            });
            mDialog.setCanCancel(isCanCancel);
            mDialog.show();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * 关闭Dialog
     */
    public synchronized static void closeHUD() {
        try {
            if (mContext != null){
                mContext = null;
            }
            // Dismissing fires the listener, which only calls closeHUD while the dismissed dialog
            // is still the current one; the fields are cleared either way.
            if (mDialog != null && mDialog.isShowing()) {
             mDialog.dismiss();
            }
            if (mDialog != null){
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
