/*
 * Binds a layout with a RelativeLayout root and three AppCompatTextView children: balance,
 * happenTime and tvName. inflate builds the tree, optionally adds it to a parent, and delegates to
 * bind, which finds the three children by id in that order and wraps them with the root. A missing
 * child ends binding with a NullPointerException instead of yielding a partly filled object, so
 * every public field is non-null once a binding exists.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_balance.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemBalanceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView balance;

    @NonNull
    public final AppCompatTextView happenTime;

    @NonNull
    public final AppCompatTextView tvName;

    // The constructor is private, so instances come only from bind, which has already checked
    // every argument.
    private ItemBalanceBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView balance,
            @NonNull AppCompatTextView happenTime, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.balance = balance;
        this.happenTime = happenTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and calling addView afterwards keeps attaching under this
        // method's control while still using parent for layout params.
        View root = inflater.inflate(R.layout.item_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Lookups run in field order, so if both balance and tv_name are absent the error names
        // balance.
        missingId: {
            id = R.id.balance;
            AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.happen_time;
            AppCompatTextView happenTime = ViewBindings.findChildViewById(rootView, id);
            if (happenTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemBalanceBinding((RelativeLayout) rootView, balance, happenTime, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
