/*
 * Binds the flow_item_heigher layout, a LinearLayout root holding one TextView with ID flow_text.
 * bind looks that text up, then reuses the root as the llBg field, so llBg and getRoot return the
 * same view.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class FlowItemHeigherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowText;

  @NonNull
  public final LinearLayout llBg;

  private FlowItemHeigherBinding(@NonNull LinearLayout rootView, @NonNull TextView flowText,
      @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.flowText = flowText;
    this.llBg = llBg;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemHeigherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemHeigherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root. Attaching happens
    // afterwards only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.flow_item_heigher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemHeigherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flow_text is the only lookup that can fail, so the exception after the block can only name
      // it.
      id = R.id.flow_text;
      TextView flowText = ViewBindings.findChildViewById(rootView, id);
      if (flowText == null) {
        break missingId;
      }

      // The root doubles as llBg. This cast happens after the lookup, so a root of the wrong type
      // is detected only when flow_text exists.
      LinearLayout llBg = (LinearLayout) rootView;

      return new FlowItemHeigherBinding((LinearLayout) rootView, flowText, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
