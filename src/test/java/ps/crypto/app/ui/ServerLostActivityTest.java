/*
 * Checks what happens when the saved server does not answer. A stored three-entry server list and
 * a saved address on a closed port make the launch land on ServerLostActivity. Its reconnect
 * button must then lead on to a server that answers, shown by PolicyDialog appearing.
 */
package ps.crypto.app.ui;

import android.content.Context;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ps.crypto.app.AppRunner;
import ps.crypto.app.R;
import ps.crypto.app.ui.dialogs.PolicyDialog;
import ps.db.dbhelper.data.database.AppDatabase;
import ps.db.dbhelper.data.database.entities.Entities;

@RunWith(RobolectricTestRunner.class)
public class ServerLostActivityTest {

    @Test
    public void noServerAnswersOpensServerLostAndTryAgainGoesToTheNextServer() throws Exception {
        AppRunner.install(null);
        Context context = RuntimeEnvironment.getApplication();
        // The server list an earlier start stored, and a setting that points at a server that stopped.
        String base = AppRunner.server().baseUrl();
        // The second entry is the same local server, reached through the name localhost instead of
        // 127.0.0.1.
        String list = "{\"servers\":[{\"server\":\"" + base + "\"},{\"server\":\"" + base.replace("127.0.0.1", "localhost")
                + "\"},{\"server\":\"" + base + "\"}]}";
        // The insert runs on its own thread and join waits for it, so the row is stored before the
        // launch reads it.
        Thread store = new Thread(() -> AppDatabase.Companion.getInstance(context).entityDao().insertEntity(new Entities("servers", list)));
        store.start();
        store.join();
        context.getSharedPreferences("SERVER", Context.MODE_PRIVATE).edit().putString("SERVER", "http://127.0.0.1:" + closedPort() + "/").commit();
        AppRunner app = new AppRunner().launch();

        app.until(ServerLostActivity.class).findViewById(R.id.errorReconnect_button).performClick();

        app.untilFragment(PolicyDialog.class);
    }

    /**
     * Binds port 0 so the system picks a free port, then the try block closes the socket, so
     * nothing is listening on the returned port.
     */
    private static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
