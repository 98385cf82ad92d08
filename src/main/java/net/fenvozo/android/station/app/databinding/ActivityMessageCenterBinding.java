/*
 * Gives typed access to the views of the activity_message_center layout: an included error view, a
 * refresh layout and a RecyclerView under a LinearLayout root. inflate creates the tree and always
 * routes it through bind. bind looks up the three ids in order, wraps the included layout in its
 * own binding, and constructs the instance only after every lookup succeeds. The first missing id
 * ends bind with an exception naming it.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenvozo.android.station.app.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout under R.id.empty; its views are reached through this binding.
   */
  @NonNull
  public final NetworkErrorViewBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryMsg;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkErrorViewBinding empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ryMsg) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.ryMsg = ryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, and addView then attaches the tree, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The included layout's id is checked first. If it is missing, the exception names empty
      // even when refresh_layout or ry_msg are also absent.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      NetworkErrorViewBinding binding_empty = NetworkErrorViewBinding.bind(empty);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ry_msg;
      RecyclerView ryMsg = ViewBindings.findChildViewById(rootView, id);
      if (ryMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, binding_empty, refreshLayout,
          ryMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
