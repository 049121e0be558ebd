/*
 * Binds the dialog_special_welcome layout, whose root ConstraintLayout holds two MaterialButtons,
 * an ImageView and two TextViews. inflate builds the view tree from the layout and forwards it to
 * bind, and bind can also be used on a tree inflated elsewhere. bind looks up the five ids one
 * after another and throws on the first that is absent, so no public field is null once an
 * instance exists. The class keeps no state beyond these final references.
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

public final class DialogSpecialWelcomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton cancelSpecialWelcomeButton;

    @NonNull
    public final ImageView closeSpecialWelcomeDialogButton;

    @NonNull
    public final MaterialButton okSpecialWelcomeButton;

    @NonNull
    public final TextView specialWelcomeDialogTextTextView;

    @NonNull
    public final TextView specialWelcomeDialogTitleTextView;

    /**
     * Reached only from bind, with all five views already checked for null.
     */
    private DialogSpecialWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton cancelSpecialWelcomeButton,
            @NonNull ImageView closeSpecialWelcomeDialogButton,
            @NonNull MaterialButton okSpecialWelcomeButton,
            @NonNull TextView specialWelcomeDialogTextTextView,
            @NonNull TextView specialWelcomeDialogTitleTextView) {
        this.rootView = rootView;
        this.cancelSpecialWelcomeButton = cancelSpecialWelcomeButton;
        this.closeSpecialWelcomeDialogButton = closeSpecialWelcomeDialogButton;
        this.okSpecialWelcomeButton = okSpecialWelcomeButton;
        this.specialWelcomeDialogTextTextView = specialWelcomeDialogTextTextView;
        this.specialWelcomeDialogTitleTextView = specialWelcomeDialogTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSpecialWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false. The root is
        // left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecialWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that attaching stays under the attachToParent flag
        // below. Calling with attachToParent true and no parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.dialog_special_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecialWelcomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The check order is cancel button, close image, ok button, text, title, and it decides
        // which id is reported. With the ok button and the title both absent, the checks stop at
        // okSpecialWelcome_button.
        missingId: {
            id = R.id.cancelSpecialWelcome_button;
            MaterialButton cancelSpecialWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelSpecialWelcomeButton == null) {
                break missingId;
            }

            id = R.id.closeSpecialWelcomeDialog_button;
            ImageView closeSpecialWelcomeDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (closeSpecialWelcomeDialogButton == null) {
                break missingId;
            }

            id = R.id.okSpecialWelcome_button;
            MaterialButton okSpecialWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (okSpecialWelcomeButton == null) {
                break missingId;
            }

            id = R.id.specialWelcomeDialog_text_textView;
            TextView specialWelcomeDialogTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (specialWelcomeDialogTextTextView == null) {
                break missingId;
            }

            id = R.id.specialWelcomeDialog_title_textView;
            TextView specialWelcomeDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (specialWelcomeDialogTitleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is any view type other than ConstraintLayout.
            return new DialogSpecialWelcomeBinding((ConstraintLayout) rootView,
                    cancelSpecialWelcomeButton, closeSpecialWelcomeDialogButton, okSpecialWelcomeButton,
                    specialWelcomeDialogTextTextView, specialWelcomeDialogTitleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A failed lookup surfaces as a NullPointerException carrying the resource name, never as
        // a null return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
