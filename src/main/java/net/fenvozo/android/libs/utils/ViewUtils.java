/*
 * Keeps a ViewGroup's children in step with a data list. It trims or adds children so each item
 * has one child by position, then calls update for every position so existing views are reused.
 */
package net.fenvozo.android.libs.utils;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewUtils {
    public interface IViewUpdate<T> {
        public View create();

        public void update(int position, View view, T t);
    }

    public static <T> void updateView(List<T> oldData, List<T> newData, ViewGroup vg, IViewUpdate<T> update) {
        int oldSize = ArrayUtils.getSize(oldData);
        int newSize = ArrayUtils.getSize(newData);
        if (oldSize > newSize) {
            // Example: old 5 items, new 3 and five children, so children 4 and 3 are removed, then
            // positions 0 to 2 are updated.
            for (int i = vg.getChildCount() - 1; i >= newSize; i--) {
                vg.removeViewAt(i);
            }
        } else {
            for (int i = vg.getChildCount(); i < newSize; i++) {
                vg.addView(update.create());
            }
        }
        for (int i = 0; i < newSize; i++) {
            update.update(i, vg.getChildAt(i), newData.get(i));

        }

    }
}
