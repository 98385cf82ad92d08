/*
 * Binds the first_skill layout: a LinearLayoutCompat root with a more image, a RecyclerView with
 * ID seconds_kill and a view_more_kill text. inflate builds the tree and calls bind. bind looks up
 * the three children in that order and returns a binding only when all are found; otherwise it
 * throws naming the first absent ID.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class FirstSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final RecyclerView secondsKill;

  @NonNull
  public final AppCompatTextView viewMoreKill;

  private FirstSkillBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView more,
      @NonNull RecyclerView secondsKill, @NonNull AppCompatTextView viewMoreKill) {
    this.rootView = rootView;
    this.more = more;
    this.secondsKill = secondsKill;
    this.viewMoreKill = viewMoreKill;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout parameters while keeping the
    // returned view as the layout's root.
    View root = inflater.inflate(R.layout.first_skill, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstSkillBinding bind(@NonNull View rootView) {
    int id;
    // Each required view sets id before its lookup. If more is found but seconds_kill is not, id
    // ends as seconds_kill and that name goes into the exception.
    missingId: {
      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.seconds_kill;
      RecyclerView secondsKill = ViewBindings.findChildViewById(rootView, id);
      if (secondsKill == null) {
        break missingId;
      }

      id = R.id.view_more_kill;
      AppCompatTextView viewMoreKill = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreKill == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new FirstSkillBinding((LinearLayoutCompat) rootView, more, secondsKill, viewMoreKill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
