/*
 * Binds the activity_search layout to eight typed fields, among them a search EditText and two
 * FlowLayout containers. Callers either inflate the layout through inflate, which forwards the new
 * root to bind, or call bind on an existing root. bind looks up each child by ID in field order.
 * It constructs the binding only after all eight are found, and throws otherwise.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.FlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deleteHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flHotSearch;

  @NonNull
  public final FlowLayout flowSearchHistory;

  @NonNull
  public final RelativeLayout rlHistorySearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RelativeLayout viewTitle;

  /**
   * The constructor is reachable only from bind, so none of these fields can be null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView deleteHistory, @NonNull EditText etSearch,
      @NonNull FlowLayout flHotSearch, @NonNull FlowLayout flowSearchHistory,
      @NonNull RelativeLayout rlHistorySearch, @NonNull TextView tvCancel,
      @NonNull RelativeLayout viewTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.deleteHistory = deleteHistory;
    this.etSearch = etSearch;
    this.flHotSearch = flHotSearch;
    this.flowSearchHistory = flowSearchHistory;
    this.rlHistorySearch = rlHistorySearch;
    this.tvCancel = tvCancel;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the root's layout params from the
    // parent. The returned view is still the layout root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching. Leaving the block early therefore
    // carries the failing ID to the message below. If delete and tv_cancel are both missing, the
    // exception names delete, because it is checked first.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_history;
      TextView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_hot_search;
      // The two FlowLayout lookups are typed by their assignment target. A view with this ID that
      // is not a FlowLayout fails with ClassCastException here rather than with the missing-view
      // exception.
      FlowLayout flHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (flHotSearch == null) {
        break missingId;
      }

      id = R.id.flow_search_history;
      FlowLayout flowSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (flowSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_history_search;
      RelativeLayout rlHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (rlHistorySearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all eight views were found.
      id = R.id.view_title;
      RelativeLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, delete, deleteHistory, etSearch,
          flHotSearch, flowSearchHistory, rlHistorySearch, tvCancel, viewTitle);
    }
    // This line is reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
