/*
 * Holds typed references to the six required child views of the item_message layout under a
 * LinearLayout root, including a FrameLayout container and two AppCompatImageView children.
 * inflate creates the tree, and bind checks every child in a fixed order. Only when all are found
 * does bind build the instance, so its public fields are never null.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView createTime;

  @NonNull
  public final FrameLayout header;

  /**
   * R.id.image is one constant used by several bindings, and this layout must put it on an
   * AppCompatImageView. The lookup result is cast on assignment in bind, so a different view class
   * under that ID fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView isRead;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final AppCompatTextView messageTitle;

  private ItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView createTime, @NonNull FrameLayout header,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView isRead,
      @NonNull TextView messageContent, @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.header = header;
    this.image = image;
    this.isRead = isRead;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not generated for any container;
    // use the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in the order create_time, header, image, is_read, message_content,
    // message_title. The first one returning null breaks out with id still holding its ID, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.create_time;
      AppCompatTextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_read;
      AppCompatImageView isRead = ViewBindings.findChildViewById(rootView, id);
      if (isRead == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ItemMessageBinding((LinearLayout) rootView, createTime, header, image, isRead,
          messageContent, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any one of the six views fails here at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
