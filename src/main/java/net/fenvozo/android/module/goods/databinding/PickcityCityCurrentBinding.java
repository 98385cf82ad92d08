/*
 * Binds the pickcity_city_current layout: inflate builds the tree from that layout, and bind
 * collects two descendants found by id plus the root itself. The root has to be a ConstraintLayout
 * and appears twice, as rootView and as tvCityName, which are the same object.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import net.fenvozo.android.module.goods.R;

public final class PickcityCityCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final QMUIFloatLayout lyFloat;

  @NonNull
  public final ConstraintLayout tvCityName;

  private PickcityCityCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lblTitle,
      @NonNull QMUIFloatLayout lyFloat, @NonNull ConstraintLayout tvCityName) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.lyFloat = lyFloat;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickcityCityCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickcityCityCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned binding always wraps the inflated root; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pickcity_city_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickcityCityCurrentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, so lbl_title is
    // reported before ly_float if both are absent.
    missingId: {
      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.ly_float;
      QMUIFloatLayout lyFloat = ViewBindings.findChildViewById(rootView, id);
      if (lyFloat == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is cast directly rather than
      // looked up; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout tvCityName = (ConstraintLayout) rootView;

      return new PickcityCityCurrentBinding((ConstraintLayout) rootView, lblTitle, lyFloat,
          tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
