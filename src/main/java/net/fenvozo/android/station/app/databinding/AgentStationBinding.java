package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

/**
 * View Binding 类
 *
 */
public final class AgentStationBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivStationMore;

  @NonNull
  public final LinearLayoutCompat lyPortSelect;

  @NonNull
  public final AppCompatTextView tvPortName;

  @NonNull
  public final AppCompatTextView tvStationName;

  private AgentStationBinding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView ivStationMore, @NonNull LinearLayoutCompat lyPortSelect,
      @NonNull AppCompatTextView tvPortName, @NonNull AppCompatTextView tvStationName) {
    this.rootView = rootView;
    this.ivStationMore = ivStationMore;
    this.lyPortSelect = lyPortSelect;
    this.tvPortName = tvPortName;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @param parent the parent view group if inflating
   * @param attachToParent whether to attach the newly created view to the parent
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the views.
   *
   * @param rootView the view
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentStationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first child that was not found.
    int id;
    // Each lookup breaks out of this block on the first missing view; the code after the block
    // runs only in that case.
    missingId:
    {
      // Lookups run in this fixed order, so only the first absent id is reported even if several
      // are missing.
      id = R.id.iv_station_more;
      AppCompatImageView ivStationMore = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMore == null) {
        break missingId;
      }

      id = R.id.ly_port_select;
      LinearLayoutCompat lyPortSelect = ViewBindings.findChildViewById(rootView, id);
      if (lyPortSelect == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      AppCompatTextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast requires a QMUILinearLayout
      // at the top of the layout.
      return new AgentStationBinding((QMUILinearLayout) rootView, ivStationMore, lyPortSelect,
          tvPortName, tvStationName);
    }
    // getResourceName turns the numeric id into its "package:type/name" form so the error names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, not an IllegalStateException, so
    // callers catching it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
