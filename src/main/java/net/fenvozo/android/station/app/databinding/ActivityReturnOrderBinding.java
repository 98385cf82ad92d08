/*
 * Binds the views of the activity_return_order layout to typed public fields, so callers reach
 * them without their own findViewById calls. Both inflate methods end in bind, and a caller
 * holding an already inflated root can call bind directly. bind looks up eleven child views in a
 * fixed order and wraps the title view in LayouttitleLayoutBinding. It builds the instance only
 * when every lookup succeeds; otherwise it throws, naming the first missing ID.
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
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class ActivityReturnOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final NoEmojiEditText itemDesc;

  @NonNull
  public final RecyclerView lyVoucher;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout returnWay;

  @NonNull
  public final RelativeLayout returnWhy;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final TextView tvReturnWay;

  @NonNull
  public final TextView tvReturnWhy;

  private ActivityReturnOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button commit,
      @NonNull MultiStateContainer container, @NonNull NoEmojiEditText itemDesc,
      @NonNull RecyclerView lyVoucher, @NonNull TextView money, @NonNull RelativeLayout returnWay,
      @NonNull RelativeLayout returnWhy, @NonNull RecyclerView ry,
      @NonNull LayouttitleLayoutBinding title, @NonNull TextView tvReturnWay,
      @NonNull TextView tvReturnWhy) {
    this.rootView = rootView;
    this.commit = commit;
    this.container = container;
    this.itemDesc = itemDesc;
    this.lyVoucher = lyVoucher;
    this.money = money;
    this.returnWay = returnWay;
    this.returnWhy = returnWhy;
    this.ry = ry;
    this.title = title;
    this.tvReturnWay = tvReturnWay;
    this.tvReturnWhy = tvReturnWhy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching is requested. The parent
    // still supplies the root's layout params, and the returned view is the layout's own root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_return_order, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup. Any failed lookup breaks out of this
    // block, so the code after it reports exactly that ID. For example, if commit and money are
    // both absent, the message names commit, because it is checked first.
    missingId: {
      id = R.id.commit;
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_desc;
      NoEmojiEditText itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.ly_voucher;
      RecyclerView lyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lyVoucher == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.return_way;
      RelativeLayout returnWay = ViewBindings.findChildViewById(rootView, id);
      if (returnWay == null) {
        break missingId;
      }

      id = R.id.return_why;
      RelativeLayout returnWhy = ViewBindings.findChildViewById(rootView, id);
      if (returnWhy == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.title;
      // Only the existence of the included title view is checked here; everything beyond that is
      // left to LayouttitleLayoutBinding.bind.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      LayouttitleLayoutBinding title = LayouttitleLayoutBinding.bind(titleView);

      id = R.id.tv_return_way;
      TextView tvReturnWay = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnWay == null) {
        break missingId;
      }

      id = R.id.tv_return_why;
      TextView tvReturnWhy = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnWhy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new ActivityReturnOrderBinding((RelativeLayout) rootView, commit, container, itemDesc,
          lyVoucher, money, returnWay, returnWhy, ry, title, tvReturnWay, tvReturnWhy);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string for the
    // message, so it ends with something like id/commit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
