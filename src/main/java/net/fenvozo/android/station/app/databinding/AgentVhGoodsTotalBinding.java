package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * View Binding 类
 *
 */
public final class AgentVhGoodsTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View vLine;

  private AgentVhGoodsTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblTitle,
      @NonNull TextView tvPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.tvPrice = tvPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AgentVhGoodsTotalBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AgentVhGoodsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params while leaving attachment
    // to the check below.
    View root = inflater.inflate(R.layout.agent_vh_goods_total, parent, false);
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
  public static AgentVhGoodsTotalBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a failed lookup can be reported by name.
    int id;
    missingId:
    {
      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Declared as a plain View because only its presence is needed, not a specific widget type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Created only when all three children are present; the root must be a ConstraintLayout.
      return new AgentVhGoodsTotalBinding((ConstraintLayout) rootView, lblTitle, tvPrice, vLine);
    }
    // Only reached via a break, when id holds the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
