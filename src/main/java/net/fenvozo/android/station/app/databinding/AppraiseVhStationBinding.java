package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class AppraiseVhStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView rating;

  @NonNull
  public final TextView starNumber;

  @NonNull
  public final NoEmojiEditText stationEt;

  @NonNull
  public final TextView stationName;

  private AppraiseVhStationBinding(@NonNull LinearLayout rootView, @NonNull RatingBarView rating,
      @NonNull TextView starNumber, @NonNull NoEmojiEditText stationEt,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.rating = rating;
    this.starNumber = starNumber;
    this.stationEt = stationEt;
    this.stationName = stationName;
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
  public static AppraiseVhStationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AppraiseVhStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound.
    View root = inflater.inflate(R.layout.appraise_vh_station, parent, false);
    // A null parent here throws when attachToParent is true.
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
  public static AppraiseVhStationBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id so the exception can name it.
    int id;
    missingId:
    {
      // rating and starNumber share ids with the goods item layout, but each lookup is scoped to
      // this rootView.
      id = R.id.rating;
      RatingBarView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.starNumber;
      TextView starNumber = ViewBindings.findChildViewById(rootView, id);
      if (starNumber == null) {
        break missingId;
      }

      id = R.id.station_et;
      // Must be a NoEmojiEditText in the layout or the typed assignment fails.
      NoEmojiEditText stationEt = ViewBindings.findChildViewById(rootView, id);
      if (stationEt == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout.
      return new AppraiseVhStationBinding((LinearLayout) rootView, rating, starNumber, stationEt,
          stationName);
    }
    // Names the first missing id in the error; runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
