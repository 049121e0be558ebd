/*
 * Drives the onboarding carousel for a user who is not signed in. It swipes through the three
 * pages, recording which fragment class each page shows. It then checks that the next button and
 * the registration button each start the sign-in screen.
 */
package ps.crypto.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.fragment.CarouselFirstFragment;
import ps.crypto.app.ui.fragment.CarouselSecondFragment;
import ps.crypto.app.ui.fragment.CarouselThirdFragment;

@RunWith(RobolectricTestRunner.class)
public class CarouselActivityTest {

    @Test
    public void pagesSwipeAndBothButtonsGoOnToSignIn() {
        AppRunner.install(null);
        // Marks the policy as accepted in the app's preferences before launch. The test expects
        // the carousel to come next rather than the policy dialog, and commit writes the value
        // synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit()
                .putBoolean("ACCEPT_POLICY", true).commit();
        AppRunner app = new AppRunner().launch();
        CarouselActivity carousel = app.until(CarouselActivity.class);
        ViewPager2 pages = carousel.findViewById(R.id.carousel_viewPager2);

        List<Class<?>> shown = new ArrayList<>();
        for (int swipe = 0; swipe < 3; swipe++) {
            // The fragment adapter of ViewPager2 tags each page "f" plus its item id, which is the
            // position by default. This lookup therefore finds the fragment on the current page.
            shown.add(carousel.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem()).getClass());
            pages.beginFakeDrag();
            // Dragging by minus the full width moves one page forward. The wait for the idle state
            // lets the settle finish before the next read, so the three passes record pages 0, 1
            // and 2 and leave the pager on page 2.
            pages.fakeDragBy(-pages.getWidth());
            pages.endFakeDrag();
            app.until(() -> pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        }
        assertEquals(List.of(CarouselFirstFragment.class, CarouselSecondFragment.class, CarouselThirdFragment.class), shown);
        assertEquals(2, pages.getCurrentItem());

        carousel.findViewById(R.id.next_button).performClick();
        // The next button's start is read from the queue of started activities that the shadow
        // keeps. The registration button is checked differently, by waiting until sign-in is the
        // screen in front.
        assertEquals(SignInActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        carousel.findViewById(R.id.reg_button).performClick();
        app.until(SignInActivity.class);
    }
}
