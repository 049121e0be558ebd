/*
 * Every inflate overload ends in bind, which looks up four child views in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first one not found; no binding is
 * built with a missing view.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import ps.crypto.app.R;

/**
 * Binding for activity_carousel: a ConstraintLayout root with the page pager, its tab dots and
 * the next and registration buttons.
 */
public final class ActivityCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 carouselViewPager2;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final MaterialButton regButton;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Reached only from bind, after every lookup has returned a view.
     */
    private ActivityCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 carouselViewPager2,
            @NonNull MaterialButton nextButton, @NonNull MaterialButton regButton, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.carouselViewPager2 = carouselViewPager2;
        this.nextButton = nextButton;
        this.regButton = regButton;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout_ attributes on the root are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes be read against it, while false stops
        // the inflater from attaching. Attaching is then done once by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarouselBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.carousel_viewPager2;
            // Lookups run in field order, so with both the pager and tab_layout absent, the
            // message names carousel_viewPager2.
            ViewPager2 carouselViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (carouselViewPager2 == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.reg_button;
            MaterialButton regButton = ViewBindings.findChildViewById(rootView, id);
            if (regButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ActivityCarouselBinding((ConstraintLayout) rootView, carouselViewPager2, nextButton,
                    regButton, tabLayout);
        }
        // getResourceName gives the failing id's package:type/name string, making the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
