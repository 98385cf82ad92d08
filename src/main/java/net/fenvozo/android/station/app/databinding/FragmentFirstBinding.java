/*
 * Binds the fragment_first layout, rooted at a ConstraintLayout, to twelve typed view fields:
 * image and text views, an edit text, a RecyclerView, a SmartRefreshLayout, a MultiStateContainer
 * and several layout containers. inflate creates the tree and delegates to bind. bind looks up
 * each child by id in a fixed order. It either constructs the binding with all twelve views or
 * stops at the first missing one and throws a NullPointerException naming it. Every field is final
 * and set once in the private constructor, so a binding's references never change after creation.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.multistatepage.MultiStateContainer;

import net.fenvozo.android.station.app.R;

public final class FragmentFirstBinding implements ViewBinding {
  /**
   * Typed as the layout's root class so getRoot can return ConstraintLayout rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateContainer container;

  @NonNull
  public final QMUIFrameLayout header;

  @NonNull
  public final LinearLayoutCompat lyPort;

  @NonNull
  public final AppCompatImageView message;

  @NonNull
  public final FrameLayout messageCenter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatTextView tvMsgCount;

  @NonNull
  public final AppCompatImageView tvPortIv;

  @NonNull
  public final AppCompatTextView tvPortName;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateContainer container, @NonNull QMUIFrameLayout header,
      @NonNull LinearLayoutCompat lyPort, @NonNull AppCompatImageView message,
      @NonNull FrameLayout messageCenter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView ry,
      @NonNull AppCompatEditText search, @NonNull AppCompatTextView tvMsgCount,
      @NonNull AppCompatImageView tvPortIv, @NonNull AppCompatTextView tvPortName) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.lyPort = lyPort;
    this.message = message;
    this.messageCenter = messageCenter;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.ry = ry;
    this.search = search;
    this.tvMsgCount = tvMsgCount;
    this.tvPortIv = tvPortIv;
    this.tvPortName = tvPortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachment is requested, the explicit addView below
    // does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block jumps past the return to the error path, with id naming the
    // lookup that just failed.
    missingId: {
      id = R.id.container;
      MultiStateContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      QMUIFrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ly_port;
      LinearLayoutCompat lyPort = ViewBindings.findChildViewById(rootView, id);
      if (lyPort == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_center;
      FrameLayout messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      // This resource id is camel-cased refreshLayout, while other layouts use refresh_layout;
      // renaming it in the layout means changing this reference too.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      AppCompatTextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_port_iv;
      AppCompatImageView tvPortIv = ViewBindings.findChildViewById(rootView, id);
      if (tvPortIv == null) {
        break missingId;
      }

      id = R.id.tv_port_name;
      AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, id);
      if (tvPortName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires fragment_first to have a
      // ConstraintLayout as its root.
      return new FragmentFirstBinding((ConstraintLayout) rootView, container, header, lyPort,
          message, messageCenter, refreshLayout, rlSearch, ry, search, tvMsgCount, tvPortIv,
          tvPortName);
    }
    // For a missing tv_port_name, the eleven earlier lookups succeed, id is left at
    // R.id.tv_port_name, and the message ends with its full resource name of the form
    // package:id/tv_port_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
