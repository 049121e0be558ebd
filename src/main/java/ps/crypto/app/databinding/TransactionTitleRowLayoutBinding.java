/*
 * Inflates transaction_title_row_layout and holds its root with the transactionHistory_textView
 * child, the only view it looks up. Every inflate overload ends in bind. bind returns a binding
 * when the text view is found and otherwise throws a NullPointerException naming the id, so a
 * binding never carries a null view.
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

/**
 * Binding for the title row of the transaction history: a single text view inside a
 * ConstraintLayout root.
 */
public final class TransactionTitleRowLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView transactionHistoryTextView;

    private TransactionTitleRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView transactionHistoryTextView) {
        this.rootView = rootView;
        this.transactionHistoryTextView = transactionHistoryTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionTitleRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are dropped rather than
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionTitleRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then calling addView keeps a single attachment path; with
        // attachToParent true, a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.transaction_title_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionTitleRowLayoutBinding bind(@NonNull View rootView) {
        // A break from the block can only mean that transactionHistory_textView was not found.
        int id;
        missingId: {
            id = R.id.transactionHistory_textView;
            TextView transactionHistoryTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionHistoryTextView == null) {
                break missingId;
            }

            // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TransactionTitleRowLayoutBinding((ConstraintLayout) rootView, transactionHistoryTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
