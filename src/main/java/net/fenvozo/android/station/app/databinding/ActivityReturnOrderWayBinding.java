/*
 * Binds the activity_return_order_way layout to four typed fields: a button, a multi-state
 * container, a RecyclerView and the included title. bind is the only place an instance is built.
 * The two inflate methods inflate the layout and hand its root to bind. A missing view aborts
 * binding with an exception naming its ID.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivityReturnOrderWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final LayouttitleLayoutBinding title;

  /**
   * The constructor is private, so every instance comes from bind with all four views found.
   */
  private ActivityReturnOrderWayBinding(@NonNull RelativeLayout rootView, @NonNull Button commit,
      @NonNull MultiStateContainer container, @NonNull RecyclerView ry,
      @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.commit = commit;
    this.container = container;
    this.ry = ry;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_return_order_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderWayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order commit, container, ry, title. The first one that returns null
    // decides which ID appears in the exception.
    missingId: {
      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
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
      // The title is fetched as a plain View, because it is an included layout. It is then passed
      // to LayouttitleLayoutBinding.bind, which provides its own typed fields.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayouttitleLayoutBinding title = LayouttitleLayoutBinding.bind(titleView);

      // Binding fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityReturnOrderWayBinding((RelativeLayout) rootView, commit, container, ry,
          title);
    }
    // The name is built from the ID left in id when the block was exited early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
