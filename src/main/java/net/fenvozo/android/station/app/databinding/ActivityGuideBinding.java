/*
 * Binds the activity_guide layout, whose ConstraintLayout root holds a Banner and a btn_enter
 * AppCompatButton. inflate creates the tree and passes it to bind. bind requires both ids and
 * otherwise throws an exception naming the missing one.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import net.fenvozo.android.station.app.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton btnEnter;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatButton btnEnter) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnEnter = btnEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root even when a parent is given, because attachToRoot is false.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // banner is checked first, so a layout missing both views reports banner.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      AppCompatButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, banner, btnEnter);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
