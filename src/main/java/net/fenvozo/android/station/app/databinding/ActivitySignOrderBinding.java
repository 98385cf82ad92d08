/*
 * Binds the activity_sign_order layout to typed final fields: a RelativeLayout root with a submit
 * button, a MultiStateContainer, three text views, a RecyclerView, an inner RelativeLayout and an
 * included title layout. Callers get an instance either through inflate, which builds the view
 * tree and hands its root to bind, or by calling bind on a tree they already hold. bind resolves
 * every id before the private constructor runs, so each field of a returned instance refers to a
 * view found under the root. The title field is itself a binding, produced by
 * LayouttitleLayoutBinding.bind on the included view.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivitySignOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView phonenumber;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final RelativeLayout submit;

  /**
   * Holds a nested binding rather than a plain view, so the children of the included title layout
   * are reached through it.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  private ActivitySignOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull MultiStateContainer container, @NonNull TextView nickname,
      @NonNull TextView phonenumber, @NonNull RecyclerView ry, @NonNull TextView stationName,
      @NonNull RelativeLayout submit, @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.nickname = nickname;
    this.phonenumber = phonenumber;
    this.ry = ry;
    this.stationName = stationName;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, which is the tree the caller puts on screen.
    return rootView;
  }

  @NonNull
  public static ActivitySignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater still uses parent to build layout params
    // but returns the layout's own root rather than the parent for bind. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_sign_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignOrderBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Ids are checked in a fixed order under rootView. If both nickname and ry are absent, for
      // example, the exception names nickname because it is checked first.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      TextView phonenumber = ViewBindings.findChildViewById(rootView, id);
      if (phonenumber == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.stationName;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.submit;
      RelativeLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the title view is found, and any exception from the nested bind leaves
      // this method unchanged.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySignOrderBinding((RelativeLayout) rootView, btnSubmit, container,
          nickname, phonenumber, ry, stationName, submit, binding_title);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
