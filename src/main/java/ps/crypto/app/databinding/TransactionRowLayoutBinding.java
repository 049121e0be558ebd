/*
 * Binds the transaction_row_layout layout, which represents one transaction row with date, status
 * and value text views inside a panel. inflate creates the row and passes the root to bind. bind
 * resolves four children by id, including the panel. Here the panel is looked up as a descendant,
 * so it is a separate view from the root, unlike the other row layouts where the panel is the
 * root.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps.crypto.app.R;

public final class TransactionRowLayoutBinding implements ViewBinding {
    /**
     * Row root; bind casts it to ConstraintLayout only after all four children are found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView transactionDateTextView;

    /**
     * Found by its own id under the root, so it is a distinct view and can be missing like any
     * other child.
     */
    @NonNull
    public final ConstraintLayout transactionPanelConstraint;

    @NonNull
    public final TextView transactionStatusTextView;

    @NonNull
    public final TextView transactionValueTextView;

    /**
     * Private; bind is the only caller, and every view it passes has passed a null check.
     */
    private TransactionRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView transactionDateTextView,
            @NonNull ConstraintLayout transactionPanelConstraint, @NonNull TextView transactionStatusTextView,
            @NonNull TextView transactionValueTextView) {
        this.rootView = rootView;
        this.transactionDateTextView = transactionDateTextView;
        this.transactionPanelConstraint = transactionPanelConstraint;
        this.transactionStatusTextView = transactionStatusTextView;
        this.transactionValueTextView = transactionValueTextView;
    }

    /**
     * Returns the row root; transactionPanelConstraint is a descendant of it, not the root itself.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static TransactionRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent, which bind's
        // lookups and cast need.
        View root = inflater.inflate(R.layout.transaction_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionRowLayoutBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // A null result breaks out with id still holding the failed lookup's id. Example: if
        // transactionPanel_constraint is missing, the date view passed, and the status and value
        // views are never searched for.
        missingId: {
            id = R.id.transactionDate_textView;
            TextView transactionDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionDateTextView == null) {
                break missingId;
            }

            // The result is assigned straight to a ConstraintLayout variable, so the view found
            // under this id must be a ConstraintLayout or the assignment throws
            // ClassCastException.
            id = R.id.transactionPanel_constraint;
            ConstraintLayout transactionPanelConstraint = ViewBindings.findChildViewById(rootView, id);
            if (transactionPanelConstraint == null) {
                break missingId;
            }

            id = R.id.transactionStatus_textView;
            TextView transactionStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionStatusTextView == null) {
                break missingId;
            }

            id = R.id.transactionValue_textView;
            TextView transactionValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionValueTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups are non-null. The root cast comes last, so a
            // missing child is reported before a wrong root type.
            return new TransactionRowLayoutBinding((ConstraintLayout) rootView, transactionDateTextView,
                    transactionPanelConstraint, transactionStatusTextView, transactionValueTextView);
        }
        // Turns the failing id into its package:type/entry name, for example one ending in
        // id/transactionStatus_textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
