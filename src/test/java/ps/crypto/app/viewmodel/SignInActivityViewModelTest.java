/*
 * Tests sign-in, registration and password recovery through SignInActivityViewModel. Most checks
 * use a local server that setUp starts. One test points the app at a stub HTTP server that answers
 * every lookup with an empty list and refuses registration, then restores the main server. The
 * tests cover these paths: local registration and a duplicate of it, sign-in with a wrong and a
 * right password, Google registration, a repeated Google sign-in that finds the account, a rename
 * by account ID, and recovery. The recovery test then checks that later calls still reach the main
 * server.
 */
package ps.crypto.app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static ps.crypto.app.ServerTestSupport.run;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import localserver.LocalServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import ps.crypto.app.ServerTestSupport;
import ps.crypto.app.models.AppState;
import ps.crypto.app.models.UserModel;
import ps.db.dbhelper.DBHelper;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityViewModelTest {
    private LocalServer server;
    private SignInActivityViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        server = ServerTestSupport.startServer();
        viewModel = new SignInActivityViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aNewLocalUserIsRegisteredThenFoundByEmailAndPassword() {
        String email = "local@test.example";
        // The same email registered twice must report USER_ALREADY_REGISTERED the second time, not
        // add a second account.
        run(() -> viewModel.addLocalUser(email, "secret", 0), AppState.USER_IS_ADDED);
        // The server stores the password exactly as it was passed.
        assertEquals("secret", server.userField(email, "PASSWORD"));
        run(() -> viewModel.addLocalUser(email, "secret", 0), AppState.USER_ALREADY_REGISTERED);

        // A wrong password posts USER_IS_NULL and stores no "user" entity.
        run(() -> viewModel.getLocalSignInUserInfo(email, "wrong"), AppState.USER_IS_NULL);
        // A local sign-in stores only "user". Unlike getUserForDb, it loads neither the
        // transaction nor the referral list.
        run(() -> viewModel.getLocalSignInUserInfo(email, "secret"), AppState.USER_RECEIVED, "user");
        assertEquals(email, DBHelper.Companion.getEntity("user", UserModel.class).getEmail());
        // No OkHttp log line may contain the password text. The matching messages are collected so
        // that a failure prints them.
        assertEquals("HTTP log lines with the password", Collections.emptyList(), ShadowLog.getLogs().stream()
                .filter(log -> "OkHttp".equals(log.tag) && log.msg.contains("secret")).map(log -> log.msg).collect(Collectors.toList()));
    }

    /** A server that answers user lookups with an empty list and refuses the registration. */
    @Test
    public void anEmptyUserListIsAMissingUserAndARefusedGoogleRegistrationIsAFailure() throws Exception {
        // Port 0 lets the system pick a free loopback port, which getAddress reports below.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // Requests ending in add.php get success 0. Every other path gets success 0 with an
            // empty users list, which must read as a missing user.
            byte[] body = (exchange.getRequestURI().getPath().endsWith("add.php") ? "{\"success\":0}"
                    : "{\"success\":0,\"users\":[]}").getBytes(StandardCharsets.UTF_8);
            // The fixed body length is sent before the body, so the response is written whole and
            // then closed.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        empty.start();
        try {
            // The stub server is stopped and the main server restored in finally, even when an
            // assertion fails.
            ServerTestSupport.setServer("http://127.0.0.1:" + empty.getAddress().getPort() + "/");
            run(() -> viewModel.getLocalSignInUserInfo("nobody@test.example", "secret"), AppState.USER_IS_NULL);
            run(() -> viewModel.resetPassword("nobody@test.example"), AppState.USER_IS_NULL);
            // A refused Google registration must post USER_ADDED_FAILURE instead of signing in.
            run(() -> viewModel.addUser("g-300", "nobody@test.example", "Nobody"), AppState.USER_ADDED_FAILURE);
        } finally {
            empty.stop(0);
            ServerTestSupport.setServer(server.baseUrl());
        }
    }

    @Test
    public void aGoogleAccountIsRegisteredThenFoundAndAnAccountFoundByItsIdGetsTheNewEmail() {
        String email = "google@test.example";
        // The first sign-in with an unknown Google ID adds the account and then loads it with its
        // lists.
        run(() -> viewModel.addUser("g-100", email, "Google User"), AppState.USER_IS_ADDED, AppState.USER_RECEIVED,
                AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
        assertEquals("Google User", server.userField(email, "NAME"));
        // A second call with the same ID must find the account without adding it again.
        List<AppState> states = run(() -> viewModel.addUser("g-100", email, "Google User"), AppState.USER_RECEIVED).states;
        assertFalse(states.contains(AppState.USER_IS_ADDED));

        server.createUser("old@test.example", "g-200", "Old", 0);
        // The ID field is set to the Google ID so that addUser finds this account by ID under its
        // old email.
        server.setUserField("old@test.example", "ID", "g-200");
        // Finding the account by ID while given a different email must move the account to the new
        // email.
        run(() -> viewModel.addUser("g-200", "renamed@test.example", "Old"), AppState.USER_RECEIVED);
        assertNotNull(server.user("renamed@test.example"));
    }

    @Test
    public void aPasswordRecoveryReachesTheRecoveryEndpointAndLaterCallsStillReachTheMainServer() {
        String email = "recovery@test.example";
        server.createUser(email, "forgotten", "NAME", 0);
        run(() -> viewModel.resetPassword(email), AppState.RECOVERY_PASSWORD_SUCCESS);
        // The most recent mail in the server's outbox is the recovery message.
        LocalServer.Mail mail = server.outbox().get(server.outbox().size() - 1);
        assertEquals(email, mail.to);
        // The message must end with the stored password.
        assertTrue(mail.message, mail.message.endsWith("forgotten"));

        // This call must still reach the main server after the recovery request went to the
        // recovery endpoint.
        run(() -> viewModel.getUserForDb(email), AppState.USER_RECEIVED, AppState.TRANSACTION_IS_NULL, "user", "list_ref_user");
    }
}
