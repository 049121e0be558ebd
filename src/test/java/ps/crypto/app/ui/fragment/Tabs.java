package ps.crypto.app.ui.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.MainActivity;

/** Brings a known user of the local server to Main and to its tabs, as the bottom navigation does. */
final class Tabs {
    private Tabs() {
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE);
    }

    /** Starts the app from its launcher for the signed-in user (Main's welcome offer already seen). */
    static MainActivity main(AppRunner app, String email) {
        AppRunner.install(email);
        prefs().edit().putLong("firstDialogTime", System.currentTimeMillis()).commit();
        return app.launch().until(MainActivity.class);
    }

    /** Taps the tab's item in the bottom navigation and returns the tab's fragment. */
    static <T extends Fragment> T tab(AppRunner app, MainActivity main, int index, Class<T> type) {
        ((ViewGroup) main.findViewById(R.id.navigation_tab)).getChildAt(index).performClick();
        app.run(Duration.ofSeconds(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The user leaves Main (e.g. for a link it opened) for the given time of the app's clock, then comes back. */
    static void leaveFor(AppRunner app, Duration time) {
        app.away();
        app.run(time);
        app.back();
        app.run(Duration.ofMillis(100));
    }

    /** The text of the app's custom toast shown since the last call, or null. */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txtvw)).getText().toString();
        ShadowToast.reset();
        return text;
    }

    /** The text of the view with the given id in each row of the list on screen (null for a row without it). */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(textId);
            texts.add(text == null ? null : ((TextView) text).getText().toString());
        }
        return texts;
    }
}
