/*
 * Binds one row of the referrals_referal_row_layout layout to typed fields for its three text
 * views and its panel. inflate creates the row and passes the root to bind. bind looks up the text
 * views by id. It does not look up the panel: the panel is the root itself, cast to
 * ConstraintLayout, so it can never be reported as missing.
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

public final class ReferralsReferalRowLayoutBinding implements ViewBinding {
    /**
     * Row root; the same object is also exposed as transactionHistoryPanelConstraint.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView refEmailTextView;

    @NonNull
    public final TextView refNumberTextView;

    @NonNull
    public final TextView refSumTextView;

    /**
     * Refers to the same view as rootView, not a separate child. Changing it changes the whole
     * row.
     */
    @NonNull
    public final ConstraintLayout transactionHistoryPanelConstraint;

    /**
     * Private; bind supplies the arguments, and it passes the root twice, once as rootView and
     * once as the panel.
     */
    private ReferralsReferalRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView refEmailTextView, @NonNull TextView refNumberTextView, @NonNull TextView refSumTextView,
            @NonNull ConstraintLayout transactionHistoryPanelConstraint) {
        this.rootView = rootView;
        this.refEmailTextView = refEmailTextView;
        this.refNumberTextView = refNumberTextView;
        this.refSumTextView = refSumTextView;
        this.transactionHistoryPanelConstraint = transactionHistoryPanelConstraint;
    }

    /**
     * Returns the row root; the text view fields are all descendants of it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralsReferalRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ReferralsReferalRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the row root rather than parent, which bind's
        // cast depends on.
        View root = inflater.inflate(R.layout.referrals_referal_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralsReferalRowLayoutBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // Each lookup that returns null breaks out with id holding that lookup's id. Example: if
        // refNumber_textView is missing, refEmail has passed and refSum is never checked.
        missingId: {
            id = R.id.refEmail_textView;
            TextView refEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (refEmailTextView == null) {
                break missingId;
            }

            id = R.id.refNumber_textView;
            TextView refNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (refNumberTextView == null) {
                break missingId;
            }

            id = R.id.refSum_textView;
            TextView refSumTextView = ViewBindings.findChildViewById(rootView, id);
            if (refSumTextView == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because the panel is the root view itself. A
            // root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout transactionHistoryPanelConstraint = (ConstraintLayout) rootView;

            // The same root reference is passed as both the first and the last argument.
            return new ReferralsReferalRowLayoutBinding((ConstraintLayout) rootView, refEmailTextView,
                    refNumberTextView, refSumTextView, transactionHistoryPanelConstraint);
        }
        // Reached only after a break, so id names the first missing text view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
