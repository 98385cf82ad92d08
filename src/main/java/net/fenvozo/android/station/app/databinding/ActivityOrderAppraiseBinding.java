/*
 * Binds the activity_order_appraise layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the multi-state container, the
 * RecyclerView and the commit text view by id. An instance exists only after every lookup
 * succeeds, so callers can use each field without a null check. A missing view stops binding with
 * an exception that names its id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.station.app.R;

public final class ActivityOrderAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView tvCommitAppraise;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * known to be non-null by then.
   */
  private ActivityOrderAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateContainer container, @NonNull RecyclerView ry,
      @NonNull TextView tvCommitAppraise) {
    this.rootView = rootView;
    this.container = container;
    this.ry = ry;
    this.tvCommitAppraise = tvCommitAppraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // always done by hand below. When attachToParent is true, parent must therefore be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and the first null result breaks out with id still set to it. For
    // example, if container is found but ry is not, id holds R.id.ry and tv_commit_appraise is
    // never searched.
    missingId: {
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

      id = R.id.tv_commit_appraise;
      TextView tvCommitAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitAppraise == null) {
        break missingId;
      }

      return new ActivityOrderAppraiseBinding((LinearLayout) rootView, container, ry,
          tvCommitAppraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
