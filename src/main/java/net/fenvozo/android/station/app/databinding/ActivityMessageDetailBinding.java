/*
 * Gives typed access to the nine views of the activity_message_detail layout under a LinearLayout
 * root. These are text views, image views, a FrameLayout and a RelativeLayout. inflate creates the
 * tree and always routes it through bind, which resolves the nine ids one by one in a fixed order.
 * The instance is built only after every lookup succeeds, so a returned binding holds no null
 * field. The first failed lookup ends bind with an exception naming that id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createTime;

  /**
   * Bound as a plain AppCompatTextView; the binding attaches no listener, so any action on it must
   * be wired up by the caller.
   */
  @NonNull
  public final AppCompatTextView deleteMessage;

  @NonNull
  public final TextView desc;

  /**
   * header and headerLayout are each searched from rootView on their own, so the binding does not
   * check whether one contains the other.
   */
  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final AppCompatImageView messageIsRead;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final RelativeLayout viewDetail;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createTime, @NonNull AppCompatTextView deleteMessage,
      @NonNull TextView desc, @NonNull AppCompatImageView header,
      @NonNull FrameLayout headerLayout, @NonNull TextView messageContent,
      @NonNull AppCompatImageView messageIsRead, @NonNull AppCompatTextView messageTitle,
      @NonNull RelativeLayout viewDetail) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.deleteMessage = deleteMessage;
    this.desc = desc;
    this.header = header;
    this.headerLayout = headerLayout;
    this.messageContent = messageContent;
    this.messageIsRead = messageIsRead;
    this.messageTitle = messageTitle;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical field order. If create_time and view_detail are both
      // absent, the message names create_time and the other ids are not examined.
      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delete_message;
      AppCompatTextView deleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_is_read;
      AppCompatImageView messageIsRead = ViewBindings.findChildViewById(rootView, id);
      if (messageIsRead == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.view_detail;
      RelativeLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // Several arguments share a type: three AppCompatTextViews, two TextViews and two
      // AppCompatImageViews. The compiler would not catch a swap between them, so this order must
      // match the constructor's parameters exactly. The cast also requires a LinearLayout root.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, createTime, deleteMessage,
          desc, header, headerLayout, messageContent, messageIsRead, messageTitle, viewDetail);
    }
    // Converts the failing int id to its package:type/entry name. A missing R.id.message_title,
    // for example, gives a message ending in id/message_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
