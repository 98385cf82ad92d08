/*
 * Binds the station_info_vh_appraise_item layout to typed references. inflate builds the tree from
 * that layout, then bind searches below its ConstraintLayout root for six views by id and stores
 * them in final fields. bind is all or nothing: it returns only after every lookup succeeds, and
 * otherwise throws with the name of the first id it could not find. Instances share no state, and
 * each inflate or bind call yields a new holder.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class StationInfoVhAppraiseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout lyScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserName;

  private StationInfoVhAppraiseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScore, @NonNull ImageView ivUserHead, @NonNull LinearLayout lyScore,
      @NonNull TextView tvScore, @NonNull TextView tvUserContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivUserHead = ivUserHead;
    this.lyScore = lyScore;
    this.tvScore = tvScore;
    this.tvUserContent = tvUserContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoVhAppraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoVhAppraiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added here instead, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.station_info_vh_appraise_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoVhAppraiseItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return to the error code with id left at the
    // value that just failed. For example, if only ly_score is missing, the message names ly_score
    // after iv_score and iv_user_head were found.
    missingId: {
      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ly_score;
      LinearLayout lyScore = ViewBindings.findChildViewById(rootView, id);
      if (lyScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_user_content;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new StationInfoVhAppraiseItemBinding((ConstraintLayout) rootView, ivScore, ivUserHead,
          lyScore, tvScore, tvUserContent, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
