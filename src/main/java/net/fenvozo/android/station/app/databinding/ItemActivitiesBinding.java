/*
 * Binds a layout whose LinearLayout root contains an ImageView, and exposes the image plus the
 * root under a second name. inflate creates the tree and passes its root to bind. bind looks up
 * only activity_image and reuses the root itself for activityItem, so a missing image is the only
 * case that reaches the NullPointerException.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_activities.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemActivitiesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView activityImage;

    // Refers to the same object as rootView, not to a separate child.
    @NonNull
    public final LinearLayout activityItem;

    private ItemActivitiesBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView activityImage, @NonNull LinearLayout activityItem) {
        this.rootView = rootView;
        this.activityImage = activityImage;
        this.activityItem = activityItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivitiesBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.activity_image;
            ImageView activityImage = ViewBindings.findChildViewById(rootView, id);
            if (activityImage == null) {
                break missingId;
            }

            // activityItem comes from the root by cast rather than by lookup, so it can never be
            // missing; a root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout activityItem = (LinearLayout) rootView;

            return new ItemActivitiesBinding((LinearLayout) rootView, activityImage, activityItem);
        }
        // With only one lookup, id always holds R.id.activity_image when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
