/*
 * Binds a layout with a LinearLayout root holding nine children: two Buttons, five TextViews, an
 * ImageView and a FrameLayout. The inflate overloads create the tree and pass its root to bind,
 * which finds the nine children by id one after another and constructs the binding only when all
 * are present. The first absent id ends binding with a NullPointerException that names it.
 * btnRemove is typed as a TextView and ivSelect as a FrameLayout, so code using them gets only
 * those classes' methods.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_good.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemGoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final Button btnReduce;

    @NonNull
    public final TextView btnRemove;

    @NonNull
    public final ImageView goodIcon;

    @NonNull
    public final FrameLayout ivSelect;

    @NonNull
    public final TextView tvExtInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    // Ten references are stored once; bind passes them in the order it looked them up.
    private ItemGoodBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull Button btnReduce, @NonNull TextView btnRemove, @NonNull ImageView goodIcon,
            @NonNull FrameLayout ivSelect, @NonNull TextView tvExtInfo, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnReduce = btnReduce;
        this.btnRemove = btnRemove;
        this.goodIcon = goodIcon;
        this.ivSelect = ivSelect;
        this.tvExtInfo = tvExtInfo;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent; the
        // addView below attaches it only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_good, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Lookups follow the field order from btn_add to tv_price, so when several children are
        // absent the earliest in this order is the one reported.
        missingId: {
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_reduce;
            Button btnReduce = ViewBindings.findChildViewById(rootView, id);
            if (btnReduce == null) {
                break missingId;
            }

            id = R.id.btn_remove;
            TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.good_icon;
            ImageView goodIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            // Held as a FrameLayout; a view with this id of another type fails the assignment with
            // ClassCastException.
            FrameLayout ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_ext_info;
            TextView tvExtInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvExtInfo == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemGoodBinding((LinearLayout) rootView, btnAdd, btnReduce, btnRemove,
                    goodIcon, ivSelect, tvExtInfo, tvName, tvNum, tvPrice);
        }
        // Example: a tree missing only tv_num passes the first seven checks and breaks at the
        // eighth, so the message names tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
