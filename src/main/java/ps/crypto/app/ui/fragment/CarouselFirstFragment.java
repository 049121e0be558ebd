/*
 * Carousel page that constructs CarouselFirstFragmentObserver with itself, then inflates its
 * layout through view binding and returns the root as its view.
 */
package ps.crypto.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ps.crypto.app.databinding.FragmentCarouselFirstBinding;
import ps.crypto.app.lifecyleobservers.CarouselFirstFragmentObserver;

public class CarouselFirstFragment extends Fragment {

    private FragmentCarouselFirstBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        new CarouselFirstFragmentObserver(this);
        binding = FragmentCarouselFirstBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
