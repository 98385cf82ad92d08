/*
 * Binds the station_info_vh_appraise_tab layout: inflate builds it, and bind looks up five views
 * by id below the ConstraintLayout root and stores them in final fields next to the root.
 * vTitleLine is found as a plain View, so any view type with that id is accepted, while the other
 * four need their declared image or text types.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class StationInfoVhAppraiseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vTitleLine;

  private StationInfoVhAppraiseTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScore, @NonNull TextView lblTitle, @NonNull TextView tvNum,
      @NonNull TextView tvScore, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.lblTitle = lblTitle;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoVhAppraiseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoVhAppraiseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; adding to it is a separate step so bind always
    // gets the inflated root.
    View root = inflater.inflate(R.layout.station_info_vh_appraise_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoVhAppraiseTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first null breaks out with id naming that view, so
    // later ids are not checked. For example, if both tv_num and tv_score are missing, tv_num is
    // reported.
    missingId: {
      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      // Typed as View, this lookup only fails when the id is absent, not on the view's type.
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      return new StationInfoVhAppraiseTabBinding((ConstraintLayout) rootView, ivScore, lblTitle,
          tvNum, tvScore, vTitleLine);
    }
    // The numeric id is turned back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
