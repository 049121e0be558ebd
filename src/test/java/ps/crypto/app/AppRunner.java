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

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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
import ps.crypto.app.viewmodel.MineFragmentViewModel;
import ps.crypto.app.viewmodel.SharedViewModel;
import ps.db.dbhelper.DBHelper;
import ps.db.dbhelper.data.database.AppDatabase;

/**
 * Runs the app as Android would under Robolectric: one local server for the whole test JVM (the
 * app's ApiManager is built once from the SERVER setting), the launcher activity, and every screen
 * the app starts after it, each brought up and each finished one torn down; likewise the services
 * it starts and stops.
 */
public final class AppRunner {
    private static LocalServer server;

    /** Intents the app started that are not its own screens (links, choosers, sign-in), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    public static LocalServer server() {
        if (server == null) {
            try {
                server = LocalServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /**
     * Points the app at the local server and empties the entity store, as on a fresh install; a
     * non-null email is saved as the user who signed in before, with the policy accepted. Also
     * creates the manifest's content providers, as Android does when the app starts.
     */
    @SuppressWarnings("unchecked")
    public static void install(String email) {
        Context app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        app.getSharedPreferences("SERVER", Context.MODE_PRIVATE).edit()
                .putString("SERVER", server().baseUrl()).commit();
        Thread clear = new Thread(() -> AppDatabase.Companion.getInstance(app).clearAllTables());
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        resetStatics();
        if (email != null) {
            app.getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE).edit()
                    .putString("EMAIL", email).putBoolean("ACCEPT_POLICY", true).commit();
        }
    }

    /**
     * The app keeps its LiveData, the mining counters and the connected flag in statics: fresh
     * ones drop what the screens of earlier tests left there.
     */
    private static void resetStatics() {
        try {
            for (Class<?> c : new Class<?>[]{SharedViewModel.class, MineFragmentViewModel.class, MineService.class}) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == MutableLiveData.class) {
                        f.setAccessible(true);
                        f.set(null, new MutableLiveData<>());
                    }
                }
            }
            // Lifecycle 2.3 keeps the factory of AndroidViewModels, with the first test's Application.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DBHelper.Companion.getInstance().setEntityResponse(new MutableLiveData<>());
        MineService.setMineCountZero();
        MineFragment.connected = false;
    }

    /** Starts the app from its launcher. */
    public AppRunner launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        screens.add(Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup());
        return this;
    }

    /** The screen in front. */
    public Activity front() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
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

    /** Sends the front screen to the background, as the Home key does. */
    public void away() {
        screens.get(screens.size() - 1).pause().stop();
    }

    /** Brings the screen sent away back to the front. */
    public void back() {
        screens.get(screens.size() - 1).restart().resume();
    }

    /**
     * Leaves the app as Android would when the test is over: destroys the started services and the
     * screens, so that their observers leave the app's static LiveData, and waits for the server's
     * pending answers.
     */
    public void close() {
        for (ServiceController<? extends Service> c : services) {
            c.destroy();
        }
        services.clear();
        for (ActivityController<? extends Activity> c : screens) {
            Lifecycle.State state = ((ComponentActivity) c.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                c.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                c.destroy();
            }
        }
        screens.clear();
        // Answers still on their way would otherwise reach the next test's screens: let them land.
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

    /** The started service of the given class that runs, or null. */
    public <T extends Service> T service(Class<T> service) {
        for (ServiceController<? extends Service> c : services) {
            if (service.isInstance(c.get())) {
                return service.cast(c.get());
            }
        }
        return null;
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
                c.pause().stop().destroy();
                screens.remove(c);
            }
        }
        return settled;
    }

    private ServiceController<? extends Service> controllerOf(Intent intent) {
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
