/*
 * Binds the goods_detail_vh_standards_text layout, whose root element is itself a TextView. bind
 * does no id lookup: it casts the root view and uses it both as the root and as tvContent, so both
 * fields refer to the same object.
 */
package net.fenvozo.android.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.fenvozo.android.module.goods.R;

@SuppressWarnings("ALL")
public final class GoodsDetailVhStandardsTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either field changes the one displayed
   * TextView.
   */
  @NonNull
  public final TextView tvContent;

  private GoodsDetailVhStandardsTextBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailVhStandardsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailVhStandardsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_vh_standards_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailVhStandardsTextBinding bind(@NonNull View rootView) {
    // No id lookup happens in this class, so this check is the only failure reported with a
    // message; a null root throws with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new GoodsDetailVhStandardsTextBinding((TextView) rootView, tvContent);
  }
}
