/*
 * Inflates activity_main and binds its root plus six required children looked up by id. bind
 * searches for them in a fixed order and throws on the first one missing, naming its resource. The
 * mainConstraintLayout field is not looked up at all but taken from the root.
 */
package ps.crypto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belmevan.custombottomnavigation.CustomBottomNavigation;
import com.robinhood.ticker.TickerView;

import ps.crypto.app.R;

/**
 * Binding for activity_main: a ConstraintLayout root with the id main_constraintLayout (the view
 * the dialogs blur), the bag ticker, the tab pager, the bottom navigation, the banner container
 * and the ads loading overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TickerView bagValueTextView;

    @NonNull
    public final ImageView imageViewAds;

    /**
     * The same object as the root, because the layout's root carries this id.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final CustomBottomNavigation navigationTab;

    @NonNull
    public final ProgressBar progressBarAds;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * bind gives rootView and mainConstraintLayout the same object; both fields are kept side by
     * side.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
            @NonNull TickerView bagValueTextView, @NonNull ImageView imageViewAds,
            @NonNull ConstraintLayout mainConstraintLayout, @NonNull CustomBottomNavigation navigationTab,
            @NonNull ProgressBar progressBarAds, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.adView = adView;
        this.bagValueTextView = bagValueTextView;
        this.imageViewAds = imageViewAds;
        this.mainConstraintLayout = mainConstraintLayout;
        this.navigationTab = navigationTab;
        this.progressBarAds = progressBarAds;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards with addView, so the root is added exactly
        // once; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adView;
            // Lookups go in field order: if adView and viewPager2 were both missing, the exception
            // would name adView, because the first failure leaves the block.
            LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.bagValue_textView;
            TickerView bagValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (bagValueTextView == null) {
                break missingId;
            }

            id = R.id.imageViewAds;
            ImageView imageViewAds = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAds == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root carries main_constraintLayout and
            // is simply cast, so this field can never cause the missing-view exception. If the
            // root is not a ConstraintLayout, this line throws ClassCastException before
            // navigation_tab and the later views are searched.
            ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.navigation_tab;
            CustomBottomNavigation navigationTab = ViewBindings.findChildViewById(rootView, id);
            if (navigationTab == null) {
                break missingId;
            }

            id = R.id.progressBarAds;
            ProgressBar progressBarAds = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAds == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Only reached when all six lookups have returned a view.
            return new ActivityMainBinding((ConstraintLayout) rootView, adView, bagValueTextView,
                    imageViewAds, mainConstraintLayout, navigationTab, progressBarAds, viewPager2);
        }
        // getResourceName turns the failing id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
