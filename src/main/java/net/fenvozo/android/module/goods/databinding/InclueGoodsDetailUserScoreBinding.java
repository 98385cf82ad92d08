/*
 * Holds typed references to the views of the inclue_goods_detail_user_score layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind. bind finds nine required children by ID and builds the immutable holder, and it can
 * also be called directly on a view inflated elsewhere. A missing child stops construction with an
 * exception naming that ID, so every public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class InclueGoodsDetailUserScoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyComment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvUserName;

  private InclueGoodsDetailUserScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScore, @NonNull ImageView ivUserHead, @NonNull LinearLayout llScore,
      @NonNull TextView reply, @NonNull LinearLayout replyComment, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvUserContent, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivUserHead = ivUserHead;
    this.llScore = llScore;
    this.reply = reply;
    this.replyComment = replyComment;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvUserContent = tvUserContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueGoodsDetailUserScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueGoodsDetailUserScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from parent's type. The separate addView keeps bind working on the root itself, whereas
    // an attaching inflate would return parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.inclue_goods_detail_user_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueGoodsDetailUserScoreBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found; when all nine are found the block returns and the throw is never reached.
    int id;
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

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      LinearLayout replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even though every child was found.
      return new InclueGoodsDetailUserScoreBinding((LinearLayout) rootView, ivScore, ivUserHead,
          llScore, reply, replyComment, tvScore, tvTime, tvUserContent, tvUserName);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message,
    // so a missing tv_time is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
