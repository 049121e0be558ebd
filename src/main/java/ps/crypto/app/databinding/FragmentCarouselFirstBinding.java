/*
 * Binds the fragment_carousel_first layout, a root ConstraintLayout with one ImageView and one
 * TextView. Both inflate overloads inflate the layout and go through bind, which finds the two ids
 * and throws on the first missing one. An instance therefore always carries both views.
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

public final class FragmentCarouselFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView carouselFirstPicImageView;

    /**
     * Bound to the view with id carouselThirdText_textView, as the lookup in bind shows.
     */
    @NonNull
    public final TextView carouselThirdTextTextView;

    /**
     * Private; reached only from bind once both views were found.
     */
    private FragmentCarouselFirstBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView carouselFirstPicImageView,
            @NonNull TextView carouselThirdTextTextView) {
        this.rootView = rootView;
        this.carouselFirstPicImageView = carouselFirstPicImageView;
        this.carouselThirdTextTextView = carouselThirdTextTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarouselFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarouselFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attachToParent decides, and a true flag with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_carousel_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarouselFirstBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Two checks in order. If the image view is absent, id stays at carouselFirstPic_imageView
        // and the text view is never searched.
        missingId: {
            id = R.id.carouselFirstPic_imageView;
            ImageView carouselFirstPicImageView = ViewBindings.findChildViewById(rootView, id);
            if (carouselFirstPicImageView == null) {
                break missingId;
            }

            id = R.id.carouselThirdText_textView;
            TextView carouselThirdTextTextView = ViewBindings.findChildViewById(rootView, id);
            if (carouselThirdTextTextView == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root of any other type.
            return new FragmentCarouselFirstBinding((ConstraintLayout) rootView,
                    carouselFirstPicImageView, carouselThirdTextTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message ends with the resource
        // name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
