/*
 * Carousel page that constructs CarouselThirdFragmentObserver with itself, then inflates its
 * layout through view binding and returns the root as its view.
 */
package ps.crypto.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ps.crypto.app.databinding.FragmentCarouselThirdBinding;
import ps.crypto.app.lifecyleobservers.CarouselThirdFragmentObserver;

public class CarouselThirdFragment extends Fragment {

    private FragmentCarouselThirdBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new CarouselThirdFragmentObserver(this);

        binding = FragmentCarouselThirdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
