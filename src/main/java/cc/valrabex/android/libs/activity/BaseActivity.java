/*
 * Runs the creation hooks in a fixed order: handleIntent, handleCreate, inflateView, then
 * handleData. inflateView sets the content and then calls handleView and handleListener, so data
 * loading comes after the views and listeners are bound.
 */
package cc.valrabex.android.libs.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements IBaseAF{
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        handleIntent();
        handleCreate();
        inflateView();
        handleData();
    }

    @Override
    public void inflateView() {
        Object obj = getContentView();
        // An Integer is used as a layout resource ID and a View is set directly. Any other value,
        // null included, is only logged, and the view hooks still run.
        if (obj instanceof Integer)
            setContentView((Integer)obj);
        else if (obj instanceof View)
            setContentView((View)obj);
        else
            Log.i(getClass().getName(), "getContentView() Method does not set resources!");
        handleView();
        handleListener();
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
