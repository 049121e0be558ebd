/*
 * Binds the referrals_title_row_layout layout: two text views found by id, plus the row root
 * exposed as a panel field. It follows the same inflate-then-bind path as the referral row
 * binding, but without the number column. A missing child throws with that child's resource name.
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

public final class ReferralsTitleRowLayoutBinding implements ViewBinding {
    /**
     * Row root; transactionHistoryPanelConstraint holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView refEmailTextView;

    @NonNull
    public final TextView refSumTextView;

    /**
     * Set from the cast root in bind, never from a lookup, so it is the row itself.
     */
    @NonNull
    public final ConstraintLayout transactionHistoryPanelConstraint;

    private ReferralsTitleRowLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView refEmailTextView, @NonNull TextView refSumTextView,
            @NonNull ConstraintLayout transactionHistoryPanelConstraint) {
        this.rootView = rootView;
        this.refEmailTextView = refEmailTextView;
        this.refSumTextView = refSumTextView;
        this.transactionHistoryPanelConstraint = transactionHistoryPanelConstraint;
    }

    /**
     * Returns the stored root, which is also the panel field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralsTitleRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is valid only together with attachToParent false, because parent.addView would
     * be called otherwise.
     */
    @NonNull
    public static ReferralsTitleRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as this layout's root, which bind
        // needs for its lookups and cast.
        View root = inflater.inflate(R.layout.referrals_title_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralsTitleRowLayoutBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // A break leaves id at the failed lookup. Example: with refEmail_textView present and
        // refSum_textView absent, the error names refSum_textView.
        missingId: {
            id = R.id.refEmail_textView;
            TextView refEmailTextView = ViewBindings.findChildViewById(rootView, id);
            if (refEmailTextView == null) {
                break missingId;
            }

            id = R.id.refSum_textView;
            TextView refSumTextView = ViewBindings.findChildViewById(rootView, id);
            if (refSumTextView == null) {
                break missingId;
            }

            // Because no lookup is made for the panel, a failure on this line can only be a
            // ClassCastException from a non-ConstraintLayout root.
            ConstraintLayout transactionHistoryPanelConstraint = (ConstraintLayout) rootView;

            return new ReferralsTitleRowLayoutBinding((ConstraintLayout) rootView, refEmailTextView, refSumTextView,
                    transactionHistoryPanelConstraint);
        }
        // Only the two text view ids can reach this point, since the panel needs no id check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
