/*
 * Binds the activity_purchase_agency layout, whose root is a ConstraintLayout, to a submit button,
 * a multi-state container, an agreement row with its check image and text, and a RecyclerView.
 * inflate builds the tree from the layout resource and calls bind. bind resolves btn_submit,
 * container, iV_agree, ly_agree, ry and tv_agree in that order. Only when all six are found does
 * it create the instance, so every public field is non-null. The first view that is not found ends
 * binding with an exception naming its id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.station.app.R;

public final class ActivityPurchaseAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MultiStateContainer container;

  /**
   * The field name iVAgree mirrors its resource id R.id.iV_agree exactly, including the capital V.
   * Renaming the id in the layout changes both the lookup and this field.
   */
  @NonNull
  public final ImageView iVAgree;

  @NonNull
  public final LinearLayoutCompat lyAgree;

  @NonNull
  public final RecyclerView ry;

  /**
   * This is a QMUISpanTouchFixTextView rather than a plain TextView. The library type is required
   * here because bind assigns the lookup result straight to this type.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvAgree;

  /**
   * This private constructor is reached only from bind, after all six lookups have passed. That
   * guarantees the NonNull annotations hold.
   */
  private ActivityPurchaseAgencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull MultiStateContainer container,
      @NonNull ImageView iVAgree, @NonNull LinearLayoutCompat lyAgree, @NonNull RecyclerView ry,
      @NonNull QMUISpanTouchFixTextView tvAgree) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.iVAgree = iVAgree;
    this.lyAgree = lyAgree;
    this.ry = ry;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used by the inflater only for layout params; adding to the parent is done
    // explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_purchase_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseAgencyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The order of checks decides which id is reported. If both container and ry are missing, the
    // exception names R.id.container, because it is checked first.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iV_agree;
      ImageView iVAgree = ViewBindings.findChildViewById(rootView, id);
      if (iVAgree == null) {
        break missingId;
      }

      id = R.id.ly_agree;
      LinearLayoutCompat lyAgree = ViewBindings.findChildViewById(rootView, id);
      if (lyAgree == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      QMUISpanTouchFixTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPurchaseAgencyBinding((ConstraintLayout) rootView, btnSubmit, container,
          iVAgree, lyAgree, ry, tvAgree);
    }
    // getResourceName converts the failing int id into a readable resource name, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
