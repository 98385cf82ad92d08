/*
 * Binds a layout whose QMUIRelativeLayout root holds two AppCompatButtons, four AppCompatTextViews
 * and a QMUILinearLayout, and exposes all seven as public fields. inflate builds the tree and
 * hands its root to bind, which looks up the seven children by id in a fixed order and creates the
 * binding only when each is found. A missing child stops binding with a NullPointerException
 * naming its id, so a constructed binding has no null views. The root cast and the couponPrice
 * lookup both depend on the layout declaring those QMUI types.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_coupon.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final QMUIRelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnCouponDetail;

    @NonNull
    public final AppCompatButton btnDraw;

    @NonNull
    public final AppCompatTextView couponDate;

    @NonNull
    public final AppCompatTextView couponDesc;

    @NonNull
    public final AppCompatTextView couponMoney;

    @NonNull
    public final QMUILinearLayout couponPrice;

    @NonNull
    public final AppCompatTextView ruleDesc;

    // Parameters follow the order of the lookups in bind: the two buttons, then date, desc, money,
    // price and rule description.
    private ItemCouponBinding(@NonNull QMUIRelativeLayout rootView,
            @NonNull AppCompatButton btnCouponDetail, @NonNull AppCompatButton btnDraw,
            @NonNull AppCompatTextView couponDate, @NonNull AppCompatTextView couponDesc,
            @NonNull AppCompatTextView couponMoney, @NonNull QMUILinearLayout couponPrice,
            @NonNull AppCompatTextView ruleDesc) {
        this.rootView = rootView;
        this.btnCouponDetail = btnCouponDetail;
        this.btnDraw = btnDraw;
        this.couponDate = couponDate;
        this.couponDesc = couponDesc;
        this.couponMoney = couponMoney;
        this.couponPrice = couponPrice;
        this.ruleDesc = ruleDesc;
    }

    @Override
    @NonNull
    public QMUIRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params during inflation; adding to it happens in the next
        // step, when requested.
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Example: with btn_draw present but coupon_date missing, the first two lookups succeed,
        // the third breaks out, and id still holds R.id.coupon_date for the message.
        missingId: {
            id = R.id.btn_coupon_detail;
            AppCompatButton btnCouponDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnCouponDetail == null) {
                break missingId;
            }

            id = R.id.btn_draw;
            AppCompatButton btnDraw = ViewBindings.findChildViewById(rootView, id);
            if (btnDraw == null) {
                break missingId;
            }

            id = R.id.coupon_date;
            AppCompatTextView couponDate = ViewBindings.findChildViewById(rootView, id);
            if (couponDate == null) {
                break missingId;
            }

            id = R.id.coupon_desc;
            AppCompatTextView couponDesc = ViewBindings.findChildViewById(rootView, id);
            if (couponDesc == null) {
                break missingId;
            }

            id = R.id.coupon_money;
            AppCompatTextView couponMoney = ViewBindings.findChildViewById(rootView, id);
            if (couponMoney == null) {
                break missingId;
            }

            id = R.id.coupon_price;
            // The lookup's generic result is assigned to QMUILinearLayout, so a coupon_price view
            // of another type throws ClassCastException here instead of returning null.
            QMUILinearLayout couponPrice = ViewBindings.findChildViewById(rootView, id);
            if (couponPrice == null) {
                break missingId;
            }

            id = R.id.rule_desc;
            AppCompatTextView ruleDesc = ViewBindings.findChildViewById(rootView, id);
            if (ruleDesc == null) {
                break missingId;
            }

            return new ItemCouponBinding((QMUIRelativeLayout) rootView, btnCouponDetail, btnDraw,
                    couponDate, couponDesc, couponMoney, couponPrice, ruleDesc);
        }
        // This path runs only after a break; a successful pass returns inside the block and never
        // gets here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
