/*
 * Binds the layout_target layout, whose ConstraintLayout root holds a custom_text TextView and an
 * imageView3 ImageView. inflate creates the layout and defers to bind. bind looks up both children
 * and throws, naming the missing id, if either is absent.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps.crypto.app.R;

public final class LayoutTargetBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts it to ConstraintLayout after both lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView customText;

    @NonNull
    public final ImageView imageView3;

    private LayoutTargetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customText,
            @NonNull ImageView imageView3) {
        this.rootView = rootView;
        this.customText = customText;
        this.imageView3 = imageView3;
    }

    /**
     * Returns the same ConstraintLayout that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since it is dereferenced for addView
     * otherwise.
     */
    @NonNull
    public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root that bind
        // expects.
        View root = inflater.inflate(R.layout.layout_target, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTargetBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // A failed lookup exits this block with id set to the missing view's id. Example: if
        // custom_text is missing, imageView3 is never searched for.
        missingId: {
            id = R.id.custom_text;
            TextView customText = ViewBindings.findChildViewById(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            // Both children are known to be non-null here, so the constructor receives no null
            // view.
            return new LayoutTargetBinding((ConstraintLayout) rootView, customText, imageView3);
        }
        // Converts the numeric id into a package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
