/*
 * Wraps the dialog_welcome layout: a root ConstraintLayout with two MaterialButtons, an ImageView
 * and two TextViews. Callers go through inflate, which builds the tree and passes it to bind, or
 * call bind directly on an existing tree. bind requires all five ids to be present and throws
 * otherwise. Every instance therefore holds non-null references to the views found under that
 * root.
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

import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

public final class DialogWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelWelcomeButton;

    @NonNull
    public final ImageView closeWelcomeDialogButton;

    @NonNull
    public final MaterialButton okWelcomeButton;

    @NonNull
    public final TextView welcomeDialogTextTextView;

    @NonNull
    public final TextView welcomeDialogTitleTextView;

    private DialogWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelWelcomeButton,
            @NonNull ImageView closeWelcomeDialogButton, @NonNull MaterialButton okWelcomeButton,
            @NonNull TextView welcomeDialogTextTextView,
            @NonNull TextView welcomeDialogTitleTextView) {
        this.rootView = rootView;
        this.cancelWelcomeButton = cancelWelcomeButton;
        this.closeWelcomeDialogButton = closeWelcomeDialogButton;
        this.okWelcomeButton = okWelcomeButton;
        this.welcomeDialogTextTextView = welcomeDialogTextTextView;
        this.welcomeDialogTitleTextView = welcomeDialogTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The root given to bind, already narrowed to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps attachment under the flag below. A true flag
        // with a null parent throws a NullPointerException on addView.
        View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelcomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup stores its id before searching, so on the first failure id still holds that
        // id. For example, with cancelWelcome_button absent, nothing else is searched.
        missingId: {
            id = R.id.cancelWelcome_button;
            MaterialButton cancelWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelWelcomeButton == null) {
                break missingId;
            }

            id = R.id.closeWelcomeDialog_button;
            ImageView closeWelcomeDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (closeWelcomeDialogButton == null) {
                break missingId;
            }

            id = R.id.okWelcome_button;
            MaterialButton okWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (okWelcomeButton == null) {
                break missingId;
            }

            id = R.id.welcomeDialog_text_textView;
            TextView welcomeDialogTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (welcomeDialogTextTextView == null) {
                break missingId;
            }

            id = R.id.welcomeDialog_title_textView;
            TextView welcomeDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (welcomeDialogTitleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new DialogWelcomeBinding((ConstraintLayout) rootView, cancelWelcomeButton,
                    closeWelcomeDialogButton, okWelcomeButton, welcomeDialogTextTextView,
                    welcomeDialogTitleTextView);
        }
        // The message uses the resource name rather than the raw integer, so it can be matched
        // against the layout by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
