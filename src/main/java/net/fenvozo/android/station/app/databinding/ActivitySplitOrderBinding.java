/*
 * Binds the activity_split_order layout to typed fields: a LinearLayout root with a submit button,
 * a MultiStateContainer, a RecyclerView, an included title layout and a text view held as
 * tvMustPay. inflate creates the tree without attaching it, optionally adds it to parent, and then
 * calls bind. bind checks each id in turn and builds the instance only once all five are found.
 * The title field is a nested binding produced from the included view.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivitySplitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final TextView tvMustPay;

  private ActivitySplitOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull MultiStateContainer container, @NonNull RecyclerView ry,
      @NonNull LayouttitleLayoutBinding title, @NonNull TextView tvMustPay) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.ry = ry;
    this.title = title;
    this.tvMustPay = tvMustPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_split_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The lookup order is btn_submit, container, ry, title, tv_must_pay, and the first absent id
      // decides the error message.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested title binding is created before tv_must_pay is checked. A layout missing only
      // tv_must_pay still runs LayouttitleLayoutBinding.bind first, and if that throws, its
      // exception surfaces instead of the one below.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.tv_must_pay;
      TextView tvMustPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMustPay == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout.
      return new ActivitySplitOrderBinding((LinearLayout) rootView, btnSubmit, container, ry,
          binding_title, tvMustPay);
    }
    // Reached only through a break, with id still holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
