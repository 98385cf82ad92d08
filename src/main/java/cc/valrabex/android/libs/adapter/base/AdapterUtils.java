/*
 * Turns holder content into a row view: an Integer layout id is inflated without attaching to
 * parent, a View is returned unchanged, and null or any other type yields a blank View.
 */
package cc.valrabex.android.libs.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AdapterUtils {

    public static View getView(LayoutInflater inflater, ViewGroup parent, Object obj) {
        if (obj == null) {
            return new View(parent.getContext());
        } else if (obj instanceof Integer) {
            return inflater.inflate((Integer) obj, parent, false);
        } else if (obj instanceof View) {
            return (View) obj;
        }
        return new View(parent.getContext());
    }

}
