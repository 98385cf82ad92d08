/*
 * Binds a layout with a LinearLayout root holding two TextViews and a NoEmojiEditText, and exposes
 * each as a public final field. Both inflate overloads lead into bind, which resolves the children
 * by id in the order cancel, confirm, input_number. It builds the binding only when all three are
 * found; otherwise it throws NullPointerException naming the first missing id. The one-argument
 * inflate passes a null parent and never attaches.
 */
package net.fenvozo.android.station.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.fenvozo.android.station.app.R;
import net.fenvozo.android.station.app.component.NoEmojiEditText;

/**
 * A view binding class for the '/input_num.xml' layout file.
 */
@SuppressWarnings({"UnnecessaryInitCause", "UnusedVariable"})
public final class InputNumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final NoEmojiEditText inputNumber;

    // Fields are assigned once here and are final, so a binding stays tied to the one view tree it
    // was built from.
    private InputNumBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull NoEmojiEditText inputNumber) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.inputNumber = inputNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root get layout params from that
        // parent; addView below then attaches it.
        View root = inflater.inflate(R.layout.input_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputNumBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; reaching the
        // return means every child was found.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.input_number;
            NoEmojiEditText inputNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputNumber == null) {
                break missingId;
            }

            return new InputNumBinding((LinearLayout) rootView, cancel, confirm, inputNumber);
        }
        // Example: if cancel and confirm exist but input_number does not, id still holds
        // R.id.input_number here, so the message ends with id/input_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
