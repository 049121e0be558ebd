/*
 * Binds fragment_carousel_second: a root ConstraintLayout holding an ImageView and a TextView.
 * inflate creates the tree and passes it to bind, which resolves both ids. If one is absent, bind
 * throws a NullPointerException naming the first such id.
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

import ps.crypto.app.R;

public final class FragmentCarouselSecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView carouselSecondPicImageView;

    @NonNull
    public final TextView carouselSecondTextTextView;

    /**
     * Only bind constructs instances, and only after both views were found.
     */
    private FragmentCarouselSecondBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView carouselSecondPicImageView,
            @NonNull TextView carouselSecondTextTextView) {
        this.rootView = rootView;
        this.carouselSecondPicImageView = carouselSecondPicImageView;
        this.carouselSecondTextTextView = carouselSecondTextTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind narrowed to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentCarouselSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarouselSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the flag alone controls attachment. A true flag with a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.fragment_carousel_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarouselSecondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, with only the text view absent, the image lookup succeeds, id becomes
        // carouselSecondText_textView and the block is left.
        missingId: {
            id = R.id.carouselSecondPic_imageView;
            ImageView carouselSecondPicImageView = ViewBindings.findChildViewById(rootView, id);
            if (carouselSecondPicImageView == null) {
                break missingId;
            }

            id = R.id.carouselSecondText_textView;
            TextView carouselSecondTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (carouselSecondTextTextView == null) {
                break missingId;
            }

            return new FragmentCarouselSecondBinding((ConstraintLayout) rootView,
                    carouselSecondPicImageView, carouselSecondTextTextView);
        }
        // Resolves the id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
