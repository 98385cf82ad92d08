/*
 * Binds the fragment_cart layout: a LinearLayout root with a purchase button, a
 * MultiStateContainer, location and port containers, several texts, a prompt area and an included
 * refresh layout. inflate creates the tree and hands its root to bind, which looks up nine
 * children by ID in field order and stops at the first one missing. The included layout is not
 * kept as a view. bind wraps it in its own DefaultRefreshRyBinding, so callers reach its children
 * through the refresh field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.module.base.databinding.DefaultRefreshRyBinding;
import net.fenvozo.android.station.app.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final LinearLayout lyPort;

  @NonNull
  public final TextView myShopPrepare;

  @NonNull
  public final LinearLayoutCompat prompt;

  /**
   * A nested binding for the included layout rather than a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final DefaultRefreshRyBinding refresh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStationName;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnPurchase,
      @NonNull MultiStateContainer container, @NonNull RelativeLayout location,
      @NonNull LinearLayout lyPort, @NonNull TextView myShopPrepare,
      @NonNull LinearLayoutCompat prompt, @NonNull DefaultRefreshRyBinding refresh,
      @NonNull TextView tvPrice, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.container = container;
    this.location = location;
    this.lyPort = lyPort;
    this.myShopPrepare = myShopPrepare;
    this.prompt = prompt;
    this.refresh = refresh;
    this.tvPrice = tvPrice;
    this.tvStationName = tvStationName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Without attaching, inflate returns the
    // layout's LinearLayout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so any break makes the exception below name the
    // first missing view. Views after it are not searched.
    missingId: {
      id = R.id.btn_purchase;
      Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.location;
      RelativeLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ly_port;
      LinearLayout lyPort = ViewBindings.findChildViewById(rootView, id);
      if (lyPort == null) {
        break missingId;
      }

      id = R.id.my_shop_prepare;
      TextView myShopPrepare = ViewBindings.findChildViewById(rootView, id);
      if (myShopPrepare == null) {
        break missingId;
      }

      id = R.id.prompt;
      LinearLayoutCompat prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Looked up as a plain View because it is the root of an included layout, whose type is set
      // by that layout.
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // Any exception thrown by DefaultRefreshRyBinding.bind propagates unchanged, since it does
      // not go through the break path of this method. The remaining lookups run only after this
      // binding succeeds.
      DefaultRefreshRyBinding binding_refresh = DefaultRefreshRyBinding.bind(refresh);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentCartBinding((LinearLayout) rootView, btnPurchase, container, location,
          lyPort, myShopPrepare, prompt, binding_refresh, tvPrice, tvStationName);
    }
    // Reached only via a break. For example, if tv_price is absent after all earlier views were
    // found, id is tv_price and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
