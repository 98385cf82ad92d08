/*
 * Binds a layout with a FrameLayout root and a single TextView child, tvMenuText. inflate creates
 * the tree and passes its root to bind. bind finds tv_menu_text below the root and builds the
 * binding, or throws NullPointerException naming that id when it is absent.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;

/**
 * A view binding class for the '/item_classify_left_menu.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class ItemClassifyLeftMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvMenuText;

    private ItemClassifyLeftMenuBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvMenuText) {
        this.rootView = rootView;
        this.tvMenuText = tvMenuText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClassifyLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // When attachToParent is true the root is added as the last child of parent, and parent must
    // then be non-null.
    @NonNull
    public static ItemClassifyLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_classify_left_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClassifyLeftMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.tv_menu_text;
            TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }

            // The root cast happens only after the child lookup succeeds, so a missing child is
            // reported before a wrong root type.
            return new ItemClassifyLeftMenuBinding((FrameLayout) rootView, tvMenuText);
        }
        // Only one id is checked, so this message always names tv_menu_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
