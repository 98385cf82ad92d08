/*
 * Binds the activity_wallet layout to typed fields: a LinearLayout root with two
 * AppCompatTextViews, a TextView, a LinearLayout, a ScrollIndicatorView, an included title layout,
 * a ViewPager and a QMUIRoundButton. inflate builds the tree, adds it to parent only on request,
 * and passes the root to bind. bind resolves the eight ids in a fixed order and builds the
 * instance only when every one is found; otherwise it throws NullPointerException naming the first
 * absent id. The title field is a nested binding created from the included view, partway through
 * that sequence.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.fenvozo.android.module.base.databinding.LayouttitleLayoutBinding;
import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.indicator.ScrollIndicatorView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView account;

  @NonNull
  public final AppCompatTextView frozenBalance;

  @NonNull
  public final TextView mTvSelectedDate;

  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final ScrollIndicatorView svTab;

  /**
   * Holds the included title layout as its own binding, so its children are reached through this
   * field rather than found again.
   */
  @NonNull
  public final LayouttitleLayoutBinding title;

  @NonNull
  public final ViewPager vpContent;

  @NonNull
  public final QMUIRoundButton withdrawal;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView account,
      @NonNull AppCompatTextView frozenBalance, @NonNull TextView mTvSelectedDate,
      @NonNull LinearLayout selectDate, @NonNull ScrollIndicatorView svTab,
      @NonNull LayouttitleLayoutBinding title, @NonNull ViewPager vpContent,
      @NonNull QMUIRoundButton withdrawal) {
    this.rootView = rootView;
    this.account = account;
    this.frozenBalance = frozenBalance;
    this.mTvSelectedDate = mTvSelectedDate;
    this.selectDate = selectDate;
    this.svTab = svTab;
    this.title = title;
    this.vpContent = vpContent;
    this.withdrawal = withdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params, and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root for bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.account;
      // The checks run account, frozenBalance, mTvSelectedDate, select_date, sv_tab, title,
      // vp_content, withdrawal. If both sv_tab and withdrawal are absent, for example, the message
      // names sv_tab.
      AppCompatTextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.frozenBalance;
      AppCompatTextView frozenBalance = ViewBindings.findChildViewById(rootView, id);
      if (frozenBalance == null) {
        break missingId;
      }

      id = R.id.mTvSelectedDate;
      TextView mTvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvSelectedDate == null) {
        break missingId;
      }

      id = R.id.select_date;
      LinearLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.sv_tab;
      ScrollIndicatorView svTab = ViewBindings.findChildViewById(rootView, id);
      if (svTab == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title is bound before vp_content and withdrawal are checked. If either of those is
      // missing, the nested bind has already run, and an exception from it would surface first.
      LayouttitleLayoutBinding binding_title = LayouttitleLayoutBinding.bind(title);

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      QMUIRoundButton withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityWalletBinding((LinearLayout) rootView, account, frozenBalance,
          mTvSelectedDate, selectDate, svTab, binding_title, vpContent, withdrawal);
    }
    // Reached only through a break. getResourceName makes the message show the id's resource name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
