/*
 * Binds the goods_detail_vh_appraise layout. Its ConstraintLayout root holds two ImageViews, two
 * LinearLayouts, three TextViews, a plain View and two included sections. inflate builds the tree
 * and passes the root to bind. bind finds the plain children directly and wraps each included
 * section in its own InclueGoodsDetailUserScoreBinding, so callers reach the views in those
 * sections through lyUserScore1 and lyUserScore2.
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

@SuppressWarnings("ALL")
public final class GoodsDetailVhAppraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout lyScore;

  /**
   * Holds a nested binding object rather than a View. Its root is the child found under
   * ly_user_score1, and lyUserScore2 does the same for ly_user_score2.
   */
  @NonNull
  public final InclueGoodsDetailUserScoreBinding lyUserScore1;

  @NonNull
  public final InclueGoodsDetailUserScoreBinding lyUserScore2;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTitleLine;

  private GoodsDetailVhAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScore, @NonNull ImageView ivTitleArrow, @NonNull LinearLayout llScore,
      @NonNull LinearLayout lyScore, @NonNull InclueGoodsDetailUserScoreBinding lyUserScore1,
      @NonNull InclueGoodsDetailUserScoreBinding lyUserScore2, @NonNull TextView tvNum,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull View vTitleLine) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivTitleArrow = ivTitleArrow;
    this.llScore = llScore;
    this.lyScore = lyScore;
    this.lyUserScore1 = lyUserScore1;
    this.lyUserScore2 = lyUserScore2;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.vTitleLine = vTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the root is attached afterwards, so bind always
    // gets the layout root and never the parent.
    View root = inflater.inflate(R.layout.goods_detail_vh_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVhAppraiseBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order. Each included section is checked for presence and then bound at
    // once, before the TextViews that follow are looked up.
    missingId: {
      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ly_score;
      LinearLayout lyScore = ViewBindings.findChildViewById(rootView, id);
      if (lyScore == null) {
        break missingId;
      }

      id = R.id.ly_user_score1;
      View lyUserScore1 = ViewBindings.findChildViewById(rootView, id);
      if (lyUserScore1 == null) {
        break missingId;
      }
      // Anything the nested bind throws is not caught here. It passes straight out of this method
      // and never reaches the missing-id message below.
      InclueGoodsDetailUserScoreBinding binding_lyUserScore1 = InclueGoodsDetailUserScoreBinding.bind(lyUserScore1);

      id = R.id.ly_user_score2;
      View lyUserScore2 = ViewBindings.findChildViewById(rootView, id);
      if (lyUserScore2 == null) {
        break missingId;
      }
      InclueGoodsDetailUserScoreBinding binding_lyUserScore2 = InclueGoodsDetailUserScoreBinding.bind(lyUserScore2);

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title_line;
      View vTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a ConstraintLayout.
      return new GoodsDetailVhAppraiseBinding((ConstraintLayout) rootView, ivScore, ivTitleArrow,
          llScore, lyScore, binding_lyUserScore1, binding_lyUserScore2, tvNum, tvScore, tvTitle,
          vTitleLine);
    }
    // Reached only by a break, with id naming the first child of this layout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
