/*
 * Binds the activity_station_supply layout to typed fields: a LinearLayout root with a submit
 * button, a MultiStateContainer, a RecyclerView and an included title layout. inflate creates the
 * tree, attaches it only on request, and passes the root to bind. bind looks up the four ids in
 * order and throws NullPointerException naming the first one missing. The title field wraps the
 * included view in its own binding.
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

public final class ActivityStationSupplyBinding implements ViewBinding {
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

  private ActivityStationSupplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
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
  public static ActivityStationSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root carries no parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind working on the layout root. Passing attachToParent
    // true requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_station_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationSupplyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The order btn_submit, container, ry, title decides which id the exception reports when
      // several are absent.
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
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nested binding happens only after the title view is found; its own failures propagate
      // unchanged.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      // The cast expects the root to be a LinearLayout.
      return new ActivityStationSupplyBinding((LinearLayout) rootView, btnSubmit, container, ry,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
