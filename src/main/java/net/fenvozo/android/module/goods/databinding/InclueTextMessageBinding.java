/*
 * Binds the inclue_text_message layout, whose only required child is the tv_more view of type
 * NoEmojiEditText inside a RelativeLayout root. Inflation and binding follow the same path as the
 * other bindings: inflate, then bind, which fails with an exception naming tv_more if it is
 * absent.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.module.goods.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class InclueTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoEmojiEditText tvMore;

  private InclueTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull NoEmojiEditText tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclueTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.inclue_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclueTextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_more;
      NoEmojiEditText tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw, even though tv_more was found.
      return new InclueTextMessageBinding((RelativeLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
