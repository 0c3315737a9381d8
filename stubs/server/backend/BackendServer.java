/*
 * Backend stand-in. It stands in for the app's API server, which cannot be had here: the ktor client's
 * core-(lc|li|lp)-api hosts (the *_LOCAL environments name localhost:3000) and the Retrofit layer's
 * api.backend.example, both under /api/v1/. It keeps everything in memory and answers the requests that
 * shared/survey/api.md lists, in the JSON shapes of the app's serializers: JSON:API responses with
 * kebab-case attributes, snake_case request wrappers, {token, user} for logins, and the header
 * "Authorization: Bearer: <token>" (also "Bearer <token>"). Content (series, sessions, pages, topics,
 * key concepts, reminders, workshops, coaching, daily prompts, subscription codes) comes from
 * stubs/data/content.json. Premium comes only from the server's own data (premium-emails in the data
 * file, a subscription code with has-free-subscription, or setPremium from a test); a purchase sent
 * through PATCH users/{id} is recorded, not trusted.
 * Mail is not sent: magic-link and reset tokens land in an outbox, readable at GET /_stub/outbox?email=
 * or through outbox(email). POST /_stub/created_at?email=&days= dates an account back (tests of old accounts). POST /_stub/stripe_subscription?email=&id=
 * gives an account a subscription bought on the web (Stripe). Pictures are solid-colour PNGs made on request under /assets/.
 * Start: java stubs/server/backend/BackendServer.java [port]   (one file; default port 3000, 0 = a free port),
 * or java -cp target/test-classes backend.BackendServer [port]; tests: BackendServer.start(0), baseUrl(), stop().
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BackendServer {

    // ---------------------------------------------------------------- static API (start command, tests)

    private static BackendServer running;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3000;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.base + "/api/v1/");
    }

    /** Starts the stand-in on localhost:port (0 = a free port); returns the running server. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running != null) running.http.stop(0);
        running = new BackendServer(port);
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static synchronized BackendServer get() { return running; }

    public int port() { return http.getAddress().getPort(); }

    /** The server's own address, e.g. http://localhost:3000 (the API lives under /api/v1/). */
    public String baseUrl() { return base; }

    /** Test hook: the server's own record that a user pays (billing stand-ins stay unpaid otherwise). */
    public void setPremium(String email, boolean premium) {
        synchronized (lock) { User u = userByEmail(email); if (u != null) u.premium = premium; }
    }

    /** Test hook: while set, the server drops every connection unanswered, as a phone without network meets it. */
    public volatile boolean offline;

    /** Mails the server would have sent to this address (magic links, password resets), oldest first. */
    public List<Map<String, Object>> outbox(String email) {
        synchronized (lock) {
            return outbox.stream().filter(m -> email.equalsIgnoreCase((String) m.get("to"))).collect(Collectors.toList());
        }
    }

    /** Test hook: the purchases this user sent through PATCH users/{id} (recorded, never trusted). */
    public List<Map<String, Object>> purchases(String email) {
        synchronized (lock) { User u = userByEmail(email); return u == null ? List.of() : new ArrayList<>(u.purchases); }
    }

    /** Test hook: the ids of the images uploaded (POST images), oldest first. */
    public List<Long> imageIds() {
        synchronized (lock) { return images.keySet().stream().sorted().collect(Collectors.toList()); }
    }

    // ---------------------------------------------------------------- state

    private final Object lock = new Object();
    private final HttpServer http;
    private final String base;
    private final Map<String, Object> content;
    private final Instant startedAt = Instant.now().truncatedTo(ChronoUnit.HOURS);
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> magicTokens = new HashMap<>();   // token -> email
    private final Map<String, String> resetTokens = new HashMap<>();   // token -> email
    private final List<Map<String, Object>> outbox = new ArrayList<>();
    private final List<Activity> activities = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final Map<Long, byte[]> images = new HashMap<>();
    private final Map<Long, Instant> imageTimes = new HashMap<>();

    static final class User {
        long id; String password; boolean premium, suspended; Long partnerId;
        final Map<String, Object> f = new LinkedHashMap<>();              // snake_case attributes
        final Map<Long, UserSeries> series = new LinkedHashMap<>();        // by series id
        final Map<Long, UserSession> sessions = new LinkedHashMap<>();     // by session id
        final Map<Long, Answer> answers = new LinkedHashMap<>();           // by page id
        final Set<Long> singleStarted = new LinkedHashSet<>();
        final Map<Long, Instant> coachOpened = new HashMap<>(), coachCompleted = new LinkedHashMap<>();
        final Map<Long, Object> coachAnswers = new HashMap<>();
        final Set<Long> promptsOpened = new HashSet<>();                   // daily prompt ids (epoch days)
        final List<Map<String, Object>> purchases = new ArrayList<>();
        final List<String> codes = new ArrayList<>();
        Map<String, Object> device;
    }

    static final class UserSeries { long seriesId; Instant createdAt; final Map<Long, Instant> completed = new LinkedHashMap<>(); }

    static final class UserSession { long sessionId; boolean shared, compared; Instant startedAt, resumedAt; }

    static final class Answer { long id, pageId; String quizType; List<Long> selections; List<String> answer; Instant createdAt, updatedAt; }

    static final class Activity { long id, userId; Long sessionId, seriesId; String type, description, link; Instant createdAt, readAt; }

    static final class Note { long id, userId, notableId, seriesId, sessionId; String notableType, text; Instant createdAt, partnerReadAt; }

    static final class Message { long id, owner, from; String kind, text, clientId; Long coachingSessionId, dailyPromptId; Instant createdAt, readAt; }

    static final class Booking { long id, eventId, userId; String price, chargeId; Instant purchasedAt, refundedAt; }

    /** An answer other than 200 with an error body the app's ApiCallback reads ({"errors":[{"detail"}]}). */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String detail) { super(detail); this.status = status; }
    }

    /** A raw answer (bytes with a content type), or JSON with a status other than 200. */
    static final class Raw {
        final int status; final String type; final byte[] bytes;
        Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    static final class Req {
        String method, path; Map<String, String> query = new HashMap<>(); Object body; User user; List<String> args = new ArrayList<>();
        long id(int i) {
            try { return Long.parseLong(args.get(i)); } catch (NumberFormatException e) { throw new Fail(404, "Not found"); }
        }
    }

    private BackendServer(int port) throws IOException {
        content = (Map<String, Object>) Json.parse(loadContent());
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + http.getAddress().getPort();
        routes();
        routes.sort(Comparator.comparingInt(rt -> rt.pattern.pattern().split("\\(", -1).length));   // literal paths before {id} ones
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        http.start();
    }

    private static String loadContent() throws IOException {
        String prop = System.getProperty("backend.content");
        if (prop != null) return Files.readString(Paths.get(prop));
        List<Path> starts = new ArrayList<>(List.of(Paths.get("").toAbsolutePath()));
        try { starts.add(Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())); } catch (Exception ignored) { }
        for (Path start : starts)
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path p = dir.resolve("stubs/data/content.json");
                if (Files.isRegularFile(p)) return Files.readString(p);
            }
        try (InputStream in = BackendServer.class.getResourceAsStream("/content.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("stubs/data/content.json not found (set -Dbackend.content=<file>)");
    }

    // ---------------------------------------------------------------- routing

    interface Handler { Object handle(Req r); }

    private static final class Route {
        final String method; final Pattern pattern; final boolean auth; final Handler h;
        Route(String method, String path, boolean auth, Handler h) {
            this.method = method; this.auth = auth; this.h = h;
            this.pattern = Pattern.compile(path.replace("{}", "([^/]+)"));
        }
    }

    private final List<Route> routes = new ArrayList<>();

    private void on(String methods, String path, Handler h) { for (String m : methods.split(",")) routes.add(new Route(m, "/api/v1/" + path, true, h)); }

    private void open(String methods, String path, Handler h) { for (String m : methods.split(",")) routes.add(new Route(m, path.startsWith("/") ? path : "/api/v1/" + path, false, h)); }

    private void handle(HttpExchange ex) throws IOException {
        if (offline) { ex.close(); return; }
        int status; String type = "application/json; charset=utf-8"; byte[] out;
        try {
            Object result;
            synchronized (lock) { result = dispatch(ex); }
            if (result instanceof Raw) { Raw raw = (Raw) result; status = raw.status; type = raw.type; out = raw.bytes; }
            else { status = 200; out = Json.write(result).getBytes(StandardCharsets.UTF_8); }
        } catch (Fail f) {
            status = f.status;
            out = Json.write(map("errors", List.of(map("detail", f.getMessage())))).getBytes(StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | ClassCastException | IndexOutOfBoundsException | NullPointerException e) {
            status = 400;
            out = Json.write(map("errors", List.of(map("detail", "Bad request: " + e)))).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Json.write(map("errors", List.of(map("detail", "Server error: " + e)))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int eq = kv.indexOf('=');
            r.query.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!text.isBlank()) {
            try { r.body = Json.parse(text); } catch (RuntimeException e) { throw new Fail(400, "Malformed JSON body"); }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String token = auth.replaceFirst("^\\s*Bearer:?\\s*", "").trim();
            Long uid = tokens.get(token);
            if (uid != null && users.containsKey(uid) && !users.get(uid).suspended) r.user = users.get(uid);
        }
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            if (rt.auth && r.user == null) throw new Fail(401, "You need to sign in or sign up before continuing.");
            for (int i = 1; i <= m.groupCount(); i++) r.args.add(m.group(i));
            return rt.h.handle(r);
        }
        throw pathKnown ? new Fail(405, "Method not allowed") : new Fail(404, "Not found: " + r.path);
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // auth and account
        open("POST", "user_token", this::signIn);
        open("POST", "facebook_user_token", this::facebookSignIn);
        open("POST", "magic_links", r -> {
            String email = str(find(r.body, "email"));
            User u = userByEmail(email);
            if (u == null) throw new Fail(404, "No account uses that email.");
            String token = newToken(); magicTokens.put(token, u.f.get("email").toString());
            mail(email, "magic_link", token, base + "/" + token + "/magic_link");   // the app reads the code from the link path's first segment
            return map("sent", true);
        });
        open("POST", "passwords", r -> forgotPassword(r.body));
        open("POST", "auth/change-password", r -> forgotPassword(r.body));
        open("PUT,PATCH", "passwords", r -> {
            Map p = obj(r.body, "password");
            String email = resetTokens.remove(str(p.get("reset_password_token")));
            String password = str(p.get("password"));
            if (email == null) throw new Fail(422, "Reset password token is invalid or has expired.");
            if (password == null || password.length() < 6) throw new Fail(422, "Password is too short (minimum is 6 characters).");
            User u = userByEmail(email); u.password = password;
            return authResponse(u);
        });
        open("POST", "users", this::signUp);
        open("POST", "subscription_codes/validate", r -> {
            Map code = codeFor(str(find(r.body, "code")));
            if (code == null) throw new Fail(404, "Code is not valid.");   // a code that is not known: 404 (ValidateSubscriptionCodeLauncher counts these)
            if (r.user != null) applyCode(r.user, code);
            return map("errors", List.of());
        });
        on("GET", "subscription_codes", r -> map("data", r.user.codes.stream().map(c -> res(c.hashCode() & 0xffffffL, "subscription-codes",
                map("code", c, "organization", codeFor(c).get("organization")), null)).collect(Collectors.toList())));
        open("PUT,POST,PATCH", "startup", r -> {
            Map<String, Object> info = r.body instanceof Map ? new LinkedHashMap<>((Map) r.body) : new LinkedHashMap<>();
            if (r.user != null) { r.user.device = info; r.user.f.put("device_platform", "android"); }
            Object version = firstOf(find(r.body, "app_version"), find(r.body, "appVersion"), find(r.body, "version"));
            if (version instanceof Map) version = ((Map) version).values().stream().findFirst().orElse(null);
            return map("name", str(firstOf(find(r.body, "model"), find(r.body, "device_name"), find(r.body, "deviceName"))),
                    "platform", "android", "version", version == null ? null : String.valueOf(version), "status", 200,
                    "message", r.user == null ? "Device seen" : "Device registered");
        });

        // user
        on("GET", "users/profile", r -> userResponse(r.user));
        on("GET", "users", r -> userResponse(r.user));
        on("GET", "users/{}", r -> { if (r.id(0) != r.user.id) throw new Fail(403, "Forbidden"); return userResponse(r.user); });
        on("PUT,PATCH", "users/{}", this::updateUser);
        on("POST", "users/suspend", r -> {
            r.user.f.put("canceled_at", now());
            Object answer = userResponse(r.user);
            r.user.suspended = true;
            tokens.values().removeIf(v -> v == r.user.id);
            return answer;
        });
        on("POST,GET", "users/export_data", r -> exportData(r.user));
        on("PUT", "users/unpair", r -> {
            User p = partner(r.user);
            if (p == null) throw new Fail(422, "You are not paired with a partner.");
            r.user.partnerId = null; p.partnerId = null;
            for (User u : List.of(r.user, p)) { u.f.put("partner_code_used", false); u.f.put("is_primary_user", true); }
            return userResponse(r.user);
        });
        on("PUT", "users/coaching_chat_opened", r -> {
            for (Message m : messages) if ("chat".equals(m.kind) && inCouple(r.user, m.owner) && m.from != r.user.id && m.readAt == null) m.readAt = Instant.now();
            r.user.f.put("coaching_chat_opened_at", now());
            return map();
        });

        // content
        on("GET", "series", r -> map("data", list("series").stream().map(this::seriesRes).collect(Collectors.toList()),
                "included", list("series-categories").stream().map(c -> res(num(c.get("id")), "series-categories", fill(c.get("attributes")), null)).collect(Collectors.toList())));
        on("GET", "series/{}", r -> {
            Map s = byId("series", r.id(0));
            return map("data", seriesRes(s), "included", longs(s.get("sessions")).stream().map(id -> sessionRes(byId("sessions", id))).collect(Collectors.toList()));
        });
        on("GET", "sessions", r -> sessionList(list("sessions").stream().filter(s -> !isSingle(s)).collect(Collectors.toList())));
        on("GET", "sessions/{}", r -> sessionDetail(byId("sessions", r.id(0))));
        on("GET", "sessions/{}/series_recommendations", r -> {
            Map session = byId("sessions", r.id(0));
            Long own = session.get("series") == null ? null : num(session.get("series"));
            List<Map> recs = list("series").stream().filter(s -> !Objects.equals(num(s.get("id")), own) && !r.user.series.containsKey(num(s.get("id"))))
                    .filter(s -> longs(s.get("required-series")).stream().allMatch(q -> r.user.series.containsKey(q) && seriesDone(r.user.series.get(q)))) // series the user can start
                    .sorted(Comparator.comparingLong(s -> num(attr(s, "position")))).limit(3).collect(Collectors.toList());
            return map("data", recs.stream().map(this::seriesRes).collect(Collectors.toList()));
        });
        on("GET", "users/next_session", r -> {
            Map next = nextSession(r.user);
            if (next == null) throw new Fail(404, "No next session.");
            return sessionDetail(next);
        });
        on("GET", "single_sessions", r -> sessionList(list("sessions").stream().filter(this::isSingle)
                .filter(s -> !"true".equals(r.query.get("started")) || r.user.singleStarted.contains(num(s.get("id")))).collect(Collectors.toList())));
        on("POST", "single_sessions/{}/start", r -> {
            Map s = byId("sessions", r.id(0));
            if (!isSingle(s)) throw new Fail(422, "Not a single session.");
            r.user.singleStarted.add(r.id(0));
            userSession(r.user, r.id(0)).startedAt = Instant.now();
            return map("data", userSessionRes(r.user, r.id(0)));
        });
        on("GET", "topics", r -> map("data", list("topics").stream().map(this::topicRes).collect(Collectors.toList())));
        on("GET", "topics/{}", r -> map("data", topicRes(byId("topics", r.id(0)))));
        on("GET", "key_concepts", r -> {
            List<Map> kcs = list("key-concepts");
            return map("data", kcs.stream().map(k -> keyConceptRes(r.user, k)).collect(Collectors.toList()),
                    "included", kcs.stream().flatMap(k -> blocks(k).stream()).collect(Collectors.toList()));
        });
        on("GET", "key_concepts/{}", r -> {
            Map k = byId("key-concepts", r.id(0));
            return map("data", keyConceptRes(r.user, k), "included", blocks(k));
        });
        on("GET", "reminders", r -> map("data", list("reminders").stream().map(m -> {
            long id = num(m.get("id"));
            return res(id, "reminders", fill(m.get("attributes")), map("topic-records", map("data", topicRecords("Reminder", id))));
        }).collect(Collectors.toList())));
        on("GET", "activities", r -> map("data", activities.stream().filter(a -> a.userId == r.user.id)
                .sorted(Comparator.comparing((Activity a) -> a.createdAt).reversed()).map(this::activityRes).collect(Collectors.toList())));
        on("PUT,PATCH,POST", "activities/{}", r -> {
            Activity a = activities.stream().filter(x -> x.id == r.id(0) && x.userId == r.user.id).findFirst().orElseThrow(() -> new Fail(404, "Not found"));
            Object read = find(r.body, "read");
            a.readAt = Boolean.FALSE.equals(read) ? null : (a.readAt == null ? Instant.now() : a.readAt);
            return map("data", activityRes(a));
        });
        on("POST", "images", r -> {
            String data = str(find(r.body, "image_data"));
            if (data == null || data.isBlank()) throw new Fail(422, "Image data is missing.");
            byte[] bytes;
            try { bytes = Base64.getMimeDecoder().decode(data.replaceFirst("^data:[^,]*,", "")); } catch (IllegalArgumentException e) { throw new Fail(422, "Image data is not base64."); }
            long id = ++nextId; images.put(id, bytes); imageTimes.put(id, Instant.now());
            return imageResponse(id);
        });
        on("GET", "images/{}", r -> { if (!images.containsKey(r.id(0))) throw new Fail(404, "Not found"); return imageResponse(r.id(0)); });
        open("GET", "images/{}/raw", r -> {
            byte[] b = images.get(r.id(0));
            if (b == null) throw new Fail(404, "Not found");
            return new Raw(200, b.length > 2 && (b[0] & 0xff) == 0xff ? "image/jpeg" : "image/png", b);
        });

        // user series and user sessions
        on("GET", "user_series", r -> map("data", r.user.series.values().stream().map(us -> userSeriesRes(r.user, us)).collect(Collectors.toList())));
        on("POST", "user_series", r -> {
            long sid = num(obj(r.body, "user_series").get("series_id"));
            Map s = byId("series", sid);
            for (long req : longs(s.get("required-series"))) {
                UserSeries rq = r.user.series.get(req);
                if (rq == null || !seriesDone(rq)) throw new Fail(422, "Finish \"" + attr(byId("series", req), "title") + "\" first.");
            }
            boolean added = !r.user.series.containsKey(sid);
            UserSeries us = addSeries(r.user, sid);
            if (added && partner(r.user) != null) activity(partner(r.user), "PartnerAddedSeriesToHomeActivity", name(r.user) + " added " + attr(s, "title") + " to your home.", null, sid);
            return map("data", userSeriesRes(r.user, us));
        });
        on("POST", "user_series/complete_session_with_timestamp", r -> {
            Map p = obj(r.body, "user_series");
            return map("data", userSeriesRes(r.user, completeSession(r.user, num(p.get("series_id")), num(p.get("session_id")))));
        });
        on("GET", "user_series/partner_series", r -> {
            User p = partner(r.user);
            return map("data", p == null ? List.of() : p.series.values().stream().map(us -> userSeriesRes(p, us)).collect(Collectors.toList()));
        });
        on("POST,GET", "user_series/{}/score", r -> map("score", score(r.user, r.id(0))));
        on("PUT,DELETE", "user_series/{}", r -> {
            UserSeries us = r.user.series.remove(r.id(0));
            if (us == null) throw new Fail(404, "That series is not on your home.");
            return map("data", userSeriesRes(r.user, us));
        });
        on("GET", "user_sessions/list_for_compare", r -> map("data", comparable(r.user).stream().map(id -> sessionRes(byId("sessions", id))).collect(Collectors.toList())));
        on("GET", "user_sessions/list_for_compare_ids", r -> map("data", comparable(r.user)));
        on("GET", "user_sessions/{}/score", r -> map("score", score(r.user, r.id(0))));
        on("GET", "user_sessions/{}", r -> { byId("sessions", r.id(0)); return map("data", userSessionRes(r.user, r.id(0))); });
        on("PUT,PATCH", "user_sessions/{}", r -> updateUserSession(r.user, r.id(0), obj(r.body, "user_session")));
        on("PUT,POST", "user_sessions/{}/start", r -> {
            byId("sessions", r.id(0));
            UserSession s = userSession(r.user, r.id(0));
            if (s.startedAt == null) s.startedAt = Instant.now(); else s.resumedAt = Instant.now();
            return map("data", userSessionRes(r.user, r.id(0)));
        });

        // quiz answers and comparisons
        on("GET", "user_quiz_answers/quiz_answers", r -> map("data", r.user.answers.values().stream().map(this::answerRes).collect(Collectors.toList())));
        on("PUT,PATCH,POST", "user_quiz_answers/{}", r -> map("data", answerRes(saveAnswer(r.user, r.id(0), obj(r.body, "user_quiz_answer")))));
        on("GET", "session_quiz_answers/{}", r -> map("data", quizPages(byId("sessions", r.id(0))).stream()
                .map(p -> r.user.answers.get(num(p.get("id")))).filter(Objects::nonNull).map(this::answerRes).collect(Collectors.toList())));
        on("GET", "session_comparisons/{}", r -> map("data", map("shared_quiz_answers", comparison(r.user, r.id(0)))));
        on("GET", "shared_quiz_answers/{}", r -> {
            Map s = byId("sessions", r.id(0));
            List<Object> out = new ArrayList<>();
            User p = partner(r.user);
            for (User u : p != null && sharedBy(p, r.id(0)) ? List.of(r.user, p) : List.of(r.user)) {
                List<Object> answers = new ArrayList<>();
                for (Map page : quizPages(s)) {
                    Answer a = u.answers.get(num(page.get("id")));
                    if (a != null) answers.add(map("id", a.id, "type", "user-quiz-answers", "user_id", u.id, "page_id", a.pageId, "quiz_type", a.quizType,
                            "answer", a.answer, "selections", a.selections, "created_at", iso(a.createdAt), "updated_at", iso(a.updatedAt), "quiz_item_selected_ids", a.selections));
                }
                out.add(map("user_id", u.id, "quiz_answers", answers));
            }
            return map("data", out);
        });

        // notes
        on("GET", "notes", r -> {
            Object after = firstOf(find(r.body, "created_after"), r.query.get("created_after"));
            Instant since = after == null ? null : parseTime(after);
            return noteList(r.user, n -> since == null || n.createdAt.isAfter(since));
        });
        on("POST", "notes", r -> {
            Map p = obj(r.body, "note");
            Note n = new Note();
            n.id = ++nextId; n.userId = r.user.id; n.createdAt = Instant.now();
            n.notableType = str(p.get("notable_type")); n.notableId = num(p.get("notable_id")); n.text = str(p.get("text"));
            if (n.text == null || n.text.isBlank()) throw new Fail(422, "Text can't be blank.");
            Map session;
            if ("Page".equalsIgnoreCase(n.notableType)) session = sessionOfPage(n.notableId);
            else if ("Session".equalsIgnoreCase(n.notableType)) session = byId("sessions", n.notableId);
            else throw new Fail(422, "Notable type must be Page or Session.");
            n.sessionId = num(session.get("id"));
            n.seriesId = session.get("series") == null ? 0 : num(session.get("series"));
            notes.add(n);
            User p2 = partner(r.user);
            if (p2 != null) activity(p2, "PartnerAddedNoteActivity", name(r.user) + " added a note.", n.sessionId, n.seriesId).link =
                    base + "/" + n.seriesId + "/session/" + n.sessionId + "/notes";   // the app opens the session's notes from it
            return map("data", noteRes(n));
        });
        on("PUT,PATCH", "notes/{}", r -> {
            Note n = notes.stream().filter(x -> x.id == r.id(0) && inCouple(r.user, x.userId)).findFirst().orElseThrow(() -> new Fail(404, "Not found"));
            Object read = find(r.body, "read");
            if (n.userId != r.user.id) n.partnerReadAt = Boolean.FALSE.equals(read) ? null : (n.partnerReadAt == null ? Instant.now() : n.partnerReadAt);
            Object text = find(r.body, "text");
            if (text != null && n.userId == r.user.id) n.text = str(text);
            return map("data", noteRes(n));
        });
        on("GET", "notes/page/{}", r -> {   // the notes on one page (its id), as NotesViewModel.getPageNotes(pageId) asks for them
            byId("pages", r.id(0));
            return noteList(r.user, n -> "Page".equalsIgnoreCase(n.notableType) && n.notableId == r.id(0));
        });
        on("GET", "notes/session/{}", r -> noteList(r.user, n -> n.sessionId == r.id(0)));

        // coaching, messages and daily prompts
        on("POST,GET", "coaching_sessions/current", r -> {
            Map cs = currentCoaching(r.user);
            return cs == null ? map() : coachingResponse(r.user, cs);
        });
        on("GET", "coaching_sessions/completed/count", r -> map("count", r.user.coachCompleted.size()));
        on("POST,PUT", "coaching_sessions/{}/save_answers", r -> {
            Map cs = byId("coaching-sessions", r.id(0));
            r.user.coachAnswers.put(r.id(0), firstOf(find(r.body, "answers"), r.body));
            return coachingResponse(r.user, cs);
        });
        on("POST,PUT", "coaching_sessions/{}/opened", r -> {
            Map cs = byId("coaching-sessions", r.id(0));
            r.user.coachOpened.putIfAbsent(r.id(0), Instant.now());
            return coachingResponse(r.user, cs);
        });
        on("POST,PUT", "coaching_sessions/{}/completed", r -> {
            Map cs = byId("coaching-sessions", r.id(0));
            r.user.coachOpened.putIfAbsent(r.id(0), Instant.now());
            r.user.coachCompleted.putIfAbsent(r.id(0), Instant.now());
            return coachingResponse(r.user, cs);
        });
        on("GET", "messages", r -> messageList(r.user, "chat"));
        on("POST", "messages", r -> {
            Map p = obj(r.body, "message");
            Message m = message(r.user.id, r.user.id, "chat", str(p.get("text")), str(p.get("client_id")));
            if (p.get("coaching_session_id") != null) m.coachingSessionId = num(p.get("coaching_session_id"));
            Object res = messageRes(m);
            return map("message", res, "data", res);
        });
        on("POST", "messages/add_todays_coach", r -> {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            boolean had = messages.stream().anyMatch(m -> "chat".equals(m.kind) && m.from == 0 && inCouple(r.user, m.owner) && m.coachingSessionId != null
                    && m.createdAt.atZone(ZoneOffset.UTC).toLocalDate().equals(today));
            List<Object> added = new ArrayList<>();
            if (!had) {
                if (messages.stream().noneMatch(m -> "chat".equals(m.kind) && inCouple(r.user, m.owner))) added.add(messageRes(message(r.user.id, 0, "chat", (String) content.get("coach-greeting"), null)));
                Map cs = currentCoaching(r.user);
                if (cs != null) {
                    Message m = message(r.user.id, 0, "chat", str(attr(cs, "title")), null);
                    m.coachingSessionId = num(cs.get("id"));
                    added.add(messageRes(m));
                }
            }
            return map("data", added);
        });
        on("POST", "daily_prompts/add_todays_prompt", r -> {
            long day = promptDay(find(r.body, "prompt_date"));
            r.user.promptsOpened.add(day);
            Message existing = messages.stream().filter(m -> "prompt".equals(m.kind) && m.from == 0 && Objects.equals(m.dailyPromptId, day) && inCouple(r.user, m.owner)).findFirst().orElse(null);
            if (existing != null) return map("data", List.of());
            Message m = message(r.user.id, 0, "prompt", str(prompt(day).get("text")), null);
            m.dailyPromptId = day;
            return map("data", List.of(messageRes(m)));
        });
        on("GET", "daily_prompts/current", r -> {
            long day = promptDay(r.query.get("prompt_date"));
            boolean done = messages.stream().anyMatch(m -> "prompt".equals(m.kind) && m.from == r.user.id && Objects.equals(m.dailyPromptId, day));
            return map("data", res(day, "daily-prompts", map("is-completed", done, "is-opened", r.user.promptsOpened.contains(day), "preview", prompt(day).get("preview")), null));
        });
        on("GET", "daily_prompts/messages", r -> messageList(r.user, "prompt"));
        on("POST", "daily_prompts/messages", r -> {
            Map p = obj(r.body, "message");
            Message m = message(r.user.id, r.user.id, "prompt", str(p.get("text")), str(p.get("client_id")));
            m.dailyPromptId = p.get("daily_prompt_id") == null ? promptDay(null) : num(p.get("daily_prompt_id"));
            Object res = messageRes(m);
            return map("message", res, "data", res);
        });

        // workshops
        on("GET", "workshops", r -> {
            boolean events = !"false".equals(r.query.get("include_events"));
            List<Map> ws = list("workshops");
            List<Object> included = new ArrayList<>();
            for (Map w : ws) included.addAll(workshopIncluded(r.user, w, events));
            return map("data", ws.stream().map(this::workshopRes).collect(Collectors.toList()), "included", included);
        });
        on("GET", "workshops/{}", r -> {
            Map w = byId("workshops", r.id(0));
            return map("data", workshopRes(w), "included", workshopIncluded(r.user, w, true));
        });
        on("GET", "workshops/{}/events", r -> {
            byId("workshops", r.id(0));
            return map("data", events(r.id(0)).stream().map(e -> eventRes(r.user, e, false)).collect(Collectors.toList()));
        });
        on("GET", "purchased_workshops", r -> map("data", bookings.stream().filter(b -> b.refundedAt == null && inCouple(r.user, b.userId)).map(this::bookingRes).collect(Collectors.toList())));
        on("POST", "purchased_workshops", this::book);
        on("PATCH,PUT,DELETE", "purchased_workshops/{}", r -> {
            Booking b = bookings.stream().filter(x -> x.id == r.id(0) && inCouple(r.user, x.userId)).findFirst().orElseThrow(() -> new Fail(404, "Not found"));
            if (b.refundedAt != null) throw new Fail(422, "This booking is already cancelled.");
            b.refundedAt = Instant.now();
            return map("data", bookingRes(b));
        });

        // stand-in only: mail outbox, generated pictures and sounds
        open("GET", "/_stub/outbox", r -> map("data", r.query.containsKey("email") ? outbox(r.query.get("email")) : outbox));
        // a test's account made some days ago (the home rating card asks accounts older than ten days)
        open("POST", "/_stub/created_at", r -> map("data", userByEmail(r.query.get("email")).f.put("created_at", iso(Instant.now().minus(Long.parseLong(r.query.get("days")), ChronoUnit.DAYS)))));
        open("POST", "/_stub/stripe_subscription", r -> map("data", userByEmail(r.query.get("email")).f.put("stripe_subscription_id", r.query.get("id")))); // a subscription bought on the web (Stripe)
        open("GET", "/assets/{}", r -> asset(r.args.get(0), r.query.get("c")));
    }

    // ---------------------------------------------------------------- accounts

    private Object signIn(Req r) {
        Map auth = obj(r.body, "auth");
        if (auth.get("magic_link_token") != null) {
            String email = magicTokens.remove(str(auth.get("magic_link_token")));
            User u = email == null ? null : userByEmail(email);
            if (u == null || u.suspended) throw new Fail(401, "This sign-in link is invalid or has been used.");
            return authResponse(u);
        }
        User u = userByEmail(str(auth.get("email")));
        if (u == null || u.suspended || !Objects.equals(u.password, str(auth.get("password")))) throw new Fail(401, "Invalid email or password.");
        return authResponse(u);
    }

    private Object facebookSignIn(Req r) {
        Map auth = obj(r.body, "auth");
        String token = str(auth.get("access_token"));
        if (token == null || token.isBlank()) throw new Fail(401, "Facebook access token is missing.");
        String account = "facebook:" + token;
        User u = users.values().stream().filter(x -> account.equals(x.f.get("third_party_account"))).findFirst().orElse(null);
        if (u == null) {
            u = newUser("fb" + Integer.toHexString(token.hashCode()) + "@facebook.example", null);
            u.f.put("third_party_account", account);
            if (auth.get("allow_emails_flg") != null) u.f.put("allow_emails_flg", auth.get("allow_emails_flg"));
        }
        if (u.suspended) throw new Fail(401, "This account is suspended.");
        return authResponse(u);
    }

    private Object signUp(Req r) {
        Map p = r.body instanceof Map && ((Map) r.body).get("user") instanceof Map ? (Map) ((Map) r.body).get("user") : obj(r.body, null);
        String email = str(p.get("email")), password = str(p.get("password"));
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "Email is invalid.");
        if (userByEmail(email) != null) throw new Fail(422, "Email has already been taken.");
        if (password == null || password.length() < 6) throw new Fail(422, "Password is too short (minimum is 6 characters).");
        String orgCode = str(firstOf(p.get("organisation_code"), p.get("organization_code"), p.get("organisationCode"), p.get("organizationCode")));
        Map code = null;
        if (orgCode != null && !orgCode.isBlank() && (code = codeFor(orgCode)) == null) throw new Fail(422, "Organisation code is not valid.");
        User u = newUser(email, password);
        for (String k : List.of("first_name", "last_name", "allow_emails_flg")) if (p.get(k) != null) u.f.put(k, p.get(k));
        if (code != null) applyCode(u, code);
        return authResponse(u);
    }

    private Object forgotPassword(Object body) {
        String email = str(find(body, "email"));
        User u = userByEmail(email);
        if (u == null) throw new Fail(404, "No account uses that email.");
        String token = newToken();
        resetTokens.put(token, u.f.get("email").toString());
        mail(email, "reset_password", token, base + "/reset_password/" + token);   // the app reads the token from the link path's last segment
        return map("sent", true);
    }

    private User newUser(String email, String password) {
        User u = new User();
        u.id = ++nextId; u.password = password;
        u.f.put("email", email.toLowerCase(Locale.ROOT));
        u.f.put("created_at", now());
        u.f.put("partner_code", partnerCode());
        u.f.put("sharing_code", partnerCode());
        u.f.put("partner_code_used", false);
        u.f.put("is_primary_user", true);
        u.f.put("has_free_subscription", false);
        u.f.put("allow_emails_flg", true);
        u.f.put("allow_partner_notifications", true);
        u.f.put("allow_session_comparison_notifications", true);
        u.f.put("allow_partner_message_notifications", true);
        u.premium = longsOrStrings(content.get("premium-emails")).stream().anyMatch(e -> e.equalsIgnoreCase(email));
        users.put(u.id, u);
        for (Map a : list("announcements")) activity(u, "AnnouncementActivity", str(a.get("description")), null, null).link = str(a.get("link"));
        return u;
    }

    private Object updateUser(Req r) {
        if (r.id(0) != r.user.id) throw new Fail(403, "You can only change your own account.");
        User u = r.user;
        Map p = obj(r.body, "user");
        if (p.get("partner_code") != null) pair(u, str(p.get("partner_code")));
        if (p.get("organisation_code") != null) applyCode(u, Optional.ofNullable(codeFor(str(p.get("organisation_code")))).orElseThrow(() -> new Fail(422, "Organisation code is not valid.")));
        if (p.get("receipt_data") != null) {
            Map<String, Object> purchase = new LinkedHashMap<>();
            for (String k : List.of("receipt_data", "product_id", "price", "expires_at", "is_trial")) purchase.put(k, p.get(k));
            purchase.put("recorded_at", now());
            purchase.put("validated", false);   // nothing here can check a Play receipt: premium stays as the server's data says
            u.purchases.add(purchase);
            u.f.put("receipt_data", str(p.get("receipt_data")));
        }
        if (p.get("address_attributes") instanceof Map) {
            Map<String, Object> a = new LinkedHashMap<>((Map) p.get("address_attributes"));
            Object created = u.f.get("address") instanceof Map ? ((Map) u.f.get("address")).get("created_at") : null;
            a.put("created_at", created == null ? now() : created);
            a.put("updated_at", now());
            u.f.put("address", a);
        }
        if (p.get("email") != null) {
            User other = userByEmail(str(p.get("email")));
            if (other != null && other != u) throw new Fail(422, "Email has already been taken.");
            u.f.put("email", str(p.get("email")).toLowerCase(Locale.ROOT));
        }
        if (p.get("image_id") != null) {
            long img = num(p.get("image_id"));
            if (!images.containsKey(img)) throw new Fail(422, "Image not found.");
            u.f.put("image_id", img);
            u.f.put("image_url", base + "/api/v1/images/" + img + "/raw");
            u.f.put("photo_url", base + "/api/v1/images/" + img + "/raw");
        }
        if (p.get("password") != null) {
            if (str(p.get("password")).length() < 6) throw new Fail(422, "Password is too short (minimum is 6 characters).");
            u.password = str(p.get("password"));
        }
        for (String k : List.of("first_name", "last_name", "gender", "location", "significant_other", "wedding_date", "allow_emails_flg",
                "allow_partner_notifications", "allow_daily_reflection_notifications_at", "allow_session_comparison_notifications",
                "allow_partner_message_notifications", "school_name", "dob", "qm_partner_code", "start_over_requested_at", "device_platform"))
            if (p.containsKey(k)) u.f.put(k, p.get(k));
        if (p.get("assessment_fields") instanceof Map) u.f.put("assessment_fields", p.get("assessment_fields"));
        return userResponse(u);
    }

    private void pair(User u, String code) {
        User other = users.values().stream().filter(x -> code.replace("-", "").equalsIgnoreCase(String.valueOf(x.f.get("partner_code")).replace("-", "")) && !x.suspended).findFirst().orElse(null);
        if (other == null) throw new Fail(422, "That partner code is not valid.");
        if (other == u) throw new Fail(422, "That is your own partner code.");
        if (u.partnerId != null && u.partnerId == other.id) return;
        if (u.partnerId != null) throw new Fail(422, "You are already paired. Unpair first.");
        if (other.partnerId != null) throw new Fail(422, "That person is already paired with someone else.");
        u.partnerId = other.id; other.partnerId = u.id;
        u.f.put("partner_code_used", true); u.f.put("is_primary_user", false);
        other.f.put("partner_code_used", false); other.f.put("is_primary_user", true);
        activity(other, "PairedWithPartnerActivity", name(u) + " paired with you.", null, null);
        activity(u, "PairedWithPartnerActivity", "You paired with " + name(other) + ".", null, null);
    }

    private Map codeFor(String code) {
        if (code == null) return null;
        return list("subscription-codes").stream().filter(c -> code.trim().equalsIgnoreCase(str(c.get("code")))).findFirst().orElse(null);
    }

    private void applyCode(User u, Map code) {
        String c = str(code.get("code"));
        if (!u.codes.contains(c)) u.codes.add(c);
        if (code.get("organization") != null) u.f.put("organization", code.get("organization"));
        if (Boolean.TRUE.equals(code.get("has-free-subscription"))) u.f.put("has_free_subscription", true);
        if (code.get("unlimited-workshop-code") != null) u.f.put("unlimited_workshop_code", code.get("unlimited-workshop-code"));
    }

    private User userByEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> email.trim().equalsIgnoreCase(str(u.f.get("email")))).findFirst().orElse(null);
    }

    private User partner(User u) { return u.partnerId == null ? null : users.get(u.partnerId); }

    private boolean inCouple(User u, long otherId) { return otherId == u.id || (u.partnerId != null && u.partnerId == otherId); }

    private String name(User u) {
        Object n = u.f.get("first_name");
        return n != null && !n.toString().isBlank() ? n.toString() : "Your partner";
    }

    /** Paid, by the server's own record; a couple shares it. */
    private boolean paid(User u) { User p = partner(u); return u.premium || (p != null && p.premium); }

    private boolean premium(User u) {
        User p = partner(u);
        return paid(u) || Boolean.TRUE.equals(u.f.get("has_free_subscription")) || (p != null && Boolean.TRUE.equals(p.f.get("has_free_subscription")));
    }

    /** The user in snake_case (AuthUser), with the partner nested as primary_user or secondary_user. */
    private Map<String, Object> authUser(User u, boolean nest) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.putAll(u.f);
        m.remove("address");            // AuthUser/UserAttributes "address" is not the address record (that one is a relationship)
        m.remove("coaching_chat_opened_at");
        m.put("premium", paid(u));
        if (u.f.get("assessment_fields") instanceof Map) m.put("assessment_fields", kebab((Map<String, Object>) u.f.get("assessment_fields"))); // AssessmentFieldAttributes reads "relationship-status" here too
        if (u.suspended) m.put("canceled_at", u.f.get("canceled_at"));
        User p = partner(u);
        if (nest && p != null) m.put(Boolean.TRUE.equals(u.f.get("is_primary_user")) ? "secondary_user" : "primary_user", authUser(p, false));
        return m;
    }

    private Map<String, Object> authResponse(User u) {
        String token = newToken();
        tokens.put(token, u.id);
        return map("token", token, "user", authUser(u, true));
    }

    /** UserResponse: {data: UserData, included: [UserData of the partner]} (UserResponse.included is a list of UserData). */
    private Map<String, Object> userResponse(User u) {
        User p = partner(u);
        return map("data", userData(u), "included", p == null ? List.of() : List.of(userData(p)));
    }

    private Map<String, Object> userData(User u) {
        Map<String, Object> snake = authUser(u, true);
        snake.remove("id");
        Map<String, Object> attrs = kebab(snake);
        User p = partner(u);
        Map<String, Object> rels = new LinkedHashMap<>();
        boolean primary = Boolean.TRUE.equals(u.f.get("is_primary_user"));
        rels.put("primary-user", map("data", p != null && !primary ? ref(p.id, "users") : ref(u.id, "users")));
        rels.put("secondary-user", map("data", p != null && primary ? ref(p.id, "users") : null));
        Map<String, Object> address = null;
        if (u.f.get("address") instanceof Map) {     // AddressAttributes: the relationship's data carries the record itself
            Map a = (Map) u.f.get("address");
            address = map("id", u.id, "type", "addresses", "user_id", u.id, "street", a.get("street"), "street_line_2", a.get("street_line_2"), "city", a.get("city"),
                    "zip_code", a.get("zip_code"), "country", a.get("country"), "state", a.get("state"), "created-at", a.get("created_at"), "updated_at", a.get("updated_at"));
        }
        rels.put("address", map("data", address));
        return res(u.id, "users", attrs, rels);
    }

    private Map<String, Object> exportData(User u) {
        return map("user", authUser(u, false),
                "user_series", u.series.values().stream().map(us -> userSeriesRes(u, us)).collect(Collectors.toList()),
                "user_sessions", u.sessions.keySet().stream().map(id -> userSessionRes(u, id)).collect(Collectors.toList()),
                "quiz_answers", u.answers.values().stream().map(this::answerRes).collect(Collectors.toList()),
                "notes", notes.stream().filter(n -> n.userId == u.id).map(this::noteRes).collect(Collectors.toList()),
                "messages", messages.stream().filter(m -> m.from == u.id).map(this::messageRes).collect(Collectors.toList()),
                "purchased_workshops", bookings.stream().filter(b -> b.userId == u.id).map(this::bookingRes).collect(Collectors.toList()),
                "purchases", u.purchases, "device", u.device);
    }

    private void mail(String to, String kind, String token, String link) {
        outbox.add(map("to", to.toLowerCase(Locale.ROOT), "kind", kind, "token", token, "link", link, "sent_at", now()));
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String partnerCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
            String c = b.insert(3, '-').toString();   // "ABC-DEF": the app's code field and clipboard check take this form
            if (users.values().stream().noneMatch(u -> c.equals(u.f.get("partner_code")))) return c;
        }
    }

    private Activity activity(User u, String type, String description, Long sessionId, Long seriesId) {
        Activity a = new Activity();
        a.id = ++nextId; a.userId = u.id; a.type = type; a.description = description; a.sessionId = sessionId; a.seriesId = seriesId; a.createdAt = Instant.now();
        if (sessionId != null) {   // an item that names a session opens its completed-session screen (a note's own link replaces it)
            Object series = seriesId != null ? seriesId : byId("sessions", sessionId).get("series");
            if (series != null) a.link = base + "/" + num(series) + "/session/" + sessionId + "/session_completed";
        }
        activities.add(a);
        return a;
    }

    private Map<String, Object> activityRes(Activity a) {
        return res(a.id, "activities", map("session-id", a.sessionId, "series-id", a.seriesId, "description", a.description, "read-at", iso(a.readAt),
                "created-at", iso(a.createdAt), "updated-at", iso(a.readAt != null ? a.readAt : a.createdAt), "link", a.link, "type", a.type), null);
    }

    private Map<String, Object> imageResponse(long id) {
        String url = base + "/api/v1/images/" + id + "/raw";
        Map<String, Object> attrs = map("url", url, "image-url", url, "created-at", iso(imageTimes.get(id)));
        return map("id", id, "url", url, "image_url", url, "data", res(id, "images", attrs, null));
    }

    // ---------------------------------------------------------------- content

    private List<Map> list(String key) { Object v = content.get(key); return v == null ? List.of() : (List<Map>) v; }

    private Map byId(String key, long id) {
        return list(key).stream().filter(m -> num(m.get("id")) == id).findFirst().orElseThrow(() -> new Fail(404, "Not found"));
    }

    private static Object attr(Map m, String key) { return ((Map) m.get("attributes")).get(key); }

    private boolean isSingle(Map s) { return Boolean.TRUE.equals(s.get("single")); }

    private Map<String, Object> seriesRes(Map s) {
        long id = num(s.get("id"));
        Map<String, Object> rels = map("sessions", map("data", refs(s.get("sessions"), "sessions")),
                "required-series", map("data", refs(s.get("required-series"), "series")),
                "series-category", map("data", s.get("category") == null ? null : ref(num(s.get("category")), "series-categories")),
                "topic-records", map("data", topicRecords("Series", id)));
        Map<String, Object> attrs = fill(s.get("attributes"));
        attrs.put("is-foundation-series", Boolean.TRUE.equals(s.get("foundation")));
        return res(id, "series", attrs, rels);
    }

    private Map<String, Object> sessionRes(Map s) {
        long id = num(s.get("id"));
        Map<String, Object> attrs = fill(s.get("attributes"));
        Long seriesId = s.get("series") == null ? null : num(s.get("series"));
        attrs.put("series-id", seriesId);
        attrs.put("series-title", seriesId == null ? null : attr(byId("series", seriesId), "title"));
        List<Object> pageRefs = longs(s.get("pages")).stream().map(p -> ref(p, str(byId("pages", p).get("type")))).collect(Collectors.toList());
        Map<String, Object> rels = map("series", map("data", seriesId == null ? null : ref(seriesId, "series")),
                "session-type", map("data", s.get("session-type") == null ? null : ref(num(s.get("session-type")), "session-types")),
                "pages", map("data", pageRefs), "key-concepts", map("data", refs(s.get("key-concepts"), "key-concepts")));
        return res(id, "sessions", attrs, rels);
    }

    /** Pages, their sections and the session type: the "included" of a session. */
    private List<Object> sessionIncluded(Map s) {
        List<Object> out = new ArrayList<>();
        long sid = num(s.get("id"));
        Long seriesId = s.get("series") == null ? null : num(s.get("series"));
        if (s.get("session-type") != null) {
            Map t = byId("session-types", num(s.get("session-type")));
            out.add(res(num(t.get("id")), "session-types", fill(t.get("attributes")), null));
        }
        for (long pid : longs(s.get("pages"))) {
            Map p = byId("pages", pid);
            Map<String, Object> attrs = fill(p.get("attributes"));
            attrs.put("session-id", sid); attrs.put("series-id", seriesId); attrs.put("type", p.get("type"));
            List<Object> sectionRefs = new ArrayList<>();
            for (long sec : longs(p.get("sections"))) {
                Map ps = byId("page-sections", sec);
                sectionRefs.add(ref(sec, str(ps.get("type"))));
                Map<String, Object> sa = fill(ps.get("attributes"));
                sa.put("page-id", pid); sa.put("session-id", sid); sa.put("series-id", seriesId); sa.put("type", ps.get("type"));
                out.add(res(sec, str(ps.get("type")), sa, null));
            }
            List<Object> items = new ArrayList<>();
            for (Map qi : quizItems(p)) {
                Map<String, Object> it = map("id", num(qi.get("id")), "type", "quiz-items", "page-id", pid, "title", qi.get("title"), "position", qi.get("position"),
                        "created-at", "2024-01-01T00:00:00Z", "updated-at", "2024-01-01T00:00:00Z");
                for (String k : List.of("tag", "user-field-value", "clone-from-id", "score-points")) if (qi.get(k) != null) it.put(k, qi.get(k));
                items.add(it);
            }
            Map<String, Object> rels = map("page-sections", map("data", sectionRefs),
                    "key-concept", map("data", p.get("key-concept") == null ? null : ref(num(p.get("key-concept")), "key-concepts")),
                    "quiz-items", map("data", items));
            out.add(res(pid, str(p.get("type")), attrs, rels));
        }
        return out;
    }

    private Map<String, Object> sessionDetail(Map s) { return map("data", sessionRes(s), "included", sessionIncluded(s)); }

    private Map<String, Object> sessionList(List<Map> sessions) {
        List<Object> included = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Map s : sessions) for (Object o : sessionIncluded(s)) { Map m = (Map) o; if (seen.add(m.get("type") + "/" + m.get("id"))) included.add(m); }
        return map("data", sessions.stream().map(this::sessionRes).collect(Collectors.toList()), "included", included);
    }

    private List<Map> quizItems(Map page) { Object v = page.get("quiz-items"); return v == null ? List.of() : (List<Map>) v; }

    private List<Map> quizPages(Map session) {
        return longs(session.get("pages")).stream().map(p -> byId("pages", p)).filter(p -> str(p.get("type")).startsWith("quiz-")
                && !"quiz-result-pages".equals(p.get("type"))).collect(Collectors.toList());
    }

    private Map sessionOfPage(long pageId) {
        byId("pages", pageId);
        return list("sessions").stream().filter(s -> longs(s.get("pages")).contains(pageId)).findFirst().orElseThrow(() -> new Fail(404, "Not found"));
    }

    private Map nextSession(User u) {
        List<UserSeries> mine = new ArrayList<>(u.series.values());
        mine.sort(Comparator.comparing((UserSeries us) -> us.createdAt).reversed());
        for (UserSeries us : mine)
            for (long sid : longs(byId("series", us.seriesId).get("sessions"))) if (!us.completed.containsKey(sid)) return byId("sessions", sid);
        for (Map s : list("series").stream().sorted(Comparator.comparingLong(s -> num(attr(s, "position")))).collect(Collectors.toList())) {
            UserSeries us = u.series.get(num(s.get("id")));
            for (long sid : longs(s.get("sessions"))) if (us == null || !us.completed.containsKey(sid)) return byId("sessions", sid);
        }
        return null;
    }

    private List<Object> topicRecords(String type, long id) {
        List<Object> out = new ArrayList<>();
        for (Map t : list("topics"))
            for (Map rec : (List<Map>) t.getOrDefault("records", List.of()))
                if (type == null || (type.equals(rec.get("topicable-type")) && num(rec.get("topicable-id")) == id)) out.add(topicRecord(t, rec));
        return out;
    }

    private Map<String, Object> topicRecord(Map topic, Map rec) {
        return map("id", num(rec.get("id")), "type", "topic-records", "topic-id", num(topic.get("id")), "topicable-type", rec.get("topicable-type"),
                "topicable-id", num(rec.get("topicable-id")), "created-at", "2024-01-01T00:00:00Z", "updated-at", "2024-01-01T00:00:00Z", "position", rec.get("position"));
    }

    private Map<String, Object> topicRes(Map t) {
        List<Object> recs = ((List<Map>) t.getOrDefault("records", List.of())).stream().map(rec -> topicRecord(t, rec)).collect(Collectors.toList());
        return res(num(t.get("id")), "topics", fill(t.get("attributes")), map("topic-records", map("data", recs)));
    }

    private Map<String, Object> keyConceptRes(User u, Map k) {
        long id = num(k.get("id"));
        Map<String, Object> attrs = fill(k.get("attributes"));
        attrs.put("is-unlocked", Boolean.TRUE.equals(k.get("unlocked")) || keyConceptSeen(u, id));
        List<Object> blockRefs = ((List<Map>) k.getOrDefault("blocks", List.of())).stream().map(b -> ref(num(b.get("id")), "key-concept-content-blocks")).collect(Collectors.toList());
        return res(id, "key-concepts", attrs, map("key-concept-content-blocks", map("data", blockRefs)));
    }

    /** A key concept opens once the user has completed a session that teaches it. */
    private boolean keyConceptSeen(User u, long kc) {
        for (UserSeries us : u.series.values())
            for (long sid : us.completed.keySet()) {
                Map s = byId("sessions", sid);
                if (longs(s.get("key-concepts")).contains(kc)) return true;
                for (long pid : longs(s.get("pages"))) { Object pk = byId("pages", pid).get("key-concept"); if (pk != null && num(pk) == kc) return true; }
            }
        return false;
    }

    private List<Object> blocks(Map k) {
        return ((List<Map>) k.getOrDefault("blocks", List.of())).stream().map(b -> res(num(b.get("id")), "key-concept-content-blocks", fill(b.get("attributes")), null)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- user series, user sessions, answers

    private UserSeries addSeries(User u, long seriesId) {
        byId("series", seriesId);
        return u.series.computeIfAbsent(seriesId, k -> { UserSeries us = new UserSeries(); us.seriesId = k; us.createdAt = Instant.now(); return us; });
    }

    private boolean seriesDone(UserSeries us) { return us.completed.keySet().containsAll(longs(byId("series", us.seriesId).get("sessions"))); }

    private UserSeries completeSession(User u, long seriesId, long sessionId) {
        Map session = byId("sessions", sessionId);
        if (session.get("series") == null || num(session.get("series")) != seriesId) throw new Fail(422, "That session is not part of that series.");
        UserSeries us = addSeries(u, seriesId);
        boolean first = !us.completed.containsKey(sessionId);
        us.completed.putIfAbsent(sessionId, Instant.now());
        UserSession s = userSession(u, sessionId);
        if (s.startedAt == null) s.startedAt = us.completed.get(sessionId);
        if (!first) return us;
        User p = partner(u);
        String title = str(attr(session, "title"));
        if (p != null) activity(p, "PartnerCompletedSessionActivity", name(u) + " completed " + title + ".", sessionId, seriesId);
        if (seriesDone(us)) activity(u, "CompletedSessionCelebrationActivity", "You completed " + attr(byId("series", seriesId), "title") + "!", sessionId, seriesId);
        comparisonCheck(u, sessionId);
        return us;
    }

    private boolean completed(User u, long sessionId) {
        // single sessions have no completion call of their own: starting one is taking part in it
        return u.singleStarted.contains(sessionId) || u.series.values().stream().anyMatch(us -> us.completed.containsKey(sessionId));
    }

    private boolean sharedBy(User u, long sessionId) { UserSession s = u.sessions.get(sessionId); return s != null && s.shared; }

    /** Both partners finished and shared a session: the comparison opens for both. */
    private boolean comparisonOpen(User u, long sessionId) {
        User p = partner(u);
        return p != null && completed(u, sessionId) && completed(p, sessionId) && sharedBy(u, sessionId) && sharedBy(p, sessionId);
    }

    private void comparisonCheck(User u, long sessionId) {
        if (!comparisonOpen(u, sessionId)) return;
        Map s = byId("sessions", sessionId);
        Long seriesId = s.get("series") == null ? null : num(s.get("series"));
        for (User x : List.of(u, partner(u)))
            activity(x, "ComparisonUnlockedActivity", "Compare your answers for " + attr(s, "title") + ".", sessionId, seriesId);
    }

    private List<Long> comparable(User u) {
        List<Long> out = new ArrayList<>();
        for (Map s : list("sessions")) {
            long id = num(s.get("id"));
            if (comparisonOpen(u, id) && !u.sessions.get(id).compared) out.add(id);
        }
        return out;
    }

    private UserSession userSession(User u, long sessionId) {
        return u.sessions.computeIfAbsent(sessionId, k -> { UserSession s = new UserSession(); s.sessionId = k; return s; });
    }

    private Map<String, Object> userSessionRes(User u, long sessionId) {
        UserSession s = u.sessions.getOrDefault(sessionId, new UserSession());
        User p = partner(u);
        boolean partnerShared = p != null && sharedBy(p, sessionId);
        return res(sessionId, "user-sessions", map("shared", s.shared, "both-users-shared?", s.shared && partnerShared, "partner-shared?", partnerShared,
                "partner-code-used", Boolean.TRUE.equals(u.f.get("partner_code_used")), "started-at", iso(s.startedAt), "resumed-at", iso(s.resumedAt)),
                map("session", map("data", ref(sessionId, "sessions"))));
    }

    private Object updateUserSession(User u, long sessionId, Map p) {
        byId("sessions", sessionId);
        UserSession s = userSession(u, sessionId);
        if (p.get("shared") != null) {
            boolean was = s.shared;
            s.shared = Boolean.TRUE.equals(p.get("shared"));
            if (!was && s.shared) comparisonCheck(u, sessionId);
        }
        if (p.get("compared") != null) {
            boolean was = s.compared;
            s.compared = Boolean.TRUE.equals(p.get("compared"));
            User partner = partner(u);
            if (!was && s.compared && partner != null)
                activity(partner, "PartnerViewedComparisonActivity", name(u) + " looked at your comparison for " + attr(byId("sessions", sessionId), "title") + ".", sessionId, null);
        }
        return map("data", userSessionRes(u, sessionId));
    }

    private Map<String, Object> userSeriesRes(User u, UserSeries us) {
        Map s = byId("series", us.seriesId);
        User p = partner(u);
        UserSeries ps = p == null ? null : p.series.get(us.seriesId);
        Function<Map<Long, Instant>, List<Object>> stamps = m -> m.entrySet().stream().map(e -> (Object) map("id", e.getKey(), "completed-at", iso(e.getValue()))).collect(Collectors.toList());
        Map<String, Object> display = map("title", attr(s, "title"), "hero-image", fill(attr(s, "header-image-url-string")), "thumbnail-image", fill(attr(s, "thumbnail-image-url")),
                "series-cover-card", fill(attr(s, "series-cover-card-url")), "position", attr(s, "position"));
        return res(us.seriesId, "user-series", map("completed", seriesDone(us), "completed-sessions-with-timestamps", stamps.apply(us.completed),
                "created-at", iso(us.createdAt), "completed-sessions-by-partner", ps == null ? List.of() : stamps.apply(ps.completed), "display-info", display),
                map("series", map("data", ref(us.seriesId, "series")), "sessions", map("data", refs(s.get("sessions"), "sessions").stream()
                        .peek(ref -> ((Map) ref).put("revision", revision(s))).collect(Collectors.toList()))));
    }

    /** The series' current revision (the last of its series-revisions; 1 when it has none). */
    private static long revision(Map s) {
        List<Long> rs = longs(attr(s, "series-revisions"));
        return rs.isEmpty() ? 1 : rs.get(rs.size() - 1);
    }

    /** Points of the quiz items the user picked across the series' sessions. */
    private long score(User u, long seriesId) {
        long total = 0;
        for (long sid : longs(byId("series", seriesId).get("sessions")))
            for (Map page : quizPages(byId("sessions", sid))) {
                Answer a = u.answers.get(num(page.get("id")));
                if (a != null) for (Map qi : quizItems(page)) if (a.selections.contains(num(qi.get("id"))) && qi.get("score-points") != null) total += num(qi.get("score-points"));
            }
        return total;
    }

    private Answer saveAnswer(User u, long pageId, Map p) {
        Map page = byId("pages", pageId);
        if (p.get("page_id") != null && num(p.get("page_id")) != pageId) throw new Fail(422, "page_id does not match the path.");
        List<Long> selections = longs(p.get("selections"));
        Set<Long> allowed = quizItems(page).stream().map(q -> num(q.get("id"))).collect(Collectors.toSet());
        for (long sel : selections) if (!allowed.contains(sel)) throw new Fail(422, "Selection " + sel + " is not an answer of page " + pageId + ".");
        Object limit = attr(page, "allowed-select-number");
        if (limit != null && selections.size() > num(limit)) throw new Fail(422, "At most " + limit + " selections.");
        Answer a = u.answers.get(pageId);
        if (a == null) { a = new Answer(); a.id = ++nextId; a.pageId = pageId; a.createdAt = Instant.now(); u.answers.put(pageId, a); }
        a.quizType = str(firstOf(p.get("quiz_type"), selections.isEmpty() ? "Free Form" : "Selection"));
        a.selections = selections;
        a.answer = longsOrStrings(p.get("answer"));
        a.updatedAt = Instant.now();
        return a;
    }

    private Map<String, Object> answerRes(Answer a) {
        return res(a.id, "user-quiz-answers", map("quiz-type", a.quizType, "answer", a.answer, "selections", a.selections),
                map("page", map("data", ref(a.pageId, str(byId("pages", a.pageId).get("type"))))));
    }

    private List<Object> comparison(User u, long sessionId) {
        Map s = byId("sessions", sessionId);
        User p = partner(u);
        boolean partnerVisible = p != null && sharedBy(p, sessionId);
        List<Object> out = new ArrayList<>();
        for (Map page : quizPages(s)) {
            long pid = num(page.get("id"));
            Answer mine = u.answers.get(pid), theirs = partnerVisible ? p.answers.get(pid) : null;
            if (mine == null && theirs == null) continue;
            out.add(map("page_id", pid, "page_title", attr(page, "title"),
                    "user_answer", mine == null ? null : mine.answer, "partner_answer", theirs == null ? null : theirs.answer,
                    "user_selections", mine == null ? null : mine.selections, "partner_selections", theirs == null ? List.of() : theirs.selections,
                    "user_tags", tags(page, mine), "partner_tags", tags(page, theirs)));
        }
        return out;
    }

    private List<Object> tags(Map page, Answer a) {
        if (a == null) return null;
        return quizItems(page).stream().filter(q -> a.selections.contains(num(q.get("id"))) && q.get("tag") != null).map(q -> q.get("tag")).distinct().collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- notes, messages, coaching, prompts

    private Map<String, Object> noteList(User u, java.util.function.Predicate<Note> keep) {
        return map("data", notes.stream().filter(n -> inCouple(u, n.userId)).filter(keep)
                .sorted(Comparator.comparing((Note n) -> n.createdAt).reversed().thenComparing(n -> -n.id)).map(this::noteRes).collect(Collectors.toList()));
    }

    private Map<String, Object> noteRes(Note n) {
        return res(n.id, "notes", map("user-id", n.userId, "text", n.text, "partner-read-at", iso(n.partnerReadAt), "notable-type", n.notableType,
                "notable-id", n.notableId, "created-at", iso(n.createdAt), "series-id", n.seriesId, "session-id", n.sessionId), null);
    }

    private Message message(long owner, long from, String kind, String text, String clientId) {
        if (text == null || text.isBlank()) throw new Fail(422, "Text can't be blank.");
        Message m = new Message();
        m.id = ++nextId; m.owner = owner; m.from = from; m.kind = kind; m.text = text; m.clientId = clientId; m.createdAt = Instant.now();
        messages.add(m);
        return m;
    }

    private Map<String, Object> messageList(User u, String kind) {
        return map("data", messages.stream().filter(m -> kind.equals(m.kind) && inCouple(u, m.owner)).map(this::messageRes).collect(Collectors.toList()));
    }

    private Map<String, Object> messageRes(Message m) {
        return res(m.id, "messages", map("from-user-id", m.from, "text", m.text, "created-at", iso(m.createdAt), "client-id", m.clientId,
                "coaching-session-id", m.coachingSessionId, "read-at", iso(m.readAt)), null);
    }

    private Map<String, Object> coachingResponse(User u, Map cs) {
        long id = num(cs.get("id"));
        Map<String, Object> attrs = fill(cs.get("attributes"));
        attrs.put("is-completed", u.coachCompleted.containsKey(id));
        attrs.put("is-opened", u.coachOpened.containsKey(id));
        List<Map> pages = (List<Map>) cs.getOrDefault("pages", List.of());
        List<Object> included = new ArrayList<>();
        for (int i = 0; i < pages.size(); i++) {
            Map p = pages.get(i);
            long pid = num(p.get("id"));
            Map<String, Object> pa = fill(p.get("attributes"));
            pa.put("coaching-session-id", id); pa.put("coaching-page-id", pid); pa.put("type", p.get("type"));
            pa.put("next-page-id", i + 1 < pages.size() ? num(pages.get(i + 1).get("id")) : null);
            List<Map> items = (List<Map>) p.getOrDefault("quiz-items", List.of());
            included.add(res(pid, str(p.get("type")), pa, map("coaching-quiz-items", map("data", items.stream().map(q -> ref(num(q.get("id")), "coaching-quiz-items")).collect(Collectors.toList())))));
            int pos = 1;
            for (Map q : items) included.add(res(num(q.get("id")), "coaching-quiz-items", map("coaching-session-id", id, "coaching-page-id", pid, "type", "coaching-quiz-items",
                    "title", q.get("title"), "position", pos++), null));
        }
        Map<String, Object> rels = map("coaching-pages", map("data", pages.stream().map(p -> ref(num(p.get("id")), str(p.get("type")))).collect(Collectors.toList())));
        return map("data", res(id, "coaching-sessions", attrs, rels), "included", included);
    }

    /** The first coaching session (by position) the user has not completed; paired-only ones need a partner. */
    private Map currentCoaching(User u) {
        return list("coaching-sessions").stream().sorted(Comparator.comparingLong(c -> num(attr(c, "position"))))
                .filter(c -> !u.coachCompleted.containsKey(num(c.get("id"))))
                .filter(c -> partner(u) != null || !Boolean.TRUE.equals(attr(c, "paired-only"))).findFirst().orElse(null);
    }

    /** A daily prompt is one per day: its id is the day (days since 1970-01-01, UTC). */
    private long promptDay(Object date) {
        String d = str(date);
        if (d == null || d.length() < 10) return LocalDate.now(ZoneOffset.UTC).toEpochDay();
        if (d.matches("\\d+")) return Long.parseLong(d);
        try { return LocalDate.parse(d.substring(0, 10)).toEpochDay(); } catch (RuntimeException e) { throw new Fail(422, "prompt_date must be yyyy-MM-dd."); }
    }

    private Map prompt(long day) {
        List<Map> ps = list("daily-prompts");
        if (ps.isEmpty()) throw new Fail(404, "No daily prompts.");
        return ps.get((int) Math.floorMod(day, (long) ps.size()));
    }

    // ---------------------------------------------------------------- workshops

    private List<Map> events(long workshopId) {
        return list("workshop-events").stream().filter(e -> num(e.get("workshop")) == workshopId).collect(Collectors.toList());
    }

    private Instant eventStart(Map e) { return e.get("starts-in-hours") == null ? null : startedAt.plus(num(e.get("starts-in-hours")), ChronoUnit.HOURS); }

    private Map<String, Object> workshopRes(Map w) {
        long id = num(w.get("id"));
        List<Object> cats = longs(w.get("categories")).stream().map(c -> ref(id * 1000 + c, "workshop-workshop-categories")).collect(Collectors.toList());
        return res(id, "workshops", fill(w.get("attributes")), map("workshop-reviews", map("data", refs(w.get("reviews"), "workshop-reviews")),
                "workshop-hosts", map("data", refs(w.get("hosts"), "workshop-hosts")),
                "workshop-events", map("data", events(id).stream().map(e -> ref(num(e.get("id")), "workshop-events")).collect(Collectors.toList())),
                "workshop-workshop-categories", map("data", cats), "topic-records", map("data", topicRecords("Workshop", id))));
    }

    private List<Object> workshopIncluded(User u, Map w, boolean withEvents) {
        long id = num(w.get("id"));
        List<Object> out = new ArrayList<>();
        for (long h : longs(w.get("hosts"))) out.add(res(h, "workshop-hosts", fill(byId("workshop-hosts", h).get("attributes")), null));
        for (long rv : longs(w.get("reviews"))) {
            Map<String, Object> a = fill(byId("workshop-reviews", rv).get("attributes"));
            a.put("workshop-id", id);
            out.add(res(rv, "workshop-reviews", a, null));
        }
        for (long c : longs(w.get("categories"))) {
            Map cat = byId("workshop-categories", c);
            out.add(res(id * 1000 + c, "workshop-workshop-categories", map("workshop-id", id, "workshop-category-id", c, "workshop-category-title", cat.get("title"),
                    "workshop-category-position", cat.get("position"), "workshop-position", attr(w, "position") == null ? id : attr(w, "position")), null));
        }
        for (Object tr : topicRecords("Workshop", id)) {
            Map t = new LinkedHashMap<>((Map) tr);
            Object rid = t.remove("id"); t.remove("type");
            out.add(res(num(rid), "topic-records", t, null));
        }
        if (withEvents) for (Map e : events(id)) out.add(eventRes(u, e, true));
        return out;
    }

    private Map<String, Object> eventRes(User u, Map e, boolean asIncluded) {
        long id = num(e.get("id"));
        Instant start = eventStart(e);
        Map<String, Object> attrs = map("workshop-id", num(e.get("workshop")), "start-time", iso(start), "end-time", start == null ? null : iso(start.plus(num(e.get("minutes")), ChronoUnit.MINUTES)),
                "canceled-at", e.get("canceled-at"), "live-link", e.get("live-link"), "recording-link", e.get("recording-link"),
                "created-at", iso(startedAt.minus(30, ChronoUnit.DAYS)), "updated-at", iso(startedAt.minus(30, ChronoUnit.DAYS)), "refunded", false,
                "full-price-amount", num(e.get("full-price-amount")), "reduced-price-amount", num(e.get("reduced-price-amount")));
        boolean booked = bookings.stream().anyMatch(b -> b.eventId == id && b.refundedAt == null && inCouple(u, b.userId));
        attrs.put("purchaser", booked);
        return res(id, "workshop-events", attrs, map("workshop-hosts", map("data", refs(e.get("hosts"), "workshop-hosts"))));
    }

    private Object book(Req r) {
        Object eid = firstOf(find(r.body, "workshop_event_id"), find(r.body, "workshopEventId"), find(r.body, "event_id"));
        if (eid == null) throw new Fail(422, "workshop_event_id is missing.");
        Map e = byId("workshop-events", num(eid));
        long eventId = num(e.get("id"));
        if (e.get("canceled-at") != null) throw new Fail(422, "This class was cancelled.");
        if (eventStart(e) != null && eventStart(e).isBefore(Instant.now())) throw new Fail(422, "This class has already taken place.");
        if (bookings.stream().anyMatch(b -> b.eventId == eventId && b.refundedAt == null && inCouple(r.user, b.userId))) throw new Fail(422, "You have already booked this class.");
        Object limit = attr(byId("workshops", num(e.get("workshop"))), "attendee-limit");
        long taken = bookings.stream().filter(b -> b.eventId == eventId && b.refundedAt == null).count();
        if (limit != null && taken >= num(limit)) throw new Fail(422, "This class is full.");
        User p = partner(r.user);
        boolean unlimited = r.user.f.get("unlimited_workshop_code") != null || (p != null && p.f.get("unlimited_workshop_code") != null);
        long cents = unlimited ? 0 : num(e.get(premium(r.user) ? "reduced-price-amount" : "full-price-amount"));
        Booking b = new Booking();
        b.id = ++nextId; b.eventId = eventId; b.userId = r.user.id; b.purchasedAt = Instant.now();
        b.price = String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
        Object charge = firstOf(find(r.body, "stripe_charge_id"), find(r.body, "stripe_token"));
        b.chargeId = charge == null ? null : str(charge);
        bookings.add(b);
        return new Raw(201, "application/json; charset=utf-8", Json.write(map("data", bookingRes(b))).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> bookingRes(Booking b) {
        Map e = byId("workshop-events", b.eventId);
        boolean past = eventStart(e) == null || eventStart(e).plus(num(e.get("minutes")), ChronoUnit.MINUTES).isBefore(Instant.now());
        return res(b.id, "purchased-workshops", map("workshop-event-id", b.eventId, "user-id", b.userId, "purchased-at", iso(b.purchasedAt), "refunded-at", iso(b.refundedAt),
                "price", b.price, "stripe-charge-id", b.chargeId, "live-link", b.refundedAt == null ? e.get("live-link") : null,
                "recording-link", past && b.refundedAt == null ? e.get("recording-link") : null), null);
    }

    // ---------------------------------------------------------------- generated assets

    private Object asset(String name, String colour) {
        if (name.endsWith(".wav")) {
            int rate = 8000, samples = rate;                    // one second of silence
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            writeAscii(b, "RIFF"); writeInt(b, 36 + samples); writeAscii(b, "WAVEfmt "); writeInt(b, 16);
            b.write(1); b.write(0); b.write(1); b.write(0); writeInt(b, rate); writeInt(b, rate); b.write(1); b.write(0); b.write(8); b.write(0);
            writeAscii(b, "data"); writeInt(b, samples);
            for (int i = 0; i < samples; i++) b.write(128);
            return new Raw(200, "audio/wav", b.toByteArray());
        }
        Color c;
        try { c = new Color(Integer.parseInt(colour == null ? "9e9e9e" : colour.replace("#", ""), 16)); } catch (NumberFormatException e) { c = Color.GRAY; }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new Fail(500, e.toString()); }
        return new Raw(200, "image/png", out.toByteArray());
    }

    private static void writeAscii(ByteArrayOutputStream b, String s) { b.writeBytes(s.getBytes(StandardCharsets.US_ASCII)); }

    private static void writeInt(ByteArrayOutputStream b, int v) { for (int i = 0; i < 4; i++) b.write((v >> (8 * i)) & 0xff); }

    // ---------------------------------------------------------------- JSON helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A JSON:API resource; attributes and relationships left out when null. */
    static Map<String, Object> res(long id, String type, Map<String, Object> attrs, Map<String, Object> rels) {
        Map<String, Object> m = map("id", id, "type", type);
        if (attrs != null) m.put("attributes", attrs);
        if (rels != null) m.put("relationships", rels);
        return m;
    }

    // A relationship's resource identifier gets the same numeric `id`, where JSON:API uses a
    // string.
    static Map<String, Object> ref(long id, String type) { return map("id", id, "type", type); }

    static List<Object> refs(Object ids, String type) { return longs(ids).stream().map(id -> (Object) ref(id, type)).collect(Collectors.toList()); }

    static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof String) {
            try { return Long.parseLong(((String) o).trim()); } catch (NumberFormatException e) { throw new Fail(422, "Not a number: " + o); }
        }
        throw new Fail(422, "A number is missing.");
    }

    static String str(Object o) { return o == null ? null : o.toString(); }

    static List<Long> longs(Object o) {
        if (o == null) return new ArrayList<>();
        if (!(o instanceof List)) return new ArrayList<>(List.of(num(o)));
        return ((List<Object>) o).stream().map(BackendServer::num).collect(Collectors.toList());
    }

    static List<String> longsOrStrings(Object o) {
        if (o == null) return new ArrayList<>();
        if (!(o instanceof List)) return new ArrayList<>(List.of(o.toString()));
        return ((List<Object>) o).stream().map(String::valueOf).collect(Collectors.toList());
    }

    static Object firstOf(Object... os) { for (Object o : os) if (o != null) return o; return null; }

    /** The wrapper object of a request body ({"user":{...}}); the body itself when it has no such key. */
    static Map obj(Object body, String key) {
        if (!(body instanceof Map)) throw new Fail(400, "A JSON object body is required, not " + (body == null ? "none" : Json.write(body)) + ".");
        Object inner = key == null ? null : ((Map) body).get(key);
        return inner instanceof Map ? (Map) inner : (Map) body;
    }

    /** The first value under this key anywhere in the body (for request classes whose wrapper key is not known). */
    static Object find(Object body, String key) {
        if (body instanceof Map) {
            Map m = (Map) body;
            if (m.containsKey(key) && m.get(key) != null) return m.get(key);
            for (Object v : m.values()) { Object f = find(v, key); if (f != null) return f; }
        } else if (body instanceof List) for (Object v : (List) body) { Object f = find(v, key); if (f != null) return f; }
        return null;
    }

    /** A copy of content with "{base}" replaced by this server's address. */
    private <T> T fill(Object o) {
        if (o instanceof String) return (T) ((String) o).replace("{base}", base);
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, fill(v)));
            return (T) m;
        }
        if (o instanceof List) return (T) ((List<Object>) o).stream().map(this::fill).collect(Collectors.toList());
        return (T) o;
    }

    private static Map<String, Object> kebab(Map<String, Object> snake) {
        Map<String, Object> m = new LinkedHashMap<>();
        snake.forEach((k, v) -> m.put(k.replace('_', '-'), v instanceof Map ? kebab((Map<String, Object>) v) : v));
        return m;
    }

    static String iso(Instant t) { return t == null ? null : t.truncatedTo(ChronoUnit.SECONDS).toString(); }

    static String now() { return iso(Instant.now()); }

    static Instant parseTime(Object o) {
        if (o instanceof Number) return Instant.ofEpochSecond(((Number) o).longValue());
        try { return Instant.parse(o.toString()); } catch (RuntimeException e) {
            try { return LocalDate.parse(o.toString().substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toInstant(); } catch (RuntimeException e2) { throw new Fail(422, "Not a time: " + o); }
        }
    }

    // ---------------------------------------------------------------- JSON reader and writer

    /** A small JSON reader and writer for the backend stand-in: objects are LinkedHashMaps, arrays Lists,
     *  numbers Long (integral) or Double, and true/false/null as Boolean/null. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) { this.s = s; }

        public static Object parse(String text) {
            if (text == null || text.isBlank()) return null;
            Json p = new Json(text);
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw new IllegalArgumentException("trailing characters at " + p.i);
            return v;
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    ws();
                    if (s.charAt(i) == '}') { i++; return m; }
                    while (true) {
                        ws();
                        String k = string();
                        ws(); expect(':');
                        m.put(k, value());
                        ws();
                        if (s.charAt(i) == ',') { i++; continue; }
                        expect('}');
                        return m;
                    }
                }
                case '[': {
                    i++;
                    List<Object> l = new ArrayList<>();
                    ws();
                    if (s.charAt(i) == ']') { i++; return l; }
                    while (true) {
                        l.add(value());
                        ws();
                        if (s.charAt(i) == ',') { i++; continue; }
                        expect(']');
                        return l;
                    }
                }
                case '"': return string();
                default:
                    if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
                    if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
                    if (s.startsWith("null", i)) { i += 4; return null; }
                    // The number scan takes any run of `+-0123456789.eE` and passes it to the Java
                    // parsers, so forms such as `+5` or `1.` are read. Standard JSON rejects these
                    // forms. `+5` does not match the integral pattern, so it comes back as the
                    // Double `5.0`, not a Long.
                    int st = i;
                    while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
                    String n = s.substring(st, i);
                    if (n.isEmpty()) throw new IllegalArgumentException("unexpected '" + c + "' at " + st);
                    if (n.matches("-?\\d+")) return Long.parseLong(n);
                    return Double.parseDouble(n);
            }
        }

        private void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        public static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(b, v);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v == null) b.append("null");
            else if (v instanceof String) quote(b, (String) v);
            else if (v instanceof Boolean || v instanceof Long || v instanceof Integer) b.append(v);
            else if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) b.append((long) d).append(".0"); else b.append(d);
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof Iterable) {
                b.append('[');
                boolean first = true;
                for (Object o : (Iterable<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else quote(b, v.toString());
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"': b.append("\\\""); break;
                    case '\\': b.append("\\\\"); break;
                    case '\n': b.append("\\n"); break;
                    case '\r': b.append("\\r"); break;
                    case '\t': b.append("\\t"); break;
                    default:
                        if (c < 0x20) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
                }
            }
            b.append('"');
        }
    }
}
