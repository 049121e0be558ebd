/*
 * Inflates or wraps the dialog_receive layout and returns its root ConstraintLayout along with one
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks up each required
 * view by id and throws if one is absent. A returned instance therefore always holds all three
 * views.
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

public final class DialogReceiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBoostDialogButton;

    @NonNull
    public final TextView receiveDialogTextTextView;

    @NonNull
    public final TextView receiveDialogTitleTextView;

    private DialogReceiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBoostDialogButton,
            @NonNull TextView receiveDialogTextTextView,
            @NonNull TextView receiveDialogTitleTextView) {
        this.rootView = rootView;
        this.closeBoostDialogButton = closeBoostDialogButton;
        this.receiveDialogTextTextView = receiveDialogTextTextView;
        this.receiveDialogTitleTextView = receiveDialogTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and
        // attaching happens by hand below. If attachToParent is true while parent is null, the
        // addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReceiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in field order: closeBoostDialog_button, then the text view, then the title
        // view. The exception therefore names the earliest one that is absent.
        missingId: {
            id = R.id.closeBoostDialog_button;
            ImageView closeBoostDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (closeBoostDialogButton == null) {
                break missingId;
            }

            id = R.id.receiveDialog_text_textView;
            TextView receiveDialogTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (receiveDialogTextTextView == null) {
                break missingId;
            }

            id = R.id.receiveDialog_title_textView;
            TextView receiveDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (receiveDialogTitleTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new DialogReceiveBinding((ConstraintLayout) rootView, closeBoostDialogButton,
                    receiveDialogTextTextView, receiveDialogTitleTextView);
        }
        // Turns the numeric id into its resource name. For example, when only the title is
        // missing, the name ends in id/receiveDialog_title_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
