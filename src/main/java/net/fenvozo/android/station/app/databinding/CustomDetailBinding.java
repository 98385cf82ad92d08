package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

/**
 * View Binding 类
 *
 */
public final class CustomDetailBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts to it, so changing the layout root type breaks
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton customShare;

  @NonNull
  public final AppCompatTextView customStatus;

  @NonNull
  public final RecyclerView gridPhoto;

  @NonNull
  public final AppCompatTextView itemDes;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView orderDesc;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final AppCompatTextView wechat;

  private CustomDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton customShare, @NonNull AppCompatTextView customStatus,
      @NonNull RecyclerView gridPhoto, @NonNull AppCompatTextView itemDes,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatTextView orderDesc,
      @NonNull AppCompatTextView phone, @NonNull LayouttitleLayoutBinding title,
      @NonNull AppCompatTextView wechat) {
    this.rootView = rootView;
    this.customShare = customShare;
    this.customStatus = customStatus;
    this.gridPhoto = gridPhoto;
    this.itemDes = itemDes;
    this.itemName = itemName;
    this.orderDesc = orderDesc;
    this.phone = phone;
    this.title = title;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding class, which inflates and binds the views of the layout.
   *
   * @param inflater the inflater to inflate your views
   * @return the new instance of this view binding class 
   */
  @NonNull
  public static CustomDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment, if requested, happens right after.
    View root = inflater.inflate(R.layout.custom_detail, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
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
  public static CustomDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure message can name it.
    int id;
    // Nine lookups; the first missing one ends the chain and its id is reported.
    missingId:
    {
      id = R.id.custom_share;
      AppCompatButton customShare = ViewBindings.findChildViewById(rootView, id);
      if (customShare == null) {
        break missingId;
      }

      id = R.id.customStatus;
      AppCompatTextView customStatus = ViewBindings.findChildViewById(rootView, id);
      if (customStatus == null) {
        break missingId;
      }

      id = R.id.grid_photo;
      RecyclerView gridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridPhoto == null) {
        break missingId;
      }

      id = R.id.itemDes;
      AppCompatTextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.order_desc;
      AppCompatTextView orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      // The title is an included layout found as a plain View before its nested binding is built.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // This nested bind can throw for missing views inside the title layout, before wechat is
      // checked.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.wechat;
      AppCompatTextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Built only when every child and the title include were found; the root must be a
      // RelativeLayout.
      return new CustomDetailBinding((RelativeLayout) rootView, customShare, customStatus,
          gridPhoto, itemDes, itemName, orderDesc, phone, binding_title, wechat);
    }
    // Runs only after a break and names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
