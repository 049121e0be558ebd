/*
 * Carousel page that constructs CarouselSecondFragmentObserver with itself, then inflates its
 * layout through view binding and returns the root as its view.
 */
package ps.crypto.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ps.crypto.app.databinding.FragmentCarouselSecondBinding;
import ps.crypto.app.lifecyleobservers.CarouselSecondFragmentObserver;

public class CarouselSecondFragment extends Fragment {

    private FragmentCarouselSecondBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        new CarouselSecondFragmentObserver(this);
        binding = FragmentCarouselSecondBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
