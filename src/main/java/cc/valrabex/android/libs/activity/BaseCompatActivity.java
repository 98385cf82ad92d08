/*
 * Follows the same creation sequence as the other activity base: the intent and setup hooks run
 * before the content is set, and the view and listener hooks run right after it. handleData runs
 * last, so data loading can rely on the views being bound.
 */
package cc.valrabex.android.libs.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseCompatActivity extends AppCompatActivity implements IBaseAF{
    protected AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned before any hook runs, so every hook can use the activity field.
        activity = this;
        handleIntent();
        handleCreate();
        inflateView();
        handleData();
    }

    @Override
    public void inflateView() {
        Object obj = getContentView();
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
