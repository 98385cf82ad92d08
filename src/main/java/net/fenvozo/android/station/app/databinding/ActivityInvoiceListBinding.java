/*
 * Gives typed access to the views of the activity_invoice_list layout under a RelativeLayout root.
 * These are a confirm button, an included error view, a refresh layout, a RecyclerView and an
 * included title bar. inflate creates the tree and always ends in bind, which looks up the five
 * children in a fixed order and keeps them in final fields. Two of those children are included
 * layouts, so bind wraps each in its own binding class before building this one.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirm;

  /**
   * Wraps the included layout found under R.id.empty, so callers reach its views through this
   * binding rather than through rootView.
   */
  @NonNull
  public final NetworkErrorViewBinding empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView ryBankCard;

  @NonNull
  public final LayouttitleLayoutBinding title;

  private ActivityInvoiceListBinding(@NonNull RelativeLayout rootView, @NonNull Button confirm,
      @NonNull NetworkErrorViewBinding empty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView ryBankCard, @NonNull LayouttitleLayoutBinding title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.ryBankCard = ryBankCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both confirm and title are absent, the message names confirm and title is never checked.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the later lookups run.
      NetworkErrorViewBinding binding_empty = NetworkErrorViewBinding.bind(empty);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ryBankCard;
      RecyclerView ryBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ryBankCard == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      // The cast requires the layout root to be a RelativeLayout, or it fails with
      // ClassCastException.
      return new ActivityInvoiceListBinding((RelativeLayout) rootView, confirm, binding_empty,
          refreshLayout, ryBankCard, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
