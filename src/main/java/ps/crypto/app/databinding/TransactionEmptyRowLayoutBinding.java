/*
 * Binds the transaction_empty_row_layout layout: a ConstraintLayout root exposed as a panel field
 * and one transactionHistory_textView. inflate creates the row and calls bind. bind requires that
 * single child and throws with its resource name if it is absent.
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

public final class TransactionEmptyRowLayoutBinding implements ViewBinding {
    /**
     * Root view; the transactionHistoryPanelConstraint field refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout transactionHistoryPanelConstraint;

    @NonNull
    public final TextView transactionHistoryTextView;

    /**
     * Private; bind passes the root as both the first and the second argument.
     */
    private TransactionEmptyRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout transactionHistoryPanelConstraint, @NonNull TextView transactionHistoryTextView) {
        this.rootView = rootView;
        this.transactionHistoryPanelConstraint = transactionHistoryPanelConstraint;
        this.transactionHistoryTextView = transactionHistoryTextView;
    }

    /**
     * Returns the row root, which is also the panel.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionEmptyRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on null.
     */
    @NonNull
    public static TransactionEmptyRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view the row root, which bind casts.
        View root = inflater.inflate(R.layout.transaction_empty_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionEmptyRowLayoutBinding bind(@NonNull View rootView) {
        // The required child is looked up; if it is missing, it is reported by resource name.
        int id;
        // Unlike the other row bindings, the root is cast before any lookup. A
        // non-ConstraintLayout root therefore throws ClassCastException before the child is even
        // checked.
        missingId: {
            ConstraintLayout transactionHistoryPanelConstraint = (ConstraintLayout) rootView;

            // This is the only id check, so when the block is left early, id always holds
            // R.id.transactionHistory_textView.
            id = R.id.transactionHistory_textView;
            TextView transactionHistoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionHistoryTextView == null) {
                break missingId;
            }

            // The root is cast again here; the cast at the top of the block has already proven it
            // valid.
            return new TransactionEmptyRowLayoutBinding((ConstraintLayout) rootView, transactionHistoryPanelConstraint,
                    transactionHistoryTextView);
        }
        // Gives the resource name of the missing text view for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
