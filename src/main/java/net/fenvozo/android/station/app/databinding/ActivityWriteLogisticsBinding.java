/*
 * Binds the activity_write_logistics layout to typed fields: a LinearLayout root with a commit
 * Button, a TextView, a NoEmojiEditText and a RelativeLayout. inflate builds the tree, adds it to
 * parent only when asked, and calls bind. bind looks up the four ids in order, constructs the
 * instance only when all are present, and otherwise throws NullPointerException naming the first
 * missing id.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

public final class ActivityWriteLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView logisticsCompany;

  @NonNull
  public final NoEmojiEditText logisticsNum;

  @NonNull
  public final RelativeLayout selectCompany;

  private ActivityWriteLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView logisticsCompany, @NonNull NoEmojiEditText logisticsNum,
      @NonNull RelativeLayout selectCompany) {
    this.rootView = rootView;
    this.commit = commit;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNum = logisticsNum;
    this.selectCompany = selectCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_write_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteLogisticsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.commit;
      // The order commit, logisticsCompany, logisticsNum, selectCompany decides which id the error
      // reports when more than one is absent.
      Button commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.logisticsCompany;
      TextView logisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logisticsNum;
      NoEmojiEditText logisticsNum = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNum == null) {
        break missingId;
      }

      id = R.id.selectCompany;
      RelativeLayout selectCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectCompany == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWriteLogisticsBinding((LinearLayout) rootView, commit, logisticsCompany,
          logisticsNum, selectCompany);
    }
    // Reached only through a break. getResourceName gives the message a readable name for the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
