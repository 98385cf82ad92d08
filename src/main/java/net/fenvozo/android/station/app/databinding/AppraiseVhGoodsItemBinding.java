package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;
import net.fenvozo.android.station.app.component.RatingBarView;

/**
 * View Binding 类
 *
 */
public final class AppraiseVhGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout flGoodsPic;

  @NonNull
  public final NoEmojiEditText productComment;

  @NonNull
  public final RatingBarView rating;

  @NonNull
  public final ImageView skuFileUrl;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView starNumber;

  private AppraiseVhGoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull FrameLayout flGoodsPic, @NonNull NoEmojiEditText productComment,
      @NonNull RatingBarView rating, @NonNull ImageView skuFileUrl, @NonNull TextView skuName,
      @NonNull TextView starNumber) {
    this.rootView = rootView;
    this.desc = desc;
    this.flGoodsPic = flGoodsPic;
    this.productComment = productComment;
    this.rating = rating;
    this.skuFileUrl = skuFileUrl;
    this.skuName = skuName;
    this.starNumber = starNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static AppraiseVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AppraiseVhGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the optional addView below handles attachment.
    View root = inflater.inflate(R.layout.appraise_vh_goods_item, parent, false);
    // parent must be non-null when this is true, or addView throws.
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
  public static AppraiseVhGoodsItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, used to name it if the lookup fails.
    int id;
    // Seven lookups in sequence; any null one breaks out and skips construction.
    missingId:
    {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fl_goods_pic;
      FrameLayout flGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsPic == null) {
        break missingId;
      }

      id = R.id.productComment;
      // Typed to the project's own NoEmojiEditText, so the layout must declare exactly that class
      // at this id.
      NoEmojiEditText productComment = ViewBindings.findChildViewById(rootView, id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.rating;
      // Typed to the custom RatingBarView; a different class at this id fails at the assignment
      // cast.
      RatingBarView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.skuFileUrl;
      // Despite its name this is an ImageView, and it is bound as one.
      ImageView skuFileUrl = ViewBindings.findChildViewById(rootView, id);
      if (skuFileUrl == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.starNumber;
      TextView starNumber = ViewBindings.findChildViewById(rootView, id);
      if (starNumber == null) {
        break missingId;
      }

      // Built only when all seven children exist and the root is a LinearLayout.
      return new AppraiseVhGoodsItemBinding((LinearLayout) rootView, desc, flGoodsPic,
          productComment, rating, skuFileUrl, skuName, starNumber);
    }
    // Reached only after a break; id then names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
