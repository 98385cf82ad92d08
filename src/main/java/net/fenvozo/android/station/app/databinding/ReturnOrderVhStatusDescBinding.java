/*
 * Binds the return_order_vh_status_desc layout, which holds five ImageViews and ten TextViews that
 * a caller reaches as numbered fields. By name the fields form three groups of five: image1 to
 * image5, statusName to statusName5 and statusTime to statusTime5. inflate creates the view tree
 * and passes its root to bind. bind resolves all fifteen children before constructing the object,
 * so a caller never receives a partly filled binding.
 */
package net.fenvozo.android.station.app.databinding;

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

import net.fenvozo.android.station.app.R;

public final class ReturnOrderVhStatusDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image numbering starts at 1, while the first name and time views have no number. The first
   * entry of each group is therefore image1, statusName and statusTime.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView statusName2;

  @NonNull
  public final TextView statusName3;

  @NonNull
  public final TextView statusName4;

  @NonNull
  public final TextView statusName5;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView statusTime2;

  @NonNull
  public final TextView statusTime3;

  @NonNull
  public final TextView statusTime4;

  @NonNull
  public final TextView statusTime5;

  private ReturnOrderVhStatusDescBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull TextView statusName,
      @NonNull TextView statusName2, @NonNull TextView statusName3, @NonNull TextView statusName4,
      @NonNull TextView statusName5, @NonNull TextView statusTime, @NonNull TextView statusTime2,
      @NonNull TextView statusTime3, @NonNull TextView statusTime4, @NonNull TextView statusTime5) {
    // The constructor is private and called only from bind, which has already checked each view
    // for null, so it just stores the references.
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.statusName = statusName;
    this.statusName2 = statusName2;
    this.statusName3 = statusName3;
    this.statusName4 = statusName4;
    this.statusName5 = statusName5;
    this.statusTime = statusTime;
    this.statusTime2 = statusTime2;
    this.statusTime3 = statusTime3;
    this.statusTime4 = statusTime4;
    this.statusTime5 = statusTime5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderVhStatusDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderVhStatusDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below via addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.return_order_vh_status_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderVhStatusDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is the five images first, then the five names, then the five times, and id is
    // overwritten before each. If both image3 and statusTime2 are missing, the break happens at
    // image3, so only that id is reported.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.statusName;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.statusName2;
      TextView statusName2 = ViewBindings.findChildViewById(rootView, id);
      if (statusName2 == null) {
        break missingId;
      }

      id = R.id.statusName3;
      TextView statusName3 = ViewBindings.findChildViewById(rootView, id);
      if (statusName3 == null) {
        break missingId;
      }

      id = R.id.statusName4;
      TextView statusName4 = ViewBindings.findChildViewById(rootView, id);
      if (statusName4 == null) {
        break missingId;
      }

      id = R.id.statusName5;
      TextView statusName5 = ViewBindings.findChildViewById(rootView, id);
      if (statusName5 == null) {
        break missingId;
      }

      id = R.id.statusTime;
      TextView statusTime = ViewBindings.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.statusTime2;
      TextView statusTime2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTime2 == null) {
        break missingId;
      }

      id = R.id.statusTime3;
      TextView statusTime3 = ViewBindings.findChildViewById(rootView, id);
      if (statusTime3 == null) {
        break missingId;
      }

      id = R.id.statusTime4;
      TextView statusTime4 = ViewBindings.findChildViewById(rootView, id);
      if (statusTime4 == null) {
        break missingId;
      }

      id = R.id.statusTime5;
      TextView statusTime5 = ViewBindings.findChildViewById(rootView, id);
      if (statusTime5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is the last check, so a wrong root type
      // surfaces as ClassCastException only once all fifteen children were found.
      return new ReturnOrderVhStatusDescBinding((LinearLayout) rootView, image1, image2, image3,
          image4, image5, statusName, statusName2, statusName3, statusName4, statusName5,
          statusTime, statusTime2, statusTime3, statusTime4, statusTime5);
    }
    // The labelled block is left either by the return above or by a break. Reaching this line
    // therefore always means id names a missing view, and getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
