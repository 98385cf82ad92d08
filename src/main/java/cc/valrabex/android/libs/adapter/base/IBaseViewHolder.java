/*
 * Row contract: content as a layout id or View, one-time setup, then binding for each position.
 */
package cc.valrabex.android.libs.adapter.base;

import android.view.View;

public interface IBaseViewHolder<T> {
    Object getContentView();

    void handleView(View view);

    void handleData(T data, int position);
}
