// Stand-in for the app's backend server (the *.php endpoints under api/, the JSON files under servers/ and api/106/, and the password-recovery mail endpoint): keeps users, transactions and referrals in memory and serves the config files from stubs/localserver/data.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * A small working replacement of the app's backend, JDK only.
 *
 * <p>Routes (base = {@link #baseUrl()}): {@code api/<name>.php} (form fields or query parameters),
 * {@code api/106/...} and {@code servers/...} (files from the data folder; {@code @PORT@} in them is
 * replaced by this server's port), {@code mail/send_recovery.php}. Anything else answers 404.
 *
 * <p>Users are kept by EMAIL as live maps whose keys are the UserModel JSON names; dates are
 * {@link Date}s written as "yyyy-MM-dd HH:mm:ss" in the JVM default time zone. All state is guarded
 * by this object's lock.
 *
 * <p>Standalone: {@code java stubs/localserver/LocalServer.java [port] [dataDir]} from the project
 * root prints the base URL and serves until killed.
 */
public final class LocalServer {

    /**
     * recovery() accepts a mail only when the request's token field equals this exact string; any
     * other value, or none, answers "0".
     */
    public static final String RECOVERY_TOKEN = "RECOVERY_SECRET_PLACEHOLDER";
    /**
     * Relative, so it resolves against the working directory; the constructor makes it absolute,
     * which is why the standalone run must start from the project root.
     */
    public static final Path DEFAULT_DATA_DIR = Paths.get("stubs", "localserver", "data");

    /**
     * Used only by write() for Date values; it has no fraction of a second, which is why now()
     * drops milliseconds.
     */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** "In the past" for timers of a new user: the daily bonus, the bonus button and the boost are all free. */
    private static final Date PAST = Date.from(LocalDateTime.of(2000, 1, 1, 0, 0).atZone(ZoneId.systemDefault()).toInstant());
    /**
     * Names of the arrays in the JSON answers: USERS holds a one-user list, TRANSACTIONS holds
     * transaction records, and REF_USERS holds {"name": ...} objects.
     */
    private static final String USERS = "users";
    private static final String TRANSACTIONS = "bitcoin_free_new_tranzactions";
    private static final String REF_USERS = "list_of_ref_user";

    /** A mail the recovery endpoint would have sent. */
    public static final class Mail {
        public final String to;
        public final String theme;
        public final String message;

        Mail(String to, String theme, String message) {
            this.to = to;
            this.theme = theme;
            this.message = message;
        }

        @Override
        public String toString() {
            return "Mail{to=" + to + ", theme=" + theme + ", message=" + message + "}";
        }
    }

    /**
     * onUser finds the user, calls apply once and turns false into a "bad input" answer without
     * undoing anything, so each handler checks its input before any put.
     */
    private interface Change {
        /** Applies the request to the user; false means bad input (nothing must have changed). */
        boolean apply(Map<String, Object> user);
    }

    /**
     * Kept as given, 0 included; the port actually bound is read back from the HttpServer in
     * port().
     */
    private final int requestedPort;
    /**
     * Absolute and normalized, so serveFile can test resolved paths with startsWith.
     */
    private final Path dataDir;
    /**
     * Keyed by trimmed email, in insertion order; the scans in byRefCode and byIdOrEmail return
     * the first match in this order, and re-keying a user moves it to the end.
     */
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /**
     * One flat list for all users, in insertion order; transactionsOf filters it by ID and sorts
     * on every call.
     */
    private final List<Map<String, Object>> transactions = new ArrayList<>();
    private final List<Mail> outbox = new ArrayList<>();
    /**
     * Maps the path after "/api/" (e.g. "add.php") to a handler that takes the parsed parameters
     * and returns the body; filled once in the constructor and only read afterwards.
     */
    private final Map<String, Function<Map<String, String>, String>> endpoints = new HashMap<>();
    private final Random random = new Random();
    /**
     * Grows by one for each added transaction and is never reused, even after delete_transaction.
     */
    private int nextTransactionId = 1;
    /**
     * Null means plug files are served as stored; volatile because serveFile reads it outside the
     * lock while setPlugScreen may write from another thread.
     */
    private volatile Boolean plugAvailable;
    /**
     * Non-null exactly while started; start() and stop() test it so a repeated call does nothing.
     */
    private HttpServer http;
    private ExecutorService executor;

    /**
     * registerEndpoints only fills the table; nothing is bound until start().
     */
    public LocalServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir.toAbsolutePath().normalize();
        registerEndpoints();
    }

    /** Starts a server on {@code port} (0 = a free port) with the data folder {@link #DEFAULT_DATA_DIR}. */
    public static LocalServer start(int port) throws IOException {
        return new LocalServer(port, DEFAULT_DATA_DIR).start();
    }

    public static void main(String[] args) throws Exception {
        // Port 0 asks the system for a free port; the printed base URL shows the one chosen.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA_DIR;
        LocalServer server = new LocalServer(port, data).start();
        System.out.println(server.baseUrl());
        System.out.flush();
        // The server's threads are daemons, so this join on the current thread, which never ends,
        // is what keeps the JVM running until it is killed.
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- lifecycle and test API

    public synchronized LocalServer start() throws IOException {
        if (http != null) {
            return this;
        }
        // Checked before binding, so a wrong data folder fails at once instead of as a 404 for
        // every file.
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("data folder not found: " + dataDir);
        }
        // Bound to the loopback address only, so the server answers on this machine alone; backlog
        // 0 leaves the queue length to the system.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        // Daemon threads from a cached pool, so request threads never keep the JVM alive on their
        // own.
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        // Every path goes to handle(), which does its own routing and answers 404 for the rest.
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            // Delay 0 stops at once without waiting for open exchanges; clearing http lets a later
            // start() bind a new server.
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** E.g. {@code http://127.0.0.1:PORT/}. */
    public synchronized String baseUrl() {
        // Throws IllegalStateException through port() when the server is not running.
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Overrides {@code isAviable} in every served plug file. */
    public void setPlugScreen(boolean available) {
        // Takes effect on the next plug file served; the stored files are not changed.
        plugAvailable = available;
    }

    /** Creates a user as add.php does (ID = email, a fresh 8-digit REF_CODE); null if the email is taken. */
    public synchronized Map<String, Object> createUser(String email, String password, String name, long value) {
        // Goes through insertUser like add.php, but with the email as the ID and no sent code, so
        // freeRefCode draws a fresh one; the value is stored as given, without the clamp add.php
        // applies.
        return insertUser(email, password, name, email, null, value);
    }

    /** The live record of a user (keys as in UserModel's JSON), or null. Change it through {@link #setUserField}. */
    public synchronized Map<String, Object> user(String email) {
        return users.get(email);
    }

    public synchronized Object userField(String email, String key) {
        Map<String, Object> user = users.get(email);
        // Null both for an unknown user and for a missing key.
        return user == null ? null : user.get(key);
    }

    /** Sets one field (dates as {@link Date}, numbers as the model's type); setting EMAIL re-keys the user. */
    public synchronized void setUserField(String email, String key, Object value) {
        Map<String, Object> user = users.get(email);
        if (user == null) {
            throw new IllegalArgumentException("no user " + email);
        }
        user.put(key, value);
        // The old key is removed and the record put back under the new value, which also moves it
        // to the end of the users order.
        if ("EMAIL".equals(key)) {
            users.remove(email);
            users.put(String.valueOf(value), user);
        }
    }

    /** The live transaction records of a user (by user ID or email), newest first. */
    public synchronized List<Map<String, Object>> transactions(String userId) {
        // Accepts an email too, since userIdFor maps it to the stored ID; an unknown key is used
        // as an ID as it stands.
        return transactionsOf(userIdFor(userId));
    }

    /** The mails the recovery endpoint accepted, oldest first. */
    public synchronized List<Mail> outbox() {
        // A copy, so the caller's list does not grow as more mails arrive.
        return new ArrayList<>(outbox);
    }

    private int port() {
        if (http == null) {
            throw new IllegalStateException("server not started");
        }
        // The actual port, which differs from requestedPort when 0 was asked.
        return http.getAddress().getPort();
    }

    // ---------------------------------------------------------------- endpoints

    private void registerEndpoints() {
        // VALUE missing or not a number gives 0, and a negative one is clamped, e.g. VALUE=-5
        // stores 0; an empty or taken email answers {"success":0}.
        endpoints.put("add.php", p -> {
            Long value = longParam(p, "VALUE");
            Map<String, Object> user = insertUser(p.get("EMAIL"), p.get("PASSWORD"), p.get("NAME"), p.get("ID"),
                    p.get("REF_CODE"), value == null ? 0 : Math.max(0, value));
            return user == null ? json(obj("success", 0)) : usersJson(user);
        });
        endpoints.put("get_user_updated_v2.php", p -> {
            Map<String, Object> user = byIdOrEmail(p.get("EMAIL"));
            // The EMAIL field may hold an ID as well, through byIdOrEmail; PASSWORD is compared
            // only when it is sent, so a request without it reads any user.
            if (user == null || (p.containsKey("PASSWORD") && !p.get("PASSWORD").equals(user.get("PASSWORD")))) {
                return json(obj("success", 0));
            }
            // Refreshed on every successful read, so the answer carries the server's current time.
            user.put("CURRENT_SERVER_DATE", now());
            return usersJson(user);
        });
        // This and the other onUser endpoints find the user through its REF_CODE parameter, not
        // through email or ID.
        endpoints.put("update_value.php", p -> onUser(p, false, u -> {
            Long value = longParam(p, "VALUE");
            return value != null && value >= 0 && put(u, "VALUE", value);
        }));
        endpoints.put("update_clicker.php", p -> onUser(p, false, u -> {
            Integer boost = intParam(p, "BOOST");
            // A BOOST below 1 is stored as 1 (BOOST=0 gives 1), and TIMER1 restarts at the current
            // time.
            return boost != null && put(u, "BOOST1", Math.max(1, boost)) && put(u, "TIMER1", now());
        }));
        endpoints.put("update_build_and_package.php", p -> onUser(p, false, u ->
                p.get("BUILD_AND_PACKAGE") != null && put(u, "BUILD_AND_PACKAGE", p.get("BUILD_AND_PACKAGE"))));
        endpoints.put("update_boost_level.php", p -> onUser(p, false, u -> {
            Integer power = intParam(p, "POWER");
            if (power == null || power < 0) {
                return false;
            }
            // Only the exact value 1 restarts the bonus timer; this runs after POWER was checked,
            // so a rejected request changes nothing.
            if (Integer.valueOf(1).equals(intParam(p, "BONUS_TIMER"))) {
                u.put("BONUS_TIMER", now());
            }
            return put(u, "POWER", power);
        }));
        // Endpoints passing true answer with the bare user object, not wrapped in the users array
        // as usersJson does.
        endpoints.put("update_ref_payed.php", p -> onUser(p, true, u -> {
            Integer payed = intParam(p, "REF_PAYED");
            return payed != null && payed >= 0 && put(u, "REF_PAYED", payed);
        }));
        endpoints.put("zeroing_user_power.php", p -> onUser(p, false, u -> put(u, "POWER", 0)));
        endpoints.put("update_quest.php", p -> onUser(p, true, u ->
                p.get("QUEST") != null && put(u, "QUEST", p.get("QUEST"))));
        endpoints.put("update_daily.php", p -> onUser(p, true, u -> put(u, "DAILY", now())));
        endpoints.put("update_email.php", p -> onUser(p, false, u -> {
            // Rejects a blank email and one held by another user; sending the user's own email
            // passes and only moves the record to the end of the order.
            String email = trim(p.get("EMAIL"));
            String old = (String) u.get("EMAIL");
            if (email.isEmpty() || (!email.equals(old) && users.containsKey(email))) {
                return false;
            }
            users.remove(old);
            users.put(email, u);
            return put(u, "EMAIL", email);
        }));
        // Adds one to REFERALS of the user named by REF_CODE.
        endpoints.put("update.php", p -> onUser(p, false, u -> put(u, "REFERALS", number(u, "REFERALS") + 1)));
        endpoints.put("update_entered_code.php", p -> onUser(p, false, u -> {
            // The referrer is found by the entered code; a code can be set only once (ENTERED_CODE
            // still empty), only to an existing user's code and never to the user's own.
            String code = trim(p.get("ENTERED_CODE"));
            Map<String, Object> referrer = byRefCode(code);
            return "".equals(u.get("ENTERED_CODE")) && referrer != null && referrer != u
                    && put(u, "ENTERED_CODE", code);
        }));
        endpoints.put("update_ten.php", p -> onUser(p, true, u -> {
            Integer ten = intParam(p, "TEN");
            return ten != null && put(u, "TEN", ten);
        }));
        endpoints.put("add_transaction.php", p -> {
            Map<String, Object> user = byIdOrEmail(p.get("ID"));
            Long value = longParam(p, "VALUE");
            // VALUE must be a positive whole number; zero, negative or missing values are refused.
            if (user == null || value == null || value <= 0) {
                return resultJson(0, "unknown user or bad value");
            }
            String userId = (String) user.get("ID");
            // Status 0 or 2 counts as still open, so a user has at most one such transaction at a
            // time.
            for (Map<String, Object> t : transactionsOf(userId)) {
                int status = number(t, "STATUS");
                if (status == 0 || status == 2) {
                    return resultJson(0, "a transaction is already in progress");
                }
            }
            // A new transaction starts with status 0 and an empty message; its DATE is in whole
            // seconds, see now().
            transactions.add(obj("ID", userId, "TRANZACTION_ID", nextTransactionId++, "VALUE", value,
                    "MESSAGE", "", "DATE", now(), "STATUS", 0));
            return resultJson(1, "transaction added");
        });
        endpoints.put("get_transactions.php", p -> {
            // success tells only whether the ID or email is known; the list is sent either way,
            // looked up under the raw key when the user is unknown.
            boolean known = byIdOrEmail(p.get("ID")) != null;
            return transactionsJson(known ? 1 : 0, transactionsOf(userIdFor(p.get("ID"))));
        });
        endpoints.put("delete_transaction.php", p -> {
            Map<String, Object> t = transactionById(p);
            // Answers success 1 with an empty list when a transaction with that TRANZACTION_ID was
            // removed, else 0.
            return transactionsJson(t != null && transactions.remove(t) ? 1 : 0, List.of());
        });
        endpoints.put("update_value_tranzaction.php", p -> {
            Map<String, Object> t = transactionById(p);
            Integer status = intParam(p, "STATUS");
            // Only statuses 0 to 4 are accepted; the answer carries the changed record.
            if (t == null || status == null || status < 0 || status > 4) {
                return transactionsJson(0, List.of());
            }
            t.put("STATUS", status);
            return transactionsJson(1, List.of(t));
        });
        endpoints.put("update_value_tranzaction_appelation.php", p -> {
            Map<String, Object> t = transactionById(p);
            // A missing MESSAGE is refused, while an empty one clears the text.
            if (t == null || p.get("MESSAGE") == null) {
                return transactionsJson(0, List.of());
            }
            t.put("MESSAGE", p.get("MESSAGE"));
            return transactionsJson(1, List.of(t));
        });
        endpoints.put("get_referals_list.php", p -> {
            String code = trim(p.get("REF_CODE"));
            List<Map<String, Object>> names = new ArrayList<>();
            for (Map<String, Object> u : users.values()) {
                // A user counts as a referral of code when its ENTERED_CODE equals it; an empty
                // code matches nobody.
                if (!code.isEmpty() && code.equals(u.get("ENTERED_CODE"))) {
                    String email = (String) u.get("EMAIL");
                    names.add(obj("name", email == null || email.isEmpty() ? u.get("NAME") : email));
                }
            }
            // success is 1 only if some user owns the code, though the list is built either way.
            return json(obj("success", byRefCode(code) == null ? 0 : 1, REF_USERS, names));
        });
        // The user is found by uid (ID or email) and the reward reset to 0L, keeping it a Long as
        // insertUser stores it.
        endpoints.put("clear_bitlabs.php", p -> clearReward(p, "BITLABS"));
        endpoints.put("clear_offertoro.php", p -> clearReward(p, "OFFERTORO"));
        // An empty body, so send() answers 200 with no content.
        endpoints.put("ping.php", p -> "");
    }

    private String recovery(Map<String, String> p) {
        String to = trim(p.get("to_email"));
        // Both the exact token and a non-blank to_email are needed; the answer is plain "0" or
        // "1", not JSON.
        if (!RECOVERY_TOKEN.equals(p.get("token")) || to.isEmpty()) {
            return "0";
        }
        // The mail is only kept for outbox() to return; theme and message are stored as sent, null
        // included.
        outbox.add(new Mail(to, p.get("theme"), p.get("message")));
        return "1";
    }

    private Map<String, Object> insertUser(String email, String password, String name, String id,
                                           String refCode, long value) {
        email = trim(email);
        // The email is trimmed first, so " a@b " and "a@b" are the same user; a blank or taken
        // email gives null.
        if (email.isEmpty() || users.containsKey(email)) {
            return null;
        }
        Date now = now();
        // A LinkedHashMap, so the keys reach the JSON in this order; every timer starts at PAST so
        // each is due at once.
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("TIMER1", PAST);
        u.put("BOOST1", 1);
        u.put("REF_CODE", freeRefCode(trim(refCode)));
        // A blank ID falls back to the email.
        u.put("ID", trim(id).isEmpty() ? email : trim(id));
        u.put("NAME", name == null ? "" : name);
        u.put("REFERALS", 0);
        u.put("VALUE", value);
        u.put("BONUS", 0);
        u.put("FIRSTLAUNCH", 1);
        u.put("TIMER6", PAST);
        u.put("TIMER24", PAST);
        u.put("BOOST", PAST);
        u.put("CURRENT_SERVER_DATE", now);
        u.put("ACC_CREATED", now);
        u.put("ENTERED_CODE", "");
        u.put("DAILY", PAST);
        u.put("QUEST", "");
        u.put("TEN", 0);
        u.put("REF_PAYED", 0);
        u.put("BONUS_TIMER", PAST);
        u.put("POWER", 0);
        u.put("EMAIL", email);
        u.put("BITLABS", 0L);
        u.put("OFFERTORO", 0L);
        u.put("PASSWORD", password == null ? "" : password);
        u.put("LUCKY_TIMER", PAST);
        u.put("BUILD_AND_PACKAGE", "");
        users.put(email, u);
        return u;
    }

    /** The sent code if it has 8 digits and is free, else a fresh unique 8-digit code. */
    private int freeRefCode(String sent) {
        // Eight digits with no leading zero, 10000000 to 99999999; "01234567" or a code another
        // user owns falls through to a random one.
        if (sent.matches("[1-9][0-9]{7}") && byRefCode(sent) == null) {
            return Integer.parseInt(sent);
        }
        while (true) {
            // nextInt(90_000_000) gives 0 to 89999999, so code spans the same range as the
            // pattern; a clash with an owned code draws again.
            int code = 10_000_000 + random.nextInt(90_000_000);
            if (byRefCode(String.valueOf(code)) == null) {
                return code;
            }
        }
    }

    private String onUser(Map<String, String> p, boolean answerUser, Change change) {
        // A missing or blank REF_CODE matches nobody, so the answer is "user not found".
        Map<String, Object> user = byRefCode(p.get("REF_CODE"));
        if (user == null) {
            return resultJson(0, "user not found");
        }
        if (!change.apply(user)) {
            return resultJson(0, "bad input");
        }
        return answerUser ? json(user) : resultJson(1, "ok");
    }

    private String clearReward(Map<String, String> p, String key) {
        Map<String, Object> user = byIdOrEmail(p.get("uid"));
        if (user == null) {
            return resultJson(0, "user not found");
        }
        user.put(key, 0L);
        return resultJson(1, "ok");
    }

    // ---------------------------------------------------------------- lookups

    private Map<String, Object> byRefCode(String code) {
        String wanted = trim(code);
        for (Map<String, Object> u : users.values()) {
            // REF_CODE is stored as an Integer and compared through String.valueOf, so code
            // 12345678 matches "12345678" and, after trimming, " 12345678 ".
            if (!wanted.isEmpty() && wanted.equals(String.valueOf(u.get("REF_CODE")))) {
                return u;
            }
        }
        return null;
    }

    /** The user whose EMAIL or ID equals key; an empty key matches nobody. */
    private Map<String, Object> byIdOrEmail(String key) {
        String wanted = trim(key);
        if (wanted.isEmpty()) {
            return null;
        }
        // Emails are the map keys, so an email hits directly; only then are IDs scanned in
        // insertion order.
        if (users.containsKey(wanted)) {
            return users.get(wanted);
        }
        for (Map<String, Object> u : users.values()) {
            if (wanted.equals(u.get("ID"))) {
                return u;
            }
        }
        return null;
    }

    private String userIdFor(String key) {
        Map<String, Object> user = byIdOrEmail(key);
        return user == null ? trim(key) : (String) user.get("ID");
    }

    private List<Map<String, Object>> transactionsOf(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : transactions) {
            // An empty ID matches no transaction.
            if (!userId.isEmpty() && userId.equals(t.get("ID"))) {
                list.add(t);
            }
        }
        // Sorted by DATE then TRANZACTION_ID and the whole order reversed: newest first, and
        // within one second (now() keeps whole seconds) the higher ID first, so IDs 3 and 4 added
        // in the same second list as 4, 3.
        list.sort(Comparator.comparing((Map<String, Object> t) -> (Date) t.get("DATE"))
                .thenComparing(t -> number(t, "TRANZACTION_ID")).reversed());
        return list;
    }

    private Map<String, Object> transactionById(Map<String, String> p) {
        Integer id = intParam(p, "TRANZACTION_ID");
        for (Map<String, Object> t : transactions) {
            // A missing or non-numeric TRANZACTION_ID gives a null id, which matches nothing.
            if (id != null && id == number(t, "TRANZACTION_ID")) {
                return t;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // Read before routing, so the request body is consumed on every path, files and 404s
            // included.
            Map<String, String> params = params(exchange);
            if (path.startsWith("/api/106/") || path.startsWith("/servers/")) {
                // "/api/106/plug/x.json" becomes "106/plug/x.json" and "/servers/list.json"
                // becomes "servers/list.json", both resolved under the data folder.
                serveFile(exchange, path.startsWith("/api/") ? path.substring(5) : path.substring(1));
            } else if (path.equals("/mail/send_recovery.php")) {
                String body;
                // The lock covers only building the body; send() runs after it is released, so a
                // slow client does not hold up other requests.
                synchronized (this) {
                    body = recovery(params);
                }
                send(exchange, 200, body);
            } else if (path.startsWith("/api/") && endpoints.containsKey(path.substring(5))) {
                String body;
                synchronized (this) {
                    body = endpoints.get(path.substring(5)).apply(params);
                }
                send(exchange, 200, body);
            } else {
                send(exchange, 404, "");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, resultJson(0, "server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String relative) throws IOException {
        // A path such as "servers/../../x" normalizes outside dataDir, fails the startsWith test
        // and answers 404 like a missing file.
        Path file = dataDir.resolve(relative).normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "");
            return;
        }
        // Files are read as UTF-8 and each @PORT@ becomes the bound port, so URLs in them point
        // back at this server.
        String text = Files.readString(file, StandardCharsets.UTF_8).replace("@PORT@", String.valueOf(port()));
        // Read once into a local, so one request sees one value even if setPlugScreen runs
        // meanwhile.
        Boolean plug = plugAvailable;
        if (plug != null && relative.startsWith("106/plug/")) {
            // Rewrites every "isAviable" pair set to true or false, with any spacing around the
            // colon, only in files under 106/plug/.
            text = text.replaceAll("\"isAviable\"\\s*:\\s*(true|false)", "\"isAviable\":" + plug);
        }
        send(exchange, 200, text);
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        // Body fields are read after the query, so a key present in both keeps the body's value.
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without '=' becomes a key with an empty value: "a=1&b" gives a="1" and b="";
            // URLDecoder also turns '+' into a space.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells HttpServer there is no body, so nothing is written for an empty
        // answer; the JSON content type is set even on 404s.
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- small helpers and JSON

    private static Date now() {
        // Milliseconds are cut to whole seconds, e.g. 123456789 becomes 123456000, matching
        // DATE_FORMAT's precision.
        return new Date(System.currentTimeMillis() / 1000 * 1000);
    }

    private static String trim(String s) {
        // Null becomes "", so lookups and parsers treat a missing parameter like a blank one.
        return s == null ? "" : s.trim();
    }

    /**
     * Always true, so it can end a chain of && checks in a Change: the put runs only if every
     * check before it passed.
     */
    private static boolean put(Map<String, Object> map, String key, Object value) {
        map.put(key, value);
        return true;
    }

    private static int number(Map<String, Object> map, String key) {
        // Works for Integer and Long alike; a missing key throws NullPointerException, which
        // inside a request surfaces as a 500 from handle().
        return ((Number) map.get(key)).intValue();
    }

    private static Integer intParam(Map<String, String> p, String key) {
        try {
            // A missing parameter trims to "" and fails to parse, so absent and non-numeric both
            // give null.
            return Integer.valueOf(trim(p.get(key)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long longParam(Map<String, String> p, String key) {
        try {
            return Long.valueOf(trim(p.get(key)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Expects alternating String keys and values; their order becomes the JSON field order.
     */
    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String usersJson(Map<String, Object> user) {
        return json(obj("success", 1, USERS, List.of(user)));
    }

    private static String resultJson(int success, String message) {
        return json(obj("success", success, "message", message));
    }

    private static String transactionsJson(int success, List<Map<String, Object>> list) {
        return json(obj("success", success, TRANSACTIONS, list));
    }

    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value == null) {
            sb.append("null");
        } else if (value instanceof Map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                sb.append(sep);
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof Collection) {
            sb.append('[');
            String sep = "";
            for (Object item : (Collection<?>) value) {
                sb.append(sep);
                write(sb, item);
                sep = ",";
            }
            sb.append(']');
        } else if (value instanceof Number || value instanceof Boolean) {
            // Numbers and booleans go out bare, e.g. 1 and true; any other type falls to its
            // quoted toString.
            sb.append(value);
        } else if (value instanceof Date) {
            // Dates become "yyyy-MM-dd HH:mm:ss" strings in the JVM's default zone, the same zone
            // PAST was built in.
            quote(sb, LocalDateTime.ofInstant(((Date) value).toInstant(), ZoneId.systemDefault()).format(DATE_FORMAT));
        } else {
            quote(sb, value.toString());
        }
    }

    private static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        sb.append('"');
    }
}
