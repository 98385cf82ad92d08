/*
 * Binds a layout with a FrameLayout root holding an ImageView, leftLine, and a TextView,
 * tvClassifyTitle. inflate creates the tree and passes the root to bind. bind looks up left_line
 * and then tv_classify_title, and builds the binding when both are found. Otherwise it throws
 * NullPointerException naming the id that failed, so callers never receive a binding with a null
 * view.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_classify_title.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemClassifyTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView leftLine;

    @NonNull
    public final TextView tvClassifyTitle;

    // Arguments are stored as given; bind is the only caller and passes only views it has found.
    private ItemClassifyTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView leftLine,
            @NonNull TextView tvClassifyTitle) {
        this.rootView = rootView;
        this.leftLine = leftLine;
        this.tvClassifyTitle = tvClassifyTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Returns the same kind of binding whether or not the root was attached; with attachToParent
    // true, getRoot is already a child of parent.
    @NonNull
    public static ItemClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.left_line;
            ImageView leftLine = ViewBindings.findChildViewById(rootView, id);
            if (leftLine == null) {
                break missingId;
            }

            id = R.id.tv_classify_title;
            TextView tvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClassifyTitle == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException rather than
            // with the missing-view error.
            return new ItemClassifyTitleBinding((FrameLayout) rootView, leftLine, tvClassifyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
