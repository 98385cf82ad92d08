/*
 * Dialog fragment base that runs handleCreate and handleIntent during onCreate. It builds its
 * content view in onCreateView, followed by the view, listener and data hooks. When the dialog
 * starts, its window is stretched to full screen with a transparent background. inflateView is
 * left empty and is never called here.
 */
package cc.valrabex.android.libs.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment implements IBaseAF{
    protected Context context;
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object obj = getContentView();
        if (obj instanceof Integer)
            rootView = inflater.inflate((Integer)obj, null);
        else if (obj instanceof View)
            rootView = (View) obj;
        else
            Log.i(getClass().getName(), "getContentView() Method does not set resources!");
        // These hooks run even when rootView stayed null, and a null return leaves the fragment
        // without a view.
        handleView();
        handleListener();
        handleData();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
        // Unlike the activity bases, handleCreate runs before handleIntent here.
        handleCreate();
        handleIntent();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, and then the window
        // setup is skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void inflateView() {

    }

    @Override
    public void handleIntent() {

    }

    @Override
    public void handleCreate() {

    }

    @Override
    public void handleView() {

    }

    @Override
    public void handleListener() {

    }

    @Override
    public void handleData() {

    }
}
