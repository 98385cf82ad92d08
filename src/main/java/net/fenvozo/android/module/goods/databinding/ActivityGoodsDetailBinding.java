/*
 * Binds the activity_goods_detail layout, whose root is itself a MultiStateContainer, to typed
 * fields. These cover a back button and its frame, a list, and a bottom section wrapped in an
 * InclueGoodsDetailBottomBinding. bind takes the container from the root by a cast, then looks up
 * four children in order and builds the binding through the private constructor. The inflate
 * overloads create the tree and delegate to bind. A missing child raises a NullPointerException
 * naming its resource ID.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.goods.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final MultiStateContainer rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final InclueGoodsDetailBottomBinding lyBottom;

  @NonNull
  public final RecyclerView ry;

  /**
   * Only bind calls this, with every view already checked.
   */
  private ActivityGoodsDetailBinding(@NonNull MultiStateContainer rootView,
      @NonNull MultiStateContainer container, @NonNull AppCompatImageView ivBack,
      @NonNull FrameLayout lyBack, @NonNull InclueGoodsDetailBottomBinding lyBottom,
      @NonNull RecyclerView ry) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.lyBack = lyBack;
    this.lyBottom = lyBottom;
    this.ry = ry;
  }

  @Override
  @NonNull
  public MultiStateContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent still supplies layout params; addView below
    // attaches only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MultiStateContainer fails at
      // once with ClassCastException; id is not read on that path.
      MultiStateContainer container = (MultiStateContainer) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      // Kept as a plain View and wrapped by InclueGoodsDetailBottomBinding.bind on the next step.
      View lyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }
      InclueGoodsDetailBottomBinding lyBottomBinding = InclueGoodsDetailBottomBinding.bind(lyBottom);

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again through container, so both fields hold one
      // instance.
      return new ActivityGoodsDetailBinding((MultiStateContainer) rootView, container, ivBack,
          lyBack, lyBottomBinding, ry);
    }
    // For example, if ly_back is absent, the search stops after iv_back and reports R.id.ly_back
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
