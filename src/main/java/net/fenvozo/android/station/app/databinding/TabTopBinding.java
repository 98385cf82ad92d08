/*
 * Binds the tab_top layout, whose root view is itself the only TextView, so the root and the test
 * field refer to the same object. The inflate overloads inflate the layout, optionally add it to a
 * parent, and call bind, which needs no child lookups.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.station.app.R;

public final class TabTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView test;

  private TabTopBinding(@NonNull TextView rootView, @NonNull TextView test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the TextView root itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the test view, so changes made through test appear on the view getRoot
    // returns; a root that is not a TextView throws ClassCastException here.
    TextView test = (TextView) rootView;

    return new TabTopBinding((TextView) rootView, test);
  }
}
