/*
 * Wraps a layout whose root is itself an AppCompatTextView, so the binding holds only that root
 * and no child fields. inflate builds the view tree, optionally attaches it, and hands the root to
 * bind, which checks it for null and casts it; callers reach the text view through getRoot.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/include_reg_title.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class IncludeRegTitleBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private IncludeRegTitleBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeRegTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeRegTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attaching is
        // done separately by addView, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.include_reg_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeRegTitleBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other view type fails this cast with ClassCastException.
        return new IncludeRegTitleBinding((AppCompatTextView) rootView);
    }
}
