package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import net.fenvozo.android.station.app.R;

/**
 * View Binding 类
 *
 */
public final class AgentAddressNoneBinding implements ViewBinding {
  /**
   * Holds the layout's root; there are no child view fields because this layout exposes no ids to
   * bind.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  private AgentAddressNoneBinding(@NonNull QMUILinearLayout rootView) {
    this.rootView = rootView;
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
  public static AgentAddressNoneBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AgentAddressNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so the root is returned rather than
    // the parent; parent is still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.agent_address_none, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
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
  public static AgentAddressNoneBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the @NonNull annotation, so a null view fails here with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
  
    // The cast throws ClassCastException if the layout's root is not a QMUILinearLayout.
    return new AgentAddressNoneBinding((QMUILinearLayout) rootView);
  }
}
