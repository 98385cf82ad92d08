/*
 * Binds a layout whose LinearLayout root contains an ImageView and a TextView, published as
 * tabContentImage and tabContentText. Both inflate overloads produce the view tree and route it
 * through bind. bind resolves tab_content_image and then tab_content_text, and returns a binding
 * only if both exist. Because every field is final and set once, a binding reflects one inflated
 * tree for its whole life.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_classify_second.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemClassifySecondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tabContentImage;

    @NonNull
    public final TextView tabContentText;

    private ItemClassifySecondBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView tabContentImage, @NonNull TextView tabContentText) {
        this.rootView = rootView;
        this.tabContentImage = tabContentImage;
        this.tabContentText = tabContentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Shorthand for inflating with no parent and without attaching; any attaching is left to the
    // caller.
    @NonNull
    public static ItemClassifySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClassifySecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifySecondBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Example: a tree with tab_content_text but no tab_content_image stops at the first check,
        // and the error names tab_content_image without the text view ever being looked up.
        missingId: {
            id = R.id.tab_content_image;
            ImageView tabContentImage = ViewBindings.findChildViewById(rootView, id);
            if (tabContentImage == null) {
                break missingId;
            }

            id = R.id.tab_content_text;
            TextView tabContentText = ViewBindings.findChildViewById(rootView, id);
            if (tabContentText == null) {
                break missingId;
            }

            return new ItemClassifySecondBinding((LinearLayout) rootView, tabContentImage,
                    tabContentText);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
