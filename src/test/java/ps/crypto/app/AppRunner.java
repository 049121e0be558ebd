package ps.crypto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ps.crypto.app.ui.SplashScreenActivity;
import ps.db.dbhelper.data.database.AppDatabase;

/**
 * Runs the app as Android would under Robolectric: the launcher activity, and every screen the app
 * starts after it, each brought up and each finished one torn down, against the local server.
 */
public final class AppRunner {
    /** Intents the app started that are not its own screens (links, choosers, sign-in), in order. */
    public final List<Intent> outside = new ArrayList<>();
    /** The screens brought up and not yet torn down; static, so install() can tear down a previous test's. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** The local server of the whole test JVM (see ServerTestSupport), with the app pointed at it. */
    public static LocalServer server() {
        return server(0);
    }

    /** The server, started on the given port (0: a free one) if none runs yet. */
    public static LocalServer server(int port) {
        try {
            return ServerTestSupport.startServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Tears down the screens a previous test left, points the app at the local server, empties the
     * entity store and forgets the last Google account, as on a fresh install; a non-null email is
     * saved as the user who signed in before, with the policy accepted. Also creates the manifest's
     * content providers, as Android does when the app starts.
     */
    @SuppressWarnings("unchecked")
    public static void install(String email) {
        Context app = RuntimeEnvironment.getApplication();
        closeScreens();
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
            forget(GoogleSignIn.class, "lastSignedInAccount");
            // View models get their application from this factory, which would keep the first test's.
            forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        ServerTestSupport.freshState();
        server();
        Thread clear = new Thread(() -> AppDatabase.Companion.getInstance(app).clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        if (email != null) {
            app.getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit()
                    .putString("EMAIL", email).putBoolean("ACCEPT_POLICY", true).commit();
        }
    }

    private static void forget(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the app from its launcher. */
    public AppRunner launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        screens.add(Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup());
        return this;
    }

    /**
     * Closes every screen still up, as Android does when the app's task ends; call it after each
     * test, or the screens' observers of the app's static LiveData act in the next test.
     */
    public void close() {
        closeScreens();
    }

    private static void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
    }

    /** The screen in front. */
    public Activity front() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** The user leaves the screen in front for another app, then comes back to it. */
    public void leaveAndReturn() {
        screens.get(screens.size() - 1).pause().stop().restart().resume();
    }

    /** Runs the app until the given screen is in front, and returns it. */
    public <T extends Activity> T until(Class<T> screen) {
        until(() -> screen.isInstance(front()));
        return screen.cast(front());
    }

    /** Runs the app until the front screen shows a fragment (e.g. a dialog) of the given class. */
    public <T extends Fragment> T untilFragment(Class<T> fragment) {
        until(() -> find(fragment) != null);
        return find(fragment);
    }

    private <T extends Fragment> T find(Class<T> fragment) {
        if (!(front() instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment f : ((FragmentActivity) front()).getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isAdded()) {
                return fragment.cast(f);
            }
        }
        return null;
    }

    /**
     * Runs the app (main looper, background threads, started screens) until the condition holds;
     * fails after 120 s (wall clock, for loaded machines).
     */
    public void until(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(120).toNanos();
        while (!step() || !condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("The app did not get there; in front: " + front());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the app for the given time of its clock. */
    public void run(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        step();
    }

    /** One round: idles the main looper, brings up started screens, tears down finished ones. */
    private boolean step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        Intent intent;
        boolean settled = true;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            settled = false;
            Class<? extends Activity> screen = screenOf(intent);
            if (screen == null) {
                outside.add(intent);
            } else {
                screens.add(Robolectric.buildActivity(screen, intent).setup());
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                settled = false;
                c.close();
                screens.remove(c);
            }
        }
        return settled;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenOf(Intent intent) {
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
