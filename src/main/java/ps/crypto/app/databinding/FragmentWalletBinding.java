/*
 * Binds the fragment_wallet layout to nine typed, final view fields so callers avoid repeated id
 * lookups. inflate creates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind checks each required child in turn and throws on the first one it cannot find. On
 * success, bind passes the root and the found views to the private constructor, and the resulting
 * object is returned unchanged.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ps.crypto.app.R;

public final class FragmentWalletBinding implements ViewBinding {
    /**
     * Layout root. bind casts it to FrameLayout only after every child is found, so a wrong root
     * type throws ClassCastException at that point.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field name is kept exactly as derived from the SaveWalletTitle_textView id, including its
     * capital first letter.
     */
    @NonNull
    public final TextView SaveWalletTitleTextView;

    @NonNull
    public final ImageView bannerPlugImageView;

    @NonNull
    public final MaterialButton enterWalletButton;

    @NonNull
    public final TextView noWalletTextView;

    /**
     * Uses the same R.id.plugText_textView constant as the transaction layout. Lookups only search
     * this binding's own tree, so the shared name does not mix the two views up.
     */
    @NonNull
    public final TextView plugTextTextView;

    @NonNull
    public final TextView walletAlertTextView;

    @NonNull
    public final TextInputEditText walletEditText;

    @NonNull
    public final TextInputLayout walletTextInputLayout;

    @NonNull
    public final TextView walletTitleTextView;

    /**
     * Private; bind is the only caller, and it passes only views that its null checks have already
     * accepted.
     */
    private FragmentWalletBinding(@NonNull FrameLayout rootView, @NonNull TextView SaveWalletTitleTextView,
            @NonNull ImageView bannerPlugImageView, @NonNull MaterialButton enterWalletButton,
            @NonNull TextView noWalletTextView, @NonNull TextView plugTextTextView,
            @NonNull TextView walletAlertTextView, @NonNull TextInputEditText walletEditText,
            @NonNull TextInputLayout walletTextInputLayout, @NonNull TextView walletTitleTextView) {
        this.rootView = rootView;
        this.SaveWalletTitleTextView = SaveWalletTitleTextView;
        this.bannerPlugImageView = bannerPlugImageView;
        this.enterWalletButton = enterWalletButton;
        this.noWalletTextView = noWalletTextView;
        this.plugTextTextView = plugTextTextView;
        this.walletAlertTextView = walletAlertTextView;
        this.walletEditText = walletEditText;
        this.walletTextInputLayout = walletTextInputLayout;
        this.walletTitleTextView = walletTitleTextView;
    }

    /**
     * Returns the root stored by the constructor; the public fields all sit inside this view's
     * tree.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToParent false. The root is
     * left unattached and gets no container LayoutParams.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is accepted only when attachToParent is false. Otherwise parent.addView would
     * be called on null.
     */
    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false here because, when it is true, LayoutInflater returns parent
        // instead of the layout root. bind's lookups and cast need the layout root.
        View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
        if (attachToParent) {
            // Adds the root to parent before binding, so any failure in bind happens after the
            // view has already been attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source whose descendants carry these ids. The order of checks
     * decides which id is named when several are missing.
     */
    @NonNull
    public static FragmentWalletBinding bind(@NonNull View rootView) {
        // Required children are looked up in order; the first missing one is reported by resource name.
        int id;
        // A null result breaks out of this block and skips the return. The code after the block
        // then reports whatever id was assigned last.
        missingId: {
            id = R.id.SaveWalletTitle_textView;
            TextView SaveWalletTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (SaveWalletTitleTextView == null) {
                break missingId;
            }

            id = R.id.bannerPlug_imageView;
            ImageView bannerPlugImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerPlugImageView == null) {
                break missingId;
            }

            id = R.id.enterWallet_button;
            MaterialButton enterWalletButton = ViewBindings.findChildViewById(rootView, id);
            if (enterWalletButton == null) {
                break missingId;
            }

            id = R.id.noWallet_textView;
            TextView noWalletTextView = ViewBindings.findChildViewById(rootView, id);
            if (noWalletTextView == null) {
                break missingId;
            }

            id = R.id.plugText_textView;
            TextView plugTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (plugTextTextView == null) {
                break missingId;
            }

            id = R.id.walletAlert_textView;
            TextView walletAlertTextView = ViewBindings.findChildViewById(rootView, id);
            if (walletAlertTextView == null) {
                break missingId;
            }

            // Example: if only wallet_editText is missing, the six checks before it pass and id
            // stops at R.id.wallet_editText. The later input layout and title lookups never run.
            id = R.id.wallet_editText;
            TextInputEditText walletEditText = ViewBindings.findChildViewById(rootView, id);
            if (walletEditText == null) {
                break missingId;
            }

            // Looked up separately from walletEditText by its own id. Both must exist for the
            // binding to be built.
            id = R.id.wallet_textInputLayout;
            TextInputLayout walletTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletTextInputLayout == null) {
                break missingId;
            }

            id = R.id.walletTitle_textView;
            TextView walletTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (walletTitleTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new FragmentWalletBinding((FrameLayout) rootView, SaveWalletTitleTextView, bannerPlugImageView,
                    enterWalletButton, noWalletTextView, plugTextTextView, walletAlertTextView, walletEditText,
                    walletTextInputLayout, walletTitleTextView);
        }
        // Turns the int id into its full resource name, so the error shows the readable id instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message by concatenating the fixed prefix and that resource name, then throws
        // it as an unchecked NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
