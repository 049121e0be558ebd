/*
 * Inflates the activity_alert layout, finds six required child views by id, and keeps them with
 * the root in one object of final fields. Every inflate overload ends in bind. bind stops at the
 * first view it cannot find and throws with that view's resource name, so a binding never holds a
 * null view.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ps.crypto.app.R;

/**
 * Binding for activity_alert, shared by the plug screen and the policy dialog: a ConstraintLayout
 * root holding the ConstraintLayout main_constraintLayout with the text, the continue and exit
 * buttons, the accept check box and the user agreement line (the last three shown only by the
 * policy dialog).
 */
public final class ActivityAlertBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox acceptCheckBox;

    @NonNull
    public final TextView alertTextTextView;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton exitButton;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final TextView userAgreementTextView;

    /**
     * Private, so bind is the only way to build one, and bind calls it only after every lookup has
     * succeeded.
     */
    private ActivityAlertBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox acceptCheckBox,
            @NonNull TextView alertTextTextView, @NonNull MaterialButton continueButton,
            @NonNull MaterialButton exitButton, @NonNull ConstraintLayout mainConstraintLayout,
            @NonNull TextView userAgreementTextView) {
        this.rootView = rootView;
        this.acceptCheckBox = acceptCheckBox;
        this.alertTextTextView = alertTextTextView;
        this.continueButton = continueButton;
        this.exitButton = exitButton;
        this.mainConstraintLayout = mainConstraintLayout;
        this.userAgreementTextView = userAgreementTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout parameters, so the root's layout_
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and then adds the root with addView, so it is attached at most
        // once. parent is still passed so the root's layout attributes are read against it. It
        // must be non-null when attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.acceptCheckBox;
            // The order of these lookups decides which id is reported when several views are
            // missing; with all six absent, the error names acceptCheckBox.
            CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (acceptCheckBox == null) {
                break missingId;
            }

            id = R.id.alertText_textView;
            TextView alertTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (alertTextTextView == null) {
                break missingId;
            }

            id = R.id.continue_button;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.exit_button;
            MaterialButton exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.main_constraintLayout;
            ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainConstraintLayout == null) {
                break missingId;
            }

            id = R.id.userAgreement_textView;
            TextView userAgreementTextView = ViewBindings.findChildViewById(rootView, id);
            if (userAgreementTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other view type makes this cast throw
            // ClassCastException.
            return new ActivityAlertBinding((ConstraintLayout) rootView, acceptCheckBox, alertTextTextView,
                    continueButton, exitButton, mainConstraintLayout, userAgreementTextView);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
