/*
 * Binds the activity_transfer_log layout, exposing a LinearLayout root with seven text views, a
 * RecyclerView and an inner LinearLayout. Callers get an instance only from inflate or bind. bind
 * finds all nine child views by ID in a fixed order. It either builds the binding with every field
 * set or throws, naming the first absent view.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;

public final class ActivityTransferLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView actAmount;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView cnapsCode;

  /**
   * Typed as RecyclerView, so the view with the grid_photo ID must be a RecyclerView or a
   * subclass; any other view type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RecyclerView gridPhoto;

  /**
   * Looked up by ID like the other children, unlike the root, which bind only casts.
   */
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView receiptFinishTime;

  private ActivityTransferLogBinding(@NonNull LinearLayout rootView, @NonNull TextView accountName,
      @NonNull TextView accountNo, @NonNull TextView actAmount, @NonNull TextView bankName,
      @NonNull TextView cnapsCode, @NonNull RecyclerView gridPhoto,
      @NonNull LinearLayout lyContent, @NonNull TextView receiptAmount,
      @NonNull TextView receiptFinishTime) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.actAmount = actAmount;
    this.bankName = bankName;
    this.cnapsCode = cnapsCode;
    this.gridPhoto = gridPhoto;
    this.lyContent = lyContent;
    this.receiptAmount = receiptAmount;
    this.receiptFinishTime = receiptFinishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, then calls parent.addView only if attachToParent is
   * true; a null parent in that case throws NullPointerException.
   */
  @NonNull
  public static ActivityTransferLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transfer_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order the constructor takes its arguments. For example, with
    // accountName, accountNo and actAmount present but bankName absent, the break leaves id equal
    // to R.id.bankName and the message names that resource.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNo;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.actAmount;
      TextView actAmount = ViewBindings.findChildViewById(rootView, id);
      if (actAmount == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.cnapsCode;
      TextView cnapsCode = ViewBindings.findChildViewById(rootView, id);
      if (cnapsCode == null) {
        break missingId;
      }

      id = R.id.grid_photo;
      RecyclerView gridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridPhoto == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = ViewBindings.findChildViewById(rootView, id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.receiptAmount;
      TextView receiptAmount = ViewBindings.findChildViewById(rootView, id);
      if (receiptAmount == null) {
        break missingId;
      }

      id = R.id.receiptFinishTime;
      TextView receiptFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (receiptFinishTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise ClassCastException is thrown instead
      // of the missing-view message.
      return new ActivityTransferLogBinding((LinearLayout) rootView, accountName, accountNo,
          actAmount, bankName, cnapsCode, gridPhoto, lyContent, receiptAmount, receiptFinishTime);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form of the ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
