/*
 * Binds the dialog_transaction_error layout to typed references: an ImageView, two MaterialButtons
 * and two TextViews under a root ConstraintLayout. Control flows from either inflate overload into
 * bind, which resolves the five ids in a fixed order and throws at the first one it cannot find.
 * Instances are immutable and are built only after every lookup succeeded, so callers may use each
 * field without a null check.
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

public final class DialogTransactionErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeTransactionErrorDialogButton;

    @NonNull
    public final MaterialButton retryTransactionErrorWelcomeButton;

    @NonNull
    public final MaterialButton returnTransactionErrorWelcomeButton;

    @NonNull
    public final TextView transactionErrorDialogTextTextView;

    @NonNull
    public final TextView transactionErrorDialogTitleTextView;

    /**
     * Private; bind is its only caller and passes views already known to be non-null.
     */
    private DialogTransactionErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeTransactionErrorDialogButton,
            @NonNull MaterialButton retryTransactionErrorWelcomeButton,
            @NonNull MaterialButton returnTransactionErrorWelcomeButton,
            @NonNull TextView transactionErrorDialogTextTextView,
            @NonNull TextView transactionErrorDialogTitleTextView) {
        this.rootView = rootView;
        this.closeTransactionErrorDialogButton = closeTransactionErrorDialogButton;
        this.retryTransactionErrorWelcomeButton = retryTransactionErrorWelcomeButton;
        this.returnTransactionErrorWelcomeButton = returnTransactionErrorWelcomeButton;
        this.transactionErrorDialogTextTextView = transactionErrorDialogTextTextView;
        this.transactionErrorDialogTitleTextView = transactionErrorDialogTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that was passed to bind and cast there.
        return rootView;
    }

    @NonNull
    public static DialogTransactionErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must add the root to a
        // container or dialog itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransactionErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is fixed at false, so the inflater never attaches and uses the parent
        // only for layout params. If attachToParent is true the parent must not be null, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_transaction_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransactionErrorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run in declaration order: the image, the retry button, the return button, the
        // text, then the title. For example, if only the text view is absent, the first three
        // succeed and id is left at transactionErrorDialog_text_textView.
        missingId: {
            id = R.id.closeTransactionErrorDialog_button;
            ImageView closeTransactionErrorDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (closeTransactionErrorDialogButton == null) {
                break missingId;
            }

            id = R.id.retryTransactionErrorWelcome_button;
            MaterialButton retryTransactionErrorWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (retryTransactionErrorWelcomeButton == null) {
                break missingId;
            }

            id = R.id.returnTransactionErrorWelcome_button;
            MaterialButton returnTransactionErrorWelcomeButton = ViewBindings.findChildViewById(rootView, id);
            if (returnTransactionErrorWelcomeButton == null) {
                break missingId;
            }

            id = R.id.transactionErrorDialog_text_textView;
            TextView transactionErrorDialogTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionErrorDialogTextTextView == null) {
                break missingId;
            }

            id = R.id.transactionErrorDialog_title_textView;
            TextView transactionErrorDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionErrorDialogTitleTextView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when the root is not a ConstraintLayout.
            return new DialogTransactionErrorBinding((ConstraintLayout) rootView,
                    closeTransactionErrorDialogButton, retryTransactionErrorWelcomeButton,
                    returnTransactionErrorWelcomeButton, transactionErrorDialogTextTextView,
                    transactionErrorDialogTitleTextView);
        }
        // getResourceName maps the stored id back to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
