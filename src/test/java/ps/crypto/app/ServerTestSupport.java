package ps.crypto.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import org.robolectric.RuntimeEnvironment;
import ps.crypto.app.data.network.retrofit.ApiManager;
import ps.crypto.app.models.AppState;
import ps.crypto.app.service.MineService;
import ps.crypto.app.utils.AppConstants;
import ps.crypto.app.viewmodel.MineFragmentViewModel;
import ps.crypto.app.viewmodel.SharedViewModel;
import ps.db.dbhelper.DBHelper;
import ps.db.dbhelper.data.network.HelperResult;

/**
 * Runs the app's jobs against the local server (stubs/localserver) under Robolectric. One server
 * serves every test of the JVM: ApiManager's recovery instance is built once. The build gives the
 * tests java.vm.name "Dalvik", so Retrofit hands its callbacks to the main looper as on a device.
 */
public final class ServerTestSupport {
    private static LocalServer server;

    /** What the app reported while a job ran, in order. */
    public static final class Reports {
        /** Values of SharedViewModel's appState. */
        public final List<AppState> states = new ArrayList<>();
        /** Keys DBHelper reported stored (inserted or updated). */
        public final List<String> stored = new ArrayList<>();
    }

    private ServerTestSupport() {
    }

    /** Starts the server on first use and points this test's SERVER and RECOVERY_SERVER settings at it. */
    public static LocalServer startServer() throws IOException {
        return startServer(0);
    }

    /** As startServer(), on the given port (0: a free one) if no server runs yet. */
    public static LocalServer startServer(int port) throws IOException {
        if (server == null) {
            server = LocalServer.start(port);
        }
        setServer(server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiManager.RECOVERY_SERVER, Context.MODE_PRIVATE)
                .edit().putString(ApiManager.RECOVERY_SERVER, server.baseUrl()).commit();
        return server;
    }

    /** Writes the app's SERVER setting (file and key "SERVER"). */
    public static void setServer(String baseUrl) {
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiManager.SERVER, Context.MODE_PRIVATE)
                .edit().putString(ApiManager.SERVER, baseUrl).commit();
    }

    /** Saves the signed-in user's email as SignInActivity does (file "redPhoenix_litecoin", key AppConstants.EMAIL). */
    public static void saveEmail(String email) {
        RuntimeEnvironment.getApplication().getSharedPreferences("redPhoenix_litecoin", Context.MODE_PRIVATE)
                .edit().putString(AppConstants.EMAIL, email).commit();
    }

    /** A base URL on which nothing listens. */
    public static String deadServerUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /** Idles the main looper (10 ms of its clock a step) until done holds; fails after 10 s. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Gives the app fresh static LiveData (SharedViewModel's appState and timers, MineFragmentViewModel's
     * and MineService's, DBHelper's results): a
     * state still posted when an earlier test ended stays pending in them and holds back every later
     * post; old screens' observers go with them.
     */
    public static void freshState() {
        DBHelper.Companion.getInstance().setEntityResponse(new MutableLiveData<>());
        try {
            for (Class<?> c : new Class<?>[]{SharedViewModel.class, MineFragmentViewModel.class, MineService.class}) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == MutableLiveData.class) {
                        f.setAccessible(true);
                        f.set(null, new MutableLiveData<>());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands on at once what is posted on the main thread, so no state is merged away by a later post. */
    private static final TaskExecutor IMMEDIATE = new TaskExecutor() {
        private final DefaultTaskExecutor background = new DefaultTaskExecutor();

        @Override
        public void executeOnDiskIO(Runnable runnable) {
            background.executeOnDiskIO(runnable);
        }

        @Override
        public void postToMainThread(Runnable runnable) {
            if (isMainThread()) {
                runnable.run();
            } else {
                background.postToMainThread(runnable);
            }
        }

        @Override
        public boolean isMainThread() {
            return Looper.getMainLooper().isCurrentThread();
        }
    };

    /**
     * Runs job, then waits until each of awaited has been reported as many times as it is listed:
     * an AppState among the states, a String among the stored keys. List all that the job starts
     * (e.g. a user load's transaction state and "list_ref_user"), so that none of it is left to
     * arrive in a later test. Returns all that was reported meanwhile.
     */
    public static Reports run(Runnable job, Object... awaited) {
        freshState();
        Reports reports = new Reports();
        Observer<AppState> states = reports.states::add;
        Observer<HelperResult<Object>> db = result -> {
            if (result instanceof HelperResult.InsertSuccess || result instanceof HelperResult.UpdateSuccess) {
                reports.stored.add(result.getEntity());
            }
        };
        SharedViewModel shared = new SharedViewModel(RuntimeEnvironment.getApplication());
        shared.getAppState().observeForever(states);
        DBHelper.Companion.getState().observeForever(db);
        ArchTaskExecutor.getInstance().setDelegate(IMMEDIATE);
        reports.states.clear(); // a new observer is handed the last value at once
        reports.stored.clear();
        try {
            job.run();
            await(Arrays.toString(awaited), () -> {
                for (Object wanted : awaited) {
                    int times = Collections.frequency(Arrays.asList(awaited), wanted);
                    if (Collections.frequency(wanted instanceof AppState ? reports.states : reports.stored, wanted) < times) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; reported " + reports.states + " " + reports.stored);
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
            shared.getAppState().removeObserver(states);
            DBHelper.Companion.getState().removeObserver(db);
        }
        return reports;
    }
}
