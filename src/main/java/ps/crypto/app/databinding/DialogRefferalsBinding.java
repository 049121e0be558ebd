/*
 * Binds the dialog_refferals layout: a root ConstraintLayout holding an ImageView, two TextViews
 * and a RecyclerView. Callers use one of the two inflate methods or call bind on an existing view.
 * Either way, each of the four child ids must resolve, or bind throws before any instance exists.
 * The RecyclerView is handed over as found, and no adapter or layout manager is assigned by this
 * class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps.crypto.app.R;

public final class DialogRefferalsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBoostDialogButton;

    @NonNull
    public final TextView refCounter;

    @NonNull
    public final RecyclerView refRecyclerView;

    @NonNull
    public final TextView refTitleTextView;

    /**
     * Only bind calls this, and only after all four views were found.
     */
    private DialogRefferalsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBoostDialogButton, @NonNull TextView refCounter,
            @NonNull RecyclerView refRecyclerView, @NonNull TextView refTitleTextView) {
        this.rootView = rootView;
        this.closeBoostDialogButton = closeBoostDialogButton;
        this.refCounter = refCounter;
        this.refRecyclerView = refRecyclerView;
        this.refTitleTextView = refTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefferalsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefferalsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; a given parent only shapes the layout params. A true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_refferals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefferalsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The four ids are checked in the order the fields are declared. For example, if
        // ref_counter and ref_recyclerView are both absent, id stops at ref_counter and only that
        // one is reported.
        missingId: {
            id = R.id.closeBoostDialog_button;
            ImageView closeBoostDialogButton = ViewBindings.findChildViewById(rootView, id);
            if (closeBoostDialogButton == null) {
                break missingId;
            }

            id = R.id.ref_counter;
            TextView refCounter = ViewBindings.findChildViewById(rootView, id);
            if (refCounter == null) {
                break missingId;
            }

            id = R.id.ref_recyclerView;
            RecyclerView refRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (refRecyclerView == null) {
                break missingId;
            }

            id = R.id.refTitle_textView;
            TextView refTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (refTitleTextView == null) {
                break missingId;
            }

            return new DialogRefferalsBinding((ConstraintLayout) rootView, closeBoostDialogButton,
                    refCounter, refRecyclerView, refTitleTextView);
        }
        // getResourceName gives the full package:id/entry form, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
