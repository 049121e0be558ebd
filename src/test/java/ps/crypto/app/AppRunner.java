package ps.crypto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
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
import org.robolectric.android.controller.ServiceController;

import ps.crypto.app.service.MineService;
import ps.crypto.app.ui.SplashScreenActivity;
import ps.crypto.app.ui.fragment.MineFragment;
import ps.crypto.app.utils.LocalInstance;
import ps.db.dbhelper.data.database.AppDatabase;

/**
 * Runs the app as Android would under Robolectric: the launcher activity, and every screen the app
 * starts after it, each brought up and each finished one torn down; likewise the services it starts
 * and stops; against the local server.
 */
public final class AppRunner {
    /** Intents the app started that are not its own screens (links, choosers, sign-in), in order. */
    public final List<Intent> outside = new ArrayList<>();
    /** The screens brought up and not yet torn down; static, so install() can tear down a previous test's. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private static final List<ServiceController<? extends Service>> services = new ArrayList<>();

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
        MineService.setMineCountZero();
        MineFragment.connected = false;
        // A new process holds no transaction of an earlier user.
        LocalInstance.getInstance().setTransaction(null);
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
     * Leaves the app as Android would when the test is over: destroys the started services and the
     * screens, so that their observers leave the app's static LiveData, and lets the server's pending
     * answers land rather than reach the next test's screens (install() does the same first).
     */
    public void close() {
        closeScreens();
    }

    private static void closeScreens() {
        for (ServiceController<? extends Service> c : services) {
            c.destroy();
        }
        services.clear();
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        for (int quiet = 0; quiet < 3 && System.nanoTime() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean calling = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getName().startsWith("OkHttp http"));
            quiet = calling ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen in front. */
    public Activity front() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /** Sends the front screen to the background, as the Home key does. */
    public void away() {
        screens.get(screens.size() - 1).pause().stop();
    }

    /** Brings the screen sent away back to the front. */
    public void back() {
        screens.get(screens.size() - 1).restart().resume();
    }

    /** Recreates the front screen from its saved state, as Android does on a rotation. */
    public void recreate() {
        screens.get(screens.size() - 1).recreate();
    }

    /** The started service of the given class that runs, or null. */
    public <T extends Service> T service(Class<T> service) {
        for (ServiceController<? extends Service> c : services) {
            if (service.isInstance(c.get())) {
                return service.cast(c.get());
            }
        }
        return null;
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

    /**
     * One round: idles the main looper, brings up started screens, tears down finished ones, and
     * hands started services their start commands (creating them first), destroying stopped ones.
     */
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
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            settled = false;
            ServiceController<? extends Service> c = controllerOf(intent);
            if (c == null) {
                c = Robolectric.buildService(serviceOf(intent), intent).create();
                services.add(c);
            }
            c.withIntent(intent).startCommand(0, 1);
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> c = controllerOf(intent);
            if (c != null) {
                c.destroy();
                services.remove(c);
            }
        }
        // The app asks the ActivityManager whether mining runs.
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ServiceController<? extends Service> c : new ArrayList<>(services)) {
            if (shadowOf(c.get()).isStoppedBySelf()) {
                c.destroy();
                services.remove(c);
            } else {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(c.get(), c.get().getClass());
                running.add(info);
            }
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(running);
        for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                settled = false;
                c.close();
                screens.remove(c);
            }
        }
        return settled;
    }

    private static ServiceController<? extends Service> controllerOf(Intent intent) {
        for (ServiceController<? extends Service> c : services) {
            if (c.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return c;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceOf(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
