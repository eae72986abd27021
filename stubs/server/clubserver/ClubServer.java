package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the club's backend server: the members' API of the app's Retrofit interface (ServerApi, paths in
 * ApiPath), on 127.0.0.1 at a free port. The state is in memory, seeded from club-data.json; every answer is computed
 * from the state and the request. {@code ClubServer server = ClubServer.start(); server.url(); server.stop();}
 * <p>
 * api/auth/login and api/auth/bearer-token hand out random tokens; the other calls carry one as the access_token
 * parameter or as "Authorization: Bearer". No valid token: 401 {"message":"Invalid access token"}; other errors
 * are 4xx {"success":false,"message":...}.
 */
public final class ClubServer {

    public static final String CLIENT_ID = "selrovio-test-client";
    public static final String CLIENT_SECRET = "club-stand-in-secret";
    /** The seeded member, primary profile of a family account with a spouse and a child (dependent). */
    public static final String MEMBER_LOGIN = "alex.morgan";
    public static final String MEMBER_PASSWORD = "Tennis#2024";
    public static final String MEMBER_EMAIL = "alex.morgan@mail.example";
    public static final String MEMBER_SSO_ID = "880001";
    public static final int MEMBER_ID = 1001;
    public static final int SPOUSE_ID = 1002;
    public static final int DEPENDENT_ID = 1003;
    /** Another member: a participant to search for, registered for classes. */
    public static final int OTHER_MEMBER_ID = 1101;
    public static final long TOKEN_LIFETIME_SECONDS = 24 * 60 * 60;

    enum Access { OPEN, ANY_TOKEN, MEMBER }

    interface Handler {
        Object handle(ApiRequest request) throws ApiError;
    }

    private static final class Route {
        final String mMethod;
        final Pattern mPattern;
        final List<String> mNames = new ArrayList<>();
        final Access mAccess;
        final Handler mHandler;

        Route(String method, String path, Access access, Handler handler) {
            mMethod = method;
            mAccess = access;
            mHandler = handler;
            Matcher names = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (names.find()) {
                mNames.add(names.group(1));
            }
            mPattern = Pattern.compile("/" + path.replaceAll("\\{\\w+}", "([^/]+)") + "/?");
        }
    }

    /** A token and whose it is (userId 0: a guest's public token). */
    static final class Session {
        final int mUserId;
        volatile long mExpiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000;

        Session(int userId) {
            mUserId = userId;
        }
    }

