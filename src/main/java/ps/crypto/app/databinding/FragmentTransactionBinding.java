/*
 * Gives callers direct, typed references to the views of the fragment_transaction layout, so they
 * do not have to look up ids one by one. Both inflate overloads create the layout and pass its
 * root to bind. bind can also be called on a view that was inflated elsewhere. It resolves eight
 * required children by id and hands them to the private constructor. Every field is final and
 * assigned once there, so a binding keeps pointing at the tree it was built from.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import ps.crypto.app.R;

public final class FragmentTransactionBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to FrameLayout, so a layout whose root is another
     * type fails with a ClassCastException when the binding is built.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView minWithdrawalSumTitleTextView;

    @NonNull
    public final RoundedProgressBar miningProgressBar;

    @NonNull
    public final TextView plugTextTextView;

    @NonNull
    public final View progressBackView;

    @NonNull
    public final ImageView transactionBannerPlugImageView;

    @NonNull
    public final TextView transactionFragmentTitleTextView;

    @NonNull
    public final RecyclerView transactionRecyclerView;

    @NonNull
    public final MaterialButton withdrawalButton;

    /**
     * Private, so the only way to get an instance is through bind, which has checked every
     * argument for null first.
     */
    private FragmentTransactionBinding(@NonNull FrameLayout rootView, @NonNull TextView minWithdrawalSumTitleTextView,
            @NonNull RoundedProgressBar miningProgressBar, @NonNull TextView plugTextTextView,
            @NonNull View progressBackView, @NonNull ImageView transactionBannerPlugImageView,
            @NonNull TextView transactionFragmentTitleTextView, @NonNull RecyclerView transactionRecyclerView,
            @NonNull MaterialButton withdrawalButton) {
        this.rootView = rootView;
        this.minWithdrawalSumTitleTextView = minWithdrawalSumTitleTextView;
        this.miningProgressBar = miningProgressBar;
        this.plugTextTextView = plugTextTextView;
        this.progressBackView = progressBackView;
        this.transactionBannerPlugImageView = transactionBannerPlugImageView;
        this.transactionFragmentTitleTextView = transactionFragmentTitleTextView;
        this.transactionRecyclerView = transactionRecyclerView;
        this.withdrawalButton = withdrawalButton;
    }

    /**
     * Returns the root that was given to bind, not a copy; all public view fields are descendants
     * of this view.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the root's layout_ attributes
     * get no LayoutParams from a container.
     */
    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it.
     */
    @NonNull
    public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching is asked for. LayoutInflater
        // would otherwise return parent, and bind needs the layout's own root for its cast. parent
        // still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so the root is already a child of parent when the
            // binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids. Each lookup searches the descendants of
     * rootView through ViewBindings.findChildViewById.
     */
    @NonNull
    public static FragmentTransactionBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. Only a complete set of views reaches the return inside the block.
        missingId: {
            id = R.id.minWithdrawalSumTitle_textView;
            TextView minWithdrawalSumTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (minWithdrawalSumTitleTextView == null) {
                break missingId;
            }

            // Example: if mining_progressBar and withdrawal_button are both absent, the break here
            // leaves id at R.id.mining_progressBar. The error then names only that view.
            id = R.id.mining_progressBar;
            RoundedProgressBar miningProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (miningProgressBar == null) {
                break missingId;
            }

            id = R.id.plugText_textView;
            TextView plugTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (plugTextTextView == null) {
                break missingId;
            }

            id = R.id.progressBack_View;
            View progressBackView = ViewBindings.findChildViewById(rootView, id);
            if (progressBackView == null) {
                break missingId;
            }

            id = R.id.transactionBannerPlug_imageView;
            ImageView transactionBannerPlugImageView = ViewBindings.findChildViewById(rootView, id);
            if (transactionBannerPlugImageView == null) {
                break missingId;
            }

            id = R.id.transactionFragmentTitle_textView;
            TextView transactionFragmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (transactionFragmentTitleTextView == null) {
                break missingId;
            }

            id = R.id.transaction_recyclerView;
            RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecyclerView == null) {
                break missingId;
            }

            id = R.id.withdrawal_button;
            MaterialButton withdrawalButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalButton == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new FragmentTransactionBinding((FrameLayout) rootView, minWithdrawalSumTitleTextView,
                    miningProgressBar, plugTextTextView, progressBackView, transactionBannerPlugImageView,
                    transactionFragmentTitleTextView, transactionRecyclerView, withdrawalButton);
        }
        // getResourceName returns the package:type/entry form, so a missing button yields a name
        // ending in id/withdrawal_button.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no catch. The message is the fixed
        // prefix joined with the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
