/*
 * Binds the views of the feed_back_item layout into final fields of one object: text fields, a
 * nested RecyclerView and a ConstraintLayout around the reply area. Callers either get an instance
 * from inflate, which builds the tree and forwards it to bind, or call bind themselves on an
 * existing tree. bind resolves the seven children in a set order and either builds the binding or
 * throws, naming the first ID it could not find.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class FeedBackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lbl;

  /**
   * A container grouping the reply views; bind only requires that it exists and changes nothing
   * about it.
   */
  @NonNull
  public final ConstraintLayout lyReply;

  /**
   * bind only looks this list up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  private FeedBackItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lbl,
      @NonNull ConstraintLayout lyReply, @NonNull RecyclerView ry, @NonNull TextView status,
      @NonNull TextView tvAddTime, @NonNull TextView tvContent, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.lbl = lbl;
    this.lyReply = lyReply;
    this.ry = ry;
    this.status = status;
    this.tvAddTime = tvAddTime;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.feed_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the throw, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.ly_reply;
      ConstraintLayout lyReply = ViewBindings.findChildViewById(rootView, id);
      if (lyReply == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_add_time;
      TextView tvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FeedBackItemBinding((ConstraintLayout) rootView, lbl, lyReply, ry, status,
          tvAddTime, tvContent, tvReply);
    }
    // Reports the missing view by resource name, for example the ly_reply entry if that lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
