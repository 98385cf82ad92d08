/*
 * Placeholder holder that inflates the layout_empty resource and does nothing during view setup or
 * data binding.
 */
package cc.valrabex.android.libs.adapter.base;

import android.view.View;

import cc.valrabex.android.libs.base.R;

public class EmptyViewHolder<T> implements IBaseViewHolder<T> {

    @Override
    public Object getContentView() {
        return R.layout.layout_empty;
    }

    @Override
    public void handleView(View view) {

    }

    @Override
    public void handleData(T data, int position) {

    }
}
