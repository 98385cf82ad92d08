/*
 * Shows and hides the soft keyboard for a view through InputMethodManager. openKeybord and
 * closeKeybord force the keyboard open and check the window token before hiding. The dialog
 * variants make an implicit show request and hide with HIDE_NOT_ALWAYS.
 */
package cc.valrabex.android.libs.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具
 */
public class KeyBoardUtils {

    /**
     * 打开键盘
     *
     * @param mEditText
     * @param mContext
     */
    public static void openKeybord(View mEditText, Context mContext) {
        // The view is made focusable and given focus first, because showSoftInput works on the
        // focused view.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText,
                InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 隐藏键盘
     *
     * @param mEditText
     * @param mContext
     */
    public static void closeKeybord(final View mEditText, final Context mContext) {
        // A view with no window token is not attached to a window, so there is nothing to hide
        // from and the method returns early.
        if (mEditText == null || mContext == null ||mEditText.getWindowToken()==null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() tells whether any view is currently active in the input method.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(
                    mEditText.getWindowToken(), 0);
        }


    }

    /**
     * show keyboard
     *
     * @param mEditText
     */
    public static void openKeybordDialog(final View mEditText,final Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made explicitly by the user, so a later hide with
        // HIDE_IMPLICIT_ONLY can dismiss it.
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * hide keyboard
     *
     * @param mEditText
     */
    public static void closeKeybordDialog(final View mEditText,final Context mContext) {
        // Unlike closeKeybord, this method does not check for a window token first.
        if (mEditText == null || mContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up when it was shown with SHOW_FORCED, so this does
        // not close a keyboard opened by openKeybord.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
