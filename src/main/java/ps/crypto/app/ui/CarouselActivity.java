/*
 * Runs the first-run carousel: a ViewPager2 gets three fixed pages from a FragmentStateAdapter,
 * and a TabLayoutMediator links it to a TabLayout so each page has a dot that follows swipes. Both
 * buttons go to sign-in through Navigation, which also finishes this activity, so back from
 * sign-in never returns here.
 */
package ps.crypto.app.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;

import ps.crypto.app.databinding.ActivityCarouselBinding;
import ps.crypto.app.ui.fragment.CarouselFirstFragment;
import ps.crypto.app.ui.fragment.CarouselSecondFragment;
import ps.crypto.app.ui.fragment.CarouselThirdFragment;
import ps.crypto.app.utils.Navigation;

/**
 * First-run carousel: three pages that swipe, with a dot per page. The next and registration
 * buttons go on to sign-in.
 */
public class CarouselActivity extends BaseActivity {
    private ActivityCarouselBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCarouselBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.carouselViewPager2.setAdapter(new CarouselFragmentAdapter(this));
        // The tab setup lambda is empty, so tabs get no text or icon and show only as dots.
        // attach() must come after setAdapter, because the mediator takes its tab count from the
        // adapter and throws when there is none.
        new TabLayoutMediator(binding.tabLayout, binding.carouselViewPager2, (tab, position) -> {
        }).attach();

        binding.nextButton.setOnClickListener(view -> Navigation.openSignIn(this));
        binding.regButton.setOnClickListener(view -> Navigation.openSignIn(this));
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    private static class CarouselFragmentAdapter extends FragmentStateAdapter {

        public CarouselFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions 0 and 1 map to the first two pages; every other position falls to the
            // third, which with getItemCount at 3 means only position 2.
            switch (position) {
                case 0:
                    return new CarouselFirstFragment();
                case 1:
                    return new CarouselSecondFragment();
                default:
                    return new CarouselThirdFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 3;
        }
    }
}
