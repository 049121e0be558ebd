/*
 * A Robolectric test that starts a local HTTP server and has DBHelper fetch one config file into
 * the key int_config. It waits on the main looper until DBHelper's shared state LiveData reports
 * an insert or update, then reads the stored JSON back through getEntity as IntConfigModel. The
 * observer keeps only the keys of successful writes, and the finally block detaches it and stops
 * the server whether or not the assertions pass.
 */
package ps.db.dbhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Observer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ps.crypto.app.models.IntConfigModel;
import ps.db.dbhelper.data.network.HelperResult;

/** The app's Java callers read configs through DBHelper.Companion.getEntity(key, Class). */
@RunWith(RobolectricTestRunner.class)
public class DBHelperJavaTest {

    @Test
    public void getEntityFromJavaDecodesAFetchedConfig() throws Exception {
        LocalServer server = LocalServer.start(0);
        List<String> inserted = new ArrayList<>();
        Observer<HelperResult<Object>> observer = state -> {
            if (state instanceof HelperResult.InsertSuccess || state instanceof HelperResult.UpdateSuccess) {
                // For these results the entity field holds the key that was written, so the list
                // fills with key names rather than model data.
                inserted.add(state.getEntity());
            }
        };
        try {
            DBHelper.Companion.init(RuntimeEnvironment.getApplication());
            DBHelper.Companion.getState().observeForever(observer);
            // The shared LiveData hands a newly attached observer its last value, so anything
            // recorded before this batch is dropped here.
            inserted.clear();
            DBHelper.Companion.insertEntities(server.baseUrl() + "api/",
                    new String[][]{{"106/intConfig.json", "int_config"}});
            // The deadline is 20 s ahead (20_000_000_000 ns), and on timeout the loop simply ends.
            long end = System.nanoTime() + 20_000_000_000L;
            while (inserted.isEmpty() && System.nanoTime() < end) {
                // Posted results reach the observer only as this runs the main looper's tasks that
                // fall due within the next 20 ms.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(2);
            }
            // If nothing arrived, get(0) throws IndexOutOfBoundsException rather than failing the
            // assertion.
            assertEquals("int_config", inserted.get(0));
            IntConfigModel intConfig = DBHelper.Companion.getEntity("int_config", IntConfigModel.class);
            // Numbers come back through the untyped body as doubles and must still fill Integer and long fields.
            assertEquals(Integer.valueOf(604800000), intConfig.getScumTimer());
            assertEquals(100000L, intConfig.getConstant());
            assertTrue(intConfig.getBoost() == 1.5);
        } finally {
            DBHelper.Companion.getState().removeObserver(observer);
            server.stop();
        }
    }
}