    private final HttpServer mHttp;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "club-server");
        thread.setDaemon(true);
        return thread;
    });
    private final String mUrl;
    private final ClubState mState;
    private final List<Route> mRoutes = new ArrayList<>();
    private final Map<String, Session> mSessions = new ConcurrentHashMap<>();
    /** refresh token -> user id */
    private final Map<String, Integer> mRefreshTokens = new ConcurrentHashMap<>();
    private final SecureRandom mRandom = new SecureRandom();

    private ClubServer(int port) throws IOException {
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mUrl = "http://127.0.0.1:" + mHttp.getAddress().getPort() + "/";
        mState = new ClubState(mUrl);
        ClassHandlers classes = new ClassHandlers(mState, this);
        ReservationHandlers reservations = new ReservationHandlers(mState, this);
        new AuthClubHandlers(mState, this).register();
        new AccountHandlers(mState, this).register();
        new ProfileHandlers(mState, this, classes, reservations).register();
        classes.register();
        reservations.register();
        mHttp.setExecutor(mExecutor);
        mHttp.createContext("/", this::serve);
        mHttp.start();
    }

    /** Starts a server with a fresh state on a free port of 127.0.0.1. */
    public static ClubServer start() {
        return start(0);
    }

    public static ClubServer start(int port) {
        try {
            return new ClubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("The club server could not start", e);
        }
    }

    public void stop() {
        mHttp.stop(0);
        mExecutor.shutdownNow();
    }

    /** @return the base URL, "http://127.0.0.1:PORT/" */
    public String url() {
        return mUrl;
    }

    /** Makes every token handed out so far expire (refresh tokens stay usable). */
    public void expireTokens() {
        mSessions.values().forEach(session -> session.mExpiresAt = 0);
    }

    /** Changes a club setting of the menu-items answer (e.g. "waitlistEnabled", false). */
    public void setSetting(String name, Object value) {
        synchronized (mState) {
            mState.settings().add(name, ClubState.json(value));
        }
    }

    /** Sends a plain push notification to a profile; @return its id */
    public int addNotification(int userId, String title, String text) {
        synchronized (mState) {
            return mState.addNotification(userId, title, text, 1, null);
        }
    }

    /** @return a copy of the whole state (users, classes, reservations, statementItems, outbox...) */
    public JsonObject state() {
        synchronized (mState) {
            return mState.root().deepCopy();
        }
    }

    /** @return a copy of the e-mails the server "sent" (reports, statements, password recovery...) */
    public JsonArray outbox() {
        synchronized (mState) {
            return mState.arr("outbox").deepCopy();
        }
    }

    // ---- for the handlers ----

    void route(String method, String path, Access access, Handler handler) {
        mRoutes.add(new Route(method, path, access, handler));
    }

    /** @return a new token of the user, and a refresh token too when wanted; refresh tokens are used once */
    String newToken(int userId, boolean refresh) {
        byte[] bytes = new byte[24];
        mRandom.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        if (refresh) {
            mRefreshTokens.put(token, userId);
        } else {
            mSessions.put(token, new Session(userId));
        }
        return token;
    }

    Integer useRefreshToken(String token) {
        return token == null ? null : mRefreshTokens.remove(token);
    }

    void endSession(String token) {
        mSessions.remove(token);
    }

    boolean checkClient(String clientId, String clientSecret) {
        return ClubState.str(mState.club(), "clientId").equals(clientId) && ClubState.str(mState.club(), "clientSecret").equals(clientSecret);
    }

    /** Checks "Authorization: Basic base64(clientId:clientSecret)". */
    boolean checkBasicClient(String authorization) {
        try {
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            return authorization.regionMatches(true, 0, "Basic ", 0, 6) && checkClient(pair[0], pair[1]);
        } catch (RuntimeException e) {
            return false;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        int status = 200;
        byte[] body;
        try {
            Route route = null;
            Matcher matcher = null;
            for (Route candidate : mRoutes) {
                Matcher m = candidate.mPattern.matcher(path);
                if (m.matches() && (route == null || candidate.mMethod.equals(method))) {
                    route = candidate;
                    matcher = m;
                }
            }
            if (route == null || !route.mMethod.equals(method)) {
                throw new ApiError(route == null ? 404 : 405, (route == null ? "Unknown endpoint: " : "Method not allowed: ") + method + " " + path);
            }
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
                in.write(buffer, 0, n);
            }
            ApiRequest request = new ApiRequest(exchange, in.toByteArray());
            for (int i = 0; i < route.mNames.size(); i++) {
                request.mPathParams.put(route.mNames.get(i), ApiRequest.decode(matcher.group(i + 1)));
            }
            // a member's valid token before a guest's
            for (String token : request.tokens()) {
                Session session = mSessions.get(token);
                if (session != null && System.currentTimeMillis() < session.mExpiresAt && (request.mSession == null || request.mSession.mUserId == 0)) {
                    request.mSession = session;
                }
            }
            if (route.mAccess != Access.OPEN && (request.mSession == null || (route.mAccess == Access.MEMBER && request.mSession.mUserId == 0))) {
                throw new ApiError(401, "Invalid access token" + (request.mSession == null ? "" : ": log in as a member for this"));
            }
            synchronized (mState) {
                Object result = route.mHandler.handle(request);
                body = result instanceof byte[] ? (byte[]) result : ClubState.GSON.toJson(ClubState.json(result)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.mStatus;
            body = e.toJson().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            body = ClubState.obj("success", false, "message", "Server error: " + e).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : path.startsWith("/photos/") ? "image/jpeg"
                : path.startsWith("/api/") || status != 200 ? "application/json; charset=utf-8" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs a server on the given port (default 8787) until the process is stopped. */
    public static void main(String[] args) {
        ClubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("Club server at " + server.url() + " (client " + CLIENT_ID + " / " + CLIENT_SECRET + ", member " + MEMBER_LOGIN + " / " + MEMBER_PASSWORD + ")");
    }
}
