/*
 * Binds the activity_send_order layout, a LinearLayout root, to a submit button, a multi-state
 * container, a RecyclerView and the included title binding. The inflate overloads inflate the
 * layout and end in bind. bind checks each ID in turn and returns a fully populated instance or
 * throws, naming the first missing ID.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivitySendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final LayouttitleLayoutBinding title;

  private ActivitySendOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull MultiStateContainer container, @NonNull RecyclerView ry,
      @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.ry = ry;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root comes back. It is attached
    // manually below only on request, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.activity_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. After any break it still holds the ID that returned null; for
    // example, a missing ry is reported as ry, not as title.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.title;
      // Only the title's existence is verified here. Its inner views are bound by
      // LayouttitleLayoutBinding.bind on the next line.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayouttitleLayoutBinding title = LayouttitleLayoutBinding.bind(titleView);

      // The cast to LinearLayout throws ClassCastException if the supplied root has another type.
      return new ActivitySendOrderBinding((LinearLayout) rootView, btnSubmit, container, ry, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
