// Stand-in for the app's server: its REST API (JDK HttpServer) and websocket, state kept in memory.
package standin;

import com.google.gson.*;
import com.rendaria.normal.core.CoreConfig;
import com.rendaria.normal.enuns.ApplyRightsCode;
import com.rendaria.normal.enuns.ChatMessageCode;
import com.rendaria.normal.enuns.HttpCode;
import com.rendaria.normal.enuns.WebSocketEnum;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves Service.kt and CartoonService.kt on the addresses of CoreConfig (system properties
 * server.url / socket.url). Answers with error_code in a 200 body where the client reads it from the
 * body (unauthorized, login, email check); other refusals use a non-2xx status with
 * {error_code,message,data}. Payments stay unpaid unless a test calls {@link #markPaid(int)}.
 */
public class StandInServer {
    static final Gson G = new GsonBuilder().serializeNulls().create();
    static final int OK = HttpCode.SUCCESS.getCode(), NOT_REGISTERED = 6001, TEXT = ChatMessageCode.TEXTMESSAGE.getCode();
    static final Pattern CHAPTER = Pattern.compile("book/([^/]+)/(\\d+)");
    static final Set<String> PROFILE_KEYS = Set.of("nickname", "age", "gender", "head", "photos", "mood", "cover", "attrs");

    final JsonObject seed = JsonParser.parseString(Seed.JSON).getAsJsonObject();
    final String base = withSlash(CoreConfig.INSTANCE.getBaseUrl()), wsUrl = CoreConfig.INSTANCE.getWss();
    final String prefix = URI.create(base).getPath();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<Integer, JsonObject> anchors = new LinkedHashMap<>(), medias = new LinkedHashMap<>();
    final Map<String, JsonObject> comics = new LinkedHashMap<>();
    final Map<Integer, Trade> trades = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** Feedback and reports as sent, each with the sender's user_id. */
    public final List<JsonObject> feedback = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    final Map<String, Integer> bound = new ConcurrentHashMap<>();
    final List<Object[]> pushes = new ArrayList<>();
    final Set<String> failing = new HashSet<>();
    final AtomicInteger clients = new AtomicInteger();
    int nextUser = 1001, nextRight = 1, nextTrade = 5001, nextMsg = 1, nextFile = 1;
    HttpServer http;
    Pusher ws;

    static class User {
        int id, balance, streak;
        long vipUntil, lastCheck = -9;
        String udid, email, password, third;
        JsonObject profile = new JsonObject();
        JsonArray rights = new JsonArray();
        Set<Integer> follows = new LinkedHashSet<>(), media = new LinkedHashSet<>(), commented = new HashSet<>();
        Set<String> open = new HashSet<>(); // "aid:index" scenes and "code:index" chapters paid for
        Map<Integer, Integer> scene = new HashMap<>();
        Map<Integer, String> cover = new HashMap<>();
        Map<String, Integer> claims = new HashMap<>(); // "what@day" -> count
        LinkedHashMap<String, Long> viewed = new LinkedHashMap<>();
        List<JsonObject> expends = new ArrayList<>();
    }

    static class Msg { String id; int from, to, scenario; long sent, read; JsonObject content; }

    static class Trade { int no, user, tokens, status = 100; String code; JsonObject right; }

    static class Fail extends RuntimeException {
        final int status, code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    StandInServer() {
        for (JsonElement e : seed.getAsJsonArray("anchors")) {
            JsonObject a = e.getAsJsonObject();
            anchors.put(a.get("id").getAsInt(), a);
            for (JsonElement m : a.getAsJsonArray("medias")) {
                m.getAsJsonObject().add("aid", a.get("id"));
                medias.put(m.getAsJsonObject().get("id").getAsInt(), m.getAsJsonObject());
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comics")) comics.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            nextUser = s.get("id").getAsInt();
            User u = newUser(str(s, "udid"));
            u.email = str(s, "email");
            u.password = str(s, "password");
            u.balance = num(s, "balance", 0);
            editProfile(u, s.getAsJsonObject("profile"));
        }
    }

    /** Starts both servers on the loopback at the ports of CoreConfig's addresses. */
    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        InetAddress lo = InetAddress.getLoopbackAddress();
        s.http = HttpServer.create(new InetSocketAddress(lo, URI.create(s.base).getPort()), 0);
        s.http.createContext(s.prefix, s::handle);
        s.http.start();
        s.ws = s.new Pusher(new InetSocketAddress(lo, URI.create(s.wsUrl).getPort()));
        s.ws.start();
        try {
            if (!s.ws.started.await(10, TimeUnit.SECONDS) || s.ws.failure != null) {
                s.http.stop(0);
                throw new IOException("websocket did not start", s.ws.failure);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return s;
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start();
        System.out.println("Stand-in server on " + s.base + " and " + s.wsUrl);
    }

    /** Marks a trade paid (only tests call this): credits its coins and applies its right. */
    public synchronized boolean markPaid(int tradeNo) {
        Trade t = trades.get(tradeNo);
        User u = t == null ? null : users.get(t.user);
        if (u == null || t.status == 101) return false;
        t.status = 101;
        change(u, t.tokens, "Recharge " + t.code);
        if (t.right != null) {
            t.right.addProperty("is_used", true);
            String code = t.right.getAsJsonObject("right").get("code").getAsString();
            if (code.equals(ApplyRightsCode.VIPTOKEN.getCode())) {
                u.vipUntil = Math.max(now(), u.vipUntil) + 86400L * num(seedRight(code), "vip_days", 0);
                push(u, WebSocketEnum.REFRESH_USERINFO, new JsonObject());
            }
            push(u, WebSocketEnum.RIGHTS, new JsonObject());
        }
        flush();
        return true;
    }

    public synchronized int lastTradeNo() { return nextTrade - 1; }

    /** Publishes a newer release of the app (only tests call this): init's last and ini name it. */
    public synchronized void release(String version) { seed.addProperty("version", version); }

    public synchronized int balance(int userId) { return users.get(userId).balance; }

    public synchronized boolean hasUser(int userId) { return users.containsKey(userId); }

    /** Spends the user's coins (only tests call this), as other screens would. */
    public synchronized void spend(int userId, int coins) {
        change(users.get(userId), -coins, "Spent elsewhere");
        flush();
    }

    public synchronized boolean bound(int userId) { return bound.containsValue(userId); }

    /** Answers the next request of a route, e.g. "GET user/expends", with a server error (only tests call this). */
    public synchronized void failNext(String route) { failing.add(route); }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.substring(Math.min(prefix.length(), path.length())).replaceAll("/+$", "");
        Object out;
        int status = 200;
        try {
            out = route(ex, ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()));
        } catch (Fail f) {
            status = f.status;
            out = o("error_code", f.code, "message", f.getMessage(), "data", null);
        } catch (RuntimeException e) {
            status = 500;
            out = o("error_code", 500, "message", String.valueOf(e), "data", null);
        }
        if (out != null) write(ex, status, "application/json; charset=utf-8", G.toJson(out).getBytes(UTF_8));
        flush();
    }

    Object route(HttpExchange ex, String m, String p, Map<String, String> q) throws IOException {
        if (failing.remove(m + " " + p)) throw new Fail(500, 500, "Unavailable");
        if (m.equals("GET") && serveStatic(ex, p)) return null;
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (m.equals("POST") && p.equals("upload")) return upload(auth(ex), raw);
        JsonObject b = body(raw);
        switch (m + " " + p) {
            case "POST init": return init(b);
            case "POST login": return login(b);
            case "GET email": {
                String a = q.get("account");
                if (a == null || !a.contains("@")) throw new Fail(400, 400, "Not an email address");
                if (users.values().stream().anyMatch(x -> a.equalsIgnoreCase(x.email)))
                    throw new Fail(200, HttpCode.EMAIL_USE.getCode(), "This email is already in use");
                return ok("free");
            }
        }
        User u = auth(ex);
        switch (m + " " + p) {
            case "GET user": return ok(userInfo(u));
            case "POST user":
                editProfile(u, b);
                push(u, WebSocketEnum.REFRESH_USERINFO, new JsonObject());
                return ok("ok");
            case "POST user/destroy":
                users.remove(u.id);
                tokens.values().removeIf(x -> x == u);
                bound.values().removeIf(x -> x == u.id);
                messages.removeIf(x -> x.from == u.id || x.to == u.id);
                return ok("ok");
            case "POST logout":
                tokens.remove(bearer(ex));
                return ok("ok");
            case "GET user/detail": return ok(anchorJson(anchor(toInt(q.get("user_id"), -1)), u, true));
            case "GET user/followings":
                return ok(o("followings", page(u.follows.stream().map(id -> o("id", id, "profile", profileAnchor(anchors.get(id)))).toList(), q, 10)));
            case "POST user/follow":
                u.follows.add(aid(b, "user_id"));
                return ok("ok");
            case "POST user/unfollow":
                u.follows.remove(aid(b, "user_id"));
                return ok("ok");
            case "POST user/report":
                b.addProperty("user_id", u.id);
                reports.add(b);
                return ok("ok");
            case "POST feedback":
                b.addProperty("user_id", u.id);
                feedback.add(b);
                return ok("ok");
            case "POST user/touch": return touch(u, b);
            case "POST user/summary/list": {
                JsonArray l = new JsonArray();
                for (JsonElement e : arr(b, "ids")) {
                    int id = e.getAsInt();
                    JsonObject a = anchors.get(id);
                    User x = users.get(id);
                    if (a != null) l.add(o("id", id, "profile", profileAnchor(a), "role", 2, "is_following", u.follows.contains(id)));
                    else if (x != null) l.add(o("id", id, "profile", userProfile(x), "role", 1, "is_following", false));
                }
                return ok(o("users", l));
            }
            case "GET user/expends": {
                List<JsonObject> l = new ArrayList<>(u.expends);
                Collections.reverse(l);
                return ok(o("expends", page(l, q, 10)));
            }
            case "GET anchor/list": return ok(o("anchors", page(anchorList(u, q), q, 15), "weight", 0));
            case "GET anchor/comments": return ok(o("comments", anchor(toInt(q.get("aid"), -1)).get("comments")));
            case "POST anchor/comment": {
                int aid = aid(b, "aid"), rating = num(b, "rating", 0);
                if (rating < 1 || rating > 5) throw new Fail(400, 400, "Rating must be 1 to 5");
                anchors.get(aid).getAsJsonArray("comments").add(o("rating", String.valueOf(rating), "content", Objects.toString(str(b, "content"), "")));
                u.commented.add(aid);
                return ok("ok");
            }
            case "GET chat/scenarios": {
                int aid = toInt(q.get("aid"), -1);
                JsonArray l = new JsonArray();
                for (JsonElement e : anchor(aid).getAsJsonArray("scenarios")) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    if (u.open.contains(aid + ":" + s.get("index"))) s.addProperty("token", 0);
                    l.add(s);
                }
                return ok(o("current_index", u.scene.getOrDefault(aid, 1), "scenarios", l));
            }
            case "POST chat/scenario": {
                int aid = aid(b, "aid"), index = num(b, "index", -1);
                JsonObject s = scenario(anchors.get(aid), index);
                if (u.open.add(aid + ":" + index)) {
                    try {
                        change(u, -num(s, "token", 0), "Scene " + str(s, "name"));
                    } catch (Fail f) {
                        u.open.remove(aid + ":" + index);
                        throw f;
                    }
                }
                u.scene.put(aid, index);
                return ok("ok");
            }
            case "POST chat/message": return chat(u, b);
            case "GET chat/message/list": return ok(o("messages", messageList(u, q)));
            case "POST chat/messages/read": {
                int other = num(b, "other_id", -1);
                Set<String> ids = strings(b, "msg_ids");
                for (Msg x : messages)
                    if (x.to == u.id && x.from == other && x.read == 0 && (ids.isEmpty() || ids.contains(x.id))) x.read = now();
                return ok("ok");
            }
            case "POST chat/messages/remove": {
                Set<String> ids = strings(b, "msg_ids");
                int other = num(b, "other_id", -1), scenario = num(b, "scenario", 0);
                boolean all = "remove".equals(str(b, "op"));
                messages.removeIf(x -> (x.from == u.id || x.to == u.id)
                        && (all ? other(x, u) == other && (scenario == 0 || x.scenario == scenario) : ids.contains(x.id)));
                return ok("ok");
            }
            case "POST trans": {
                String text = str(b, "q"), target = str(b, "target");
                if (text == null || target == null) throw new Fail(400, 400, "q and target are needed");
                return ok(o("r", "[" + target + "] " + text));
            }
            case "POST pusher/bind": {
                String id = str(b, "client_id");
                if (id == null || !sockets.containsKey(id)) throw new Fail(404, 404, "No such socket client: " + id);
                bound.put(id, u.id);
                return ok("ok");
            }
            case "GET token/list": {
                JsonArray l = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("tokens")) {
                    JsonObject g = e.getAsJsonObject().deepCopy();
                    g.add("icon", o("normal", img("pay-" + g.get("gid")), "selected", img("pay-" + g.get("gid") + "-on")));
                    l.add(g);
                }
                return ok(o("tokens", l));
            }
            case "POST user/token": return trade(u, b);
            case "GET user/token": {
                Trade t = trades.get(toInt(q.get("trade_no"), -1));
                if (t == null || t.user != u.id) throw new Fail(404, 404, "No such trade");
                return ok(o("token", t.tokens, "trade", o("trade_no", t.no, "status", t.status)));
            }
            case "GET right": return ok(o("rights", u.rights));
            case "POST right/apply": return apply(u, b);
            case "GET checkin": {
                int streak = streak(u), i = 0;
                JsonArray days = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("checkins")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.addProperty("name", "Day " + (i + 1));
                    c.add("token_amount", c.get(vip(u) ? "amount_vip" : "amount_normal"));
                    c.addProperty("checked", i++ < streak);
                    days.add(c);
                }
                return ok(o("today_checked", u.lastCheck == today(), "is_vip", vip(u), "checkins", days));
            }
            case "POST checkin": {
                if (u.lastCheck == today()) throw new Fail(409, 409, "Already checked in today");
                int streak = streak(u);
                JsonObject day = seed.getAsJsonArray("checkins").get(streak).getAsJsonObject();
                int amount = num(day, vip(u) ? "amount_vip" : "amount_normal", 0) * (b.has("double") && b.get("double").getAsBoolean() ? 2 : 1);
                u.streak = streak + 1;
                u.lastCheck = today();
                change(u, amount, "Check-in day " + u.streak);
                return ok(o("token", amount));
            }
            case "GET ini": {
                JsonObject ini = seed.getAsJsonObject("ini").deepCopy();
                ini.addProperty("contact_url", base + "page/contact");
                ini.add("version", seed.get("version"));
                return ok(ini);
            }
            case "GET ad/ini": return ok(o("ad_ini", seed.get("ad_ini")));
            case "GET ad/list": {
                JsonArray l = new JsonArray();
                int i = 0;
                for (JsonElement e : seed.getAsJsonArray("banners")) {
                    JsonObject a = e.getAsJsonObject(), link = a.getAsJsonObject("link").deepCopy();
                    if (link.has("url")) link.addProperty("url", base + str(link, "url"));
                    if (q.get("filter[pid]") == null || q.get("filter[pid]").equals(str(a, "pid")))
                        l.add(o("pid", a.get("pid"), "media_url", img("banner-" + i), "link", link));
                    i++;
                }
                return ok(o("ads", l));
            }
            case "GET media/list": {
                String aid = q.get("filter[user_id]");
                List<JsonObject> l = medias.values().stream().filter(x -> aid == null || str(x, "aid").equals(aid)).map(x -> media(x, u)).toList();
                int all = l.stream().filter(x -> !x.get("is_unlocked").getAsBoolean()).mapToInt(x -> x.getAsJsonObject("unlock").get("token").getAsInt()).sum();
                return ok(o("medias", page(l, q, 15), "unlock_all", o("token", all)));
            }
            case "GET media/unlock/list": return ok(o("medias", page(u.media.stream().map(id -> media(medias.get(id), u)).toList(), q, 10)));
            case "POST media/unlock": {
                int aid = b.has("pid") ? 0 : aid(b, "aid");
                List<JsonObject> l = b.has("pid") ? Collections.singletonList(medias.get(num(b, "pid", -1)))
                        : medias.values().stream().filter(x -> num(x, "aid", 0) == aid).toList();
                if (l.get(0) == null) throw new Fail(404, 404, "No such card");
                change(u, -l.stream().filter(x -> !media(x, u).get("is_unlocked").getAsBoolean()).mapToInt(x -> num(x, "token", 0)).sum(), "Unlock cards");
                l.forEach(x -> u.media.add(num(x, "id", 0)));
                return ok(b.has("pid") ? media(l.get(0), u) : null);
            }
            case "GET book/list": {
                String quick = q.get("filter[quick]");
                return ok(o("books", page(comics.values().stream().filter(c -> !"recommend".equals(quick) || c.get("recommend").getAsBoolean())
                        .map(c -> o("book", book(c, u, false), "is_following", false)).toList(), q, 10)));
            }
            case "GET book": return ok(o("book", book(comic(q.get("code")), u, true)));
            case "GET book/viewed": {
                List<String> codes = new ArrayList<>(u.viewed.keySet());
                Collections.reverse(codes);
                return ok(o("viewed", page(codes.stream().map(c -> o("book", book(comics.get(c), u, false), "is_following", false)).toList(), q, 15)));
            }
            case "POST book/unlock": {
                JsonObject c = comic(str(b, "code"));
                int type = num(b, "type", 1), cost = 0;
                List<String> open = new ArrayList<>();
                for (JsonElement e : arr(b, "indexes")) {
                    String key = str(c, "code") + ":" + e.getAsInt();
                    int lock = num(chapterSeed(c, e.getAsInt()), "lock", 0);
                    if (lock == 0 || u.open.contains(key)) continue;
                    if (type == 2 && lock != 2) throw new Fail(400, 400, "This chapter cannot be unlocked by an ad");
                    if (type != 2) cost += num(c, "unit_price", 0);
                    open.add(key);
                }
                change(u, -cost, "Unlock " + str(c, "name"));
                u.open.addAll(open);
                return ok(o("balance", u.balance));
            }
        }
        Matcher ch = CHAPTER.matcher(p);
        if (m.equals("GET") && ch.matches()) {
            JsonObject c = comic(ch.group(1));
            JsonObject chapter = chapter(c, toInt(ch.group(2), -1), u);
            if (chapter.get("locked").getAsBoolean()) throw new Fail(402, 402, "This chapter is locked");
            u.viewed.remove(ch.group(1));
            u.viewed.put(ch.group(1), now());
            return ok(o("chapter", chapter));
        }
        throw new Fail(404, 404, "No such endpoint: " + m + " " + p);
    }

    /**
     * is_new: the reporting build is newer than the last release (still in review; the app then signs a guest in
     * at once). Only such a build is named a region, which keeps it on the restricted path; a released build gets
     * none and takes the release path.
     */
    Object init(JsonObject b) {
        String v = str(seed, "version");
        JsonObject last = o("version", v, "ini_version", v, "is_force", 0, "change_log", "", "tips", "", "link", base + "page/update", "maintain", false);
        boolean review = newer(Objects.toString(str(b, "version"), ""), v);
        return ok(o("last", last, "region", review ? List.of(o("api", base, "im", wsUrl)) : List.of(), "is_new", review));
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = toInt(i < x.length ? x[i] : "0", 0) - toInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    /** Guest by udid, email + md5 password (nickname present = sign-up), or third-party token id; a guest of the device is bound. */
    Object login(JsonObject b) {
        String udid = Objects.toString(str(b, "udid"), ""), email = str(b, "email"), pw = str(b, "password");
        String third = b.has("third_token") && b.get("third_token").isJsonObject() ? str(b.getAsJsonObject("third_token"), "id") : null;
        boolean signUp = b.has("nickname") || third != null;
        User u = third == null ? null : find(x -> third.equals(x.third));
        if (u == null && email != null) {
            u = find(x -> email.equalsIgnoreCase(x.email));
            if (u == null && !signUp) throw new Fail(200, NOT_REGISTERED, "This email is not registered");
            if (u != null && third == null && !Objects.equals(u.password, pw))
                throw signUp ? new Fail(200, HttpCode.EMAIL_USE.getCode(), "This email is already in use") : new Fail(200, 403, "Wrong password");
        }
        boolean fresh = u == null;
        if (fresh) u = find(x -> udid.equals(x.udid) && x.email == null && x.third == null);
        boolean created = u == null;
        if (created) u = newUser(udid);
        if (fresh) {
            editProfile(u, b);
            if (b.has("profile") && b.get("profile").isJsonObject()) editProfile(u, b.getAsJsonObject("profile"));
        }
        if (u.email == null && email != null) {
            u.email = email;
            u.password = pw;
        }
        if (third != null) u.third = third;
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return ok(o("id", u.id, "api_token", token, "email", u.email, "profile", userProfile(u), "role", 1,
                "balance", u.balance, "is_new", created, "score", 0));
    }

    Object chat(User u, JsonObject b) {
        int aid = aid(b, "to"), scenario = u.scene.getOrDefault(aid, 1);
        JsonObject a = anchors.get(aid);
        JsonObject c = text("");
        if (b.has("content") && b.get("content").isJsonObject())
            b.getAsJsonObject("content").entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) c.add(e.getKey(), e.getValue()); });
        String text = str(c, "text");
        change(u, -num(a, "chat_price", 0), "Chat with " + str(a, "nickname"));
        Msg sent = msg(u.id, aid, scenario, c);
        sent.read = sent.sent;
        String reply = num(c, "type", TEXT) == TEXT && !text.isBlank() ? "You said: " + text : "I got your message.";
        // the AI's reply comes over the socket once written, a while after the answer to the send
        CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS).execute(() -> {
            synchronized (this) {
                if (!users.containsKey(u.id)) return;
                push(u, WebSocketEnum.NEW_MESSAGE, msgJson(msg(aid, u.id, scenario, text(reply))));
                flush();
            }
        });
        return ok(o("msg_id", sent.id, "sent_at", sent.sent));
    }

    /** {user_id}: the character opens the chat with its current scenario; {user_id, chat_cover}: sets the chat backdrop. */
    Object touch(User u, JsonObject b) {
        int aid = aid(b, "user_id");
        if (b.has("chat_cover")) {
            String id = str(b, "chat_cover"); // a card's id, or the character's own for its cover
            JsonObject m = medias.get(toInt(id, -1));
            if (m == null ? !String.valueOf(aid).equals(id) : num(m, "aid", 0) != aid) throw new Fail(404, 404, "No such card: " + id);
            u.cover.put(aid, img(m == null ? "a" + aid + "-cover" : "m" + id));
            return ok("ok");
        }
        int scenario = u.scene.getOrDefault(aid, 1);
        String greeting = str(scenario(anchors.get(aid), scenario), "content");
        push(u, WebSocketEnum.NEW_MESSAGE_AI, msgJson(msg(aid, u.id, scenario, text(greeting))));
        return ok("ok");
    }

    List<JsonObject> messageList(User u, Map<String, String> q) {
        int other = toInt(q.get("filter[other_id]"), -1), perPerson = toInt(q.get("limit_person"), 0), perPage = toInt(q.get("per_page"), 0);
        long from = toLong(q.get("filter[start_at]"), 0), to = toLong(q.get("filter[end_at]"), Long.MAX_VALUE);
        // one character's chat is that of its current scenario
        List<Msg> l = new ArrayList<>(messages.stream().filter(x -> (x.from == u.id || x.to == u.id)
                && (other < 0 || other(x, u) == other && x.scenario == u.scene.getOrDefault(other, 1)) && x.sent >= from && x.sent <= to).toList());
        if (perPerson > 0) {
            Map<Integer, Integer> seen = new HashMap<>();
            Collections.reverse(l);
            l.removeIf(x -> seen.merge(other(x, u), 1, Integer::sum) > perPerson);
            Collections.reverse(l);
        }
        if (perPage > 0 && l.size() > perPage) l = l.subList(l.size() - perPage, l.size());
        return l.stream().map(this::msgJson).toList();
    }

    Object trade(User u, JsonObject b) {
        String code = str(b, "code");
        int rightId = num(b, "right_id", 0), amount;
        JsonObject right = null;
        for (JsonElement e : u.rights) {
            JsonObject r = e.getAsJsonObject();
            if (Objects.equals(code, str(desc(r), "token_code")) && (rightId == 0 || rightId == num(r, "id", 0))) right = r;
        }
        if (right != null) {
            if (!usable(right)) throw new Fail(409, 409, "This offer is used or expired");
            amount = num(desc(right), "token_amount", 0);
        } else {
            JsonObject item = item(code);
            if (item == null || free(str(item, "price"))) throw new Fail(404, 404, "No such product: " + code);
            amount = num(item, "token_amount", 0);
        }
        Trade t = new Trade();
        t.no = nextTrade++;
        t.user = u.id;
        t.code = code;
        t.tokens = amount;
        t.right = right;
        trades.put(t.no, t);
        return ok(o("trade_no", t.no, "link", base + "checkout/" + t.no, "success", base + "page/success", "failed", base + "page/failed"));
    }

    Object apply(User u, JsonObject b) {
        String code = Objects.toString(str(b, "code"), "");
        String day = "@" + today();
        if (code.equals("watch_video_draw_token")) {
            JsonObject ad = seed.getAsJsonObject("ini").getAsJsonObject("ad");
            if (u.claims.merge("video" + day, 1, Integer::sum) > num(ad, "max_count", 0)) throw new Fail(409, 409, "No more reward videos today");
            int amount = Math.max(num(ad, "min_token", 0), Math.min(num(ad, "max_token", 0), num(b, "token", 0)));
            change(u, amount, "Reward video");
            return ok(o("token", amount));
        }
        int id = num(b, "id", -1);
        for (JsonElement e : u.rights) {
            JsonObject r = e.getAsJsonObject();
            if (num(r, "id", 0) != id || !code.equals(str(r.getAsJsonObject("right"), "code"))) continue;
            if (!usable(r)) throw new Fail(409, 409, "This offer is used or expired");
            if (!free(str(desc(r), "price"))) throw new Fail(402, 402, "This offer must be bought");
            r.addProperty("is_used", true);
            change(u, num(desc(r), "token_amount", 0), "Gift");
            push(u, WebSocketEnum.RIGHTS, new JsonObject());
            return ok(o("token", num(desc(r), "token_amount", 0)));
        }
        JsonObject item = item(code);
        if (item == null || !free(str(item, "price"))) throw new Fail(404, 404, "Nothing to claim for " + code);
        if (u.claims.merge(code + day, 1, Integer::sum) > 1) throw new Fail(409, 409, "Already claimed today");
        change(u, num(item, "token_amount", 0), str(item, "name"));
        return ok(o("token", num(item, "token_amount", 0)));
    }

    Object upload(User u, byte[] raw) {
        String s = new String(raw, ISO_8859_1);
        int nl = s.indexOf("\r\n"), head = s.indexOf("\r\n\r\n"), end = nl < 0 ? -1 : s.indexOf("\r\n" + s.substring(0, nl), head);
        if (nl < 0 || head < 0 || end < 0) throw new Fail(400, 400, "Expected a multipart file");
        Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(s.substring(0, head));
        String name = fn.find() ? fn.group(1).replaceAll("[^\\w.-]", "_") : "";
        String key = "files/" + nextFile++ + "/" + (name.isEmpty() ? "file" : name);
        files.put(key, s.substring(head + 4, end).getBytes(ISO_8859_1));
        return ok(o("url", base + key));
    }

    boolean serveStatic(HttpExchange ex, String p) throws IOException {
        if (p.startsWith("img/") && p.endsWith(".png")) write(ex, 200, "image/png", png(p));
        else if (p.startsWith("files/") && files.containsKey(p))
            write(ex, 200, Objects.toString(URLConnection.guessContentTypeFromName(p), "application/octet-stream"), files.get(p));
        else if (p.startsWith("checkout/")) { // checkout cannot be completed here: it always ends on the failed page
            ex.getResponseHeaders().set("Location", base + "page/failed?trade_no=" + p.substring(9));
            ex.sendResponseHeaders(302, -1);
            ex.close();
        } else if (p.startsWith("page/"))
            write(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + p.substring(5).replaceAll("[^\\w-]", "") + "</h1></body></html>").getBytes(UTF_8));
        else return false;
        return true;
    }

    // ---- state helpers

    User newUser(String udid) {
        User u = new User();
        u.id = nextUser++;
        u.udid = udid;
        u.balance = num(seed, "start_balance", 0);
        u.profile.addProperty("nickname", "Guest" + u.id);
        long t = now();
        for (JsonElement e : seed.getAsJsonArray("rights")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject desc = o("price", r.get("price"), "token_code", r.get("token_code"), "token_amount", r.get("token_amount"), "original_token_amount", r.get("original_token_amount"));
            u.rights.add(o("id", nextRight++, "right", o("code", r.get("code"), "desc", desc), "available_at", t, "expired_at", t + 86400L * num(r, "days", 0), "is_used", false));
        }
        users.put(u.id, u);
        return u;
    }

    User find(Predicate<User> p) { return users.values().stream().filter(p).findFirst().orElse(null); }

    User auth(HttpExchange ex) {
        User u = tokens.get(bearer(ex));
        if (u == null) throw new Fail(200, HttpCode.UNAUTHORIZED.getCode(), "Unauthorized");
        return u;
    }

    static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
    }

    void editProfile(User u, JsonObject b) {
        for (String k : PROFILE_KEYS) {
            if (!b.has(k)) continue;
            if (k.equals("attrs") && b.get(k).isJsonObject()) {
                JsonObject attrs = u.profile.has(k) ? u.profile.getAsJsonObject(k) : new JsonObject();
                b.getAsJsonObject(k).entrySet().forEach(e -> attrs.add(e.getKey(), e.getValue()));
                u.profile.add(k, attrs);
            } else u.profile.add(k, b.get(k));
        }
    }

    /** Adds delta coins (negative to spend), refusing to go below zero; records it and pushes the new balance. */
    void change(User u, int delta, String what) {
        if (delta == 0) return;
        if (u.balance + delta < 0) throw new Fail(402, 402, "Not enough coins");
        u.balance += delta;
        u.expends.add(o("amount", delta, "biz_code", 1, "biz_name", what, "occurred_on", now()));
        push(u, WebSocketEnum.UPDATE_ACCOUNT, o("balance", u.balance));
    }

    void push(User u, WebSocketEnum event, JsonObject data) {
        pushes.add(new Object[]{u.id, G.toJson(o("event_code", event.getCode(), "data", data))});
    }

    void flush() {
        for (Object[] p : pushes)
            bound.forEach((id, user) -> {
                WebSocket c = sockets.get(id);
                if (user.equals(p[0]) && c != null && c.isOpen()) try {
                    c.send((String) p[1]);
                } catch (RuntimeException ignored) { // closed meanwhile
                }
            });
        pushes.clear();
    }

    Msg msg(int from, int to, int scenario, JsonObject content) {
        Msg m = new Msg();
        m.id = "m" + nextMsg++;
        m.from = from;
        m.to = to;
        m.scenario = scenario;
        m.sent = now();
        m.content = content;
        messages.add(m);
        return m;
    }

    static JsonObject text(String text) { return o("type", TEXT, "text", text, "url", "", "media_id", "", "gift_id", 0, "is_ended", true); }

    JsonObject msgJson(Msg m) {
        return o("msg_id", m.id, "sender_id", m.from, "to", m.to, "to_type", ChatMessageCode.PERSONAL.getCode(), "sent_at", m.sent,
                "updated_at", m.sent, "read_at", m.read, "scenario", m.scenario, "content", m.content);
    }

    static int other(Msg m, User u) { return m.from == u.id ? m.to : m.from; }

    int streak(User u) {
        long d = today();
        return u.lastCheck == d || u.lastCheck == d - 1 && u.streak < seed.getAsJsonArray("checkins").size() ? u.streak : 0;
    }

    boolean vip(User u) { return u.vipUntil > now(); }

    static boolean usable(JsonObject right) {
        long t = now();
        return !right.get("is_used").getAsBoolean() && t >= toLong(str(right, "available_at"), 0) && t < toLong(str(right, "expired_at"), 0);
    }

    static JsonObject desc(JsonObject right) { return right.getAsJsonObject("right").getAsJsonObject("desc"); }

    JsonObject seedRight(String code) { return find(seed.getAsJsonArray("rights"), r -> code.equals(str(r, "code"))); }

    JsonObject item(String code) {
        for (JsonElement g : seed.getAsJsonArray("tokens")) {
            JsonObject i = find(g.getAsJsonObject().getAsJsonArray("items"), x -> str(x, "code").equals(code));
            if (i != null) return i;
        }
        return null;
    }

    static boolean free(String price) { return price == null || Double.parseDouble(price) == 0; }

    // ---- views

    int aid(JsonObject b, String key) {
        int id = num(b, key, -1);
        anchor(id);
        return id;
    }

    JsonObject anchor(int id) {
        JsonObject a = anchors.get(id);
        if (a == null) throw new Fail(404, 404, "No such character: " + id);
        return a;
    }

    JsonObject scenario(JsonObject a, int index) {
        JsonObject s = find(a.getAsJsonArray("scenarios"), x -> num(x, "index", 0) == index);
        if (s == null) throw new Fail(404, 404, "No such scenario: " + index);
        return s;
    }

    double rating(JsonObject a) {
        return Math.round(10 * a.getAsJsonArray("comments").asList().stream().mapToInt(c -> num(c.getAsJsonObject(), "rating", 0)).average().orElse(0)) / 10.0;
    }

    int followers(JsonObject a) {
        int id = num(a, "id", 0);
        return num(a, "followers", 0) + (int) users.values().stream().filter(x -> x.follows.contains(id)).count();
    }

    List<JsonObject> anchorList(User u, Map<String, String> q) {
        Stream<JsonObject> s = anchors.values().stream();
        String gender = q.get("filter[gender]"), keyword = Objects.toString(q.get("filter[keyword]"), "").toLowerCase();
        if (gender != null) s = s.filter(a -> str(a, "sex").equals(gender));
        if ("1".equals(q.get("filter[only_nsfw]"))) s = s.filter(a -> a.get("is_nsfw").getAsBoolean());
        if (!keyword.isBlank()) s = s.filter(a -> (str(a, "nickname") + " " + a.get("tags")).toLowerCase().contains(keyword));
        for (String order : new String[]{q.get("filter[quick]"), q.get("filter[result_type]")}) {
            if ("hot".equals(order) || "new".equals(order)) s = s.filter(a -> a.get("is_" + order).getAsBoolean());
            if ("rate".equals(order)) s = s.sorted(Comparator.comparingDouble(a -> -rating(a)));
            if ("rank".equals(order)) s = s.sorted(Comparator.comparingInt(a -> -followers(a)));
        }
        boolean withMedias = "1".equals(q.get("filter[include_medias]"));
        return s.map(a -> anchorJson(a, u, withMedias)).toList();
    }

    JsonObject anchorJson(JsonObject a, User u, boolean withMedias) {
        int id = num(a, "id", 0);
        String cover = u.cover.get(id), shown = u.cover.getOrDefault(id, img("a" + id + "-cover")); // its own cover until a card is chosen
        JsonArray tags = new JsonArray();
        a.getAsJsonArray("tags").forEach(t -> tags.add(o("name", t)));
        return o("id", id, "role", 2, "profile", profileAnchor(a), "tags", tags, "call", o("price", a.get("call_price")),
                "chat", o("price", a.get("chat_price")), "follower_count", followers(a), "media_count", a.getAsJsonArray("medias").size(),
                "medias", withMedias ? medias.values().stream().filter(x -> num(x, "aid", 0) == id).map(x -> media(x, u)).toList() : null,
                "is_blocked", false, "is_busy", false, "is_online", true, "is_commented", u.commented.contains(id),
                "hearts", o("value", 0), "is_hot", a.get("is_hot"), "is_new", a.get("is_new"), "is_nsfw", a.get("is_nsfw"),
                "need_vip", false, "photos", List.of(img("a" + id + "-photo")), "chat_cover", cover,
                "chat_cover_obj", o("thumb", shown, "m", shown), "rating", rating(a), "is_following", u.follows.contains(id));
    }

    JsonObject profileAnchor(JsonObject a) {
        String id = str(a, "id"), cover = img("a" + id + "-cover");
        return o("nickname", a.get("nickname"), "head", img("a" + id + "-head"), "cover", cover, "cover_obj", o("id", id, "thumb", cover, "m", cover),
                "sex", a.get("sex"), "mood", a.get("mood"));
    }

    /** A card unlocks for its coins, or free at 10 hearts (a user's hearts with a character stay 0 here). */
    JsonObject media(JsonObject m, User u) {
        int id = num(m, "id", 0), token = num(m, "token", 0);
        String cover = img("m" + id);
        return o("id", id, "cover", cover, "obj", o("id", String.valueOf(id), "thumb", cover, "m", cover, "l", cover),
                "unlock", o("token", token, "hearts", 10), "is_unlocked", token == 0 || u.media.contains(id));
    }

    JsonObject userProfile(User u) {
        JsonObject p = u.profile.deepCopy();
        p.add("vip", o("expired_at", u.vipUntil > 0 ? u.vipUntil : null));
        return p;
    }

    JsonObject userInfo(User u) {
        JsonObject first = seedRight(ApplyRightsCode.FIRSTTOKEN.getCode());
        JsonObject recharge = o("code", first.get("token_code"), "original_price", first.get("price"), "original_token_amount",
                first.get("original_token_amount"), "price", first.get("price"), "token_amount", first.get("token_amount"));
        return o("id", u.id, "email", Objects.toString(u.email, ""), "role", 1, "balance", u.balance, "profile", userProfile(u),
                "activity", o("first_recharge", recharge, "free_call", new JsonObject(), "new_user_draw_token", o("token_amount", seed.get("start_balance"))),
                "call_duration", 0, "counting", o("follower", 0, "following", u.follows.size(), "photo", u.profile.has("photos") ? arr(u.profile, "photos").size() : 0, "video", 0),
                "need", o("wa", false));
    }

    JsonObject comic(String code) {
        JsonObject c = comics.get(code);
        if (c == null) throw new Fail(404, 404, "No such comic: " + code);
        return c;
    }

    JsonObject chapterSeed(JsonObject c, int index) {
        JsonArray l = c.getAsJsonArray("chapters");
        if (index < 1 || index > l.size()) throw new Fail(404, 404, "No such chapter: " + index);
        return l.get(index - 1).getAsJsonObject();
    }

    JsonObject chapter(JsonObject c, int index, User u) {
        JsonObject ch = chapterSeed(c, index);
        String code = str(c, "code");
        int lock = num(ch, "lock", 0);
        boolean locked = lock > 0 && !u.open.contains(code + ":" + index);
        List<String> pages = new ArrayList<>();
        for (int p = 1; !locked && p <= num(ch, "pages", 0); p++) pages.add(img("b-" + code + "-" + index + "-" + p));
        return o("name", ch.get("name"), "index", index, "locked", locked, "unlock_by_ad", lock == 2, "content", o("type", 1, "files", pages));
    }

    JsonObject book(JsonObject c, User u, boolean withChapters) {
        String code = str(c, "code");
        JsonObject b = o("code", code, "name", c.get("name"), "author", c.get("author"), "cover", img("b-" + code), "desc", c.get("desc"),
                "price", o("unit_price", c.get("unit_price")));
        if (withChapters) {
            JsonArray l = new JsonArray();
            for (int i = 1; i <= c.getAsJsonArray("chapters").size(); i++) l.add(chapter(c, i, u));
            b.add("chapters", l);
        }
        return b;
    }

    String img(String name) { return base + "img/" + name + ".png"; }

    /** A plain placeholder: one solid colour picked from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage im = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xfff) / 4096f, 0.45f, 0.85f);
        for (int y = 0; y < 80; y++) for (int x = 0; x < 60; x++) im.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    // ---- JSON and HTTP plumbing

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return j;
    }

    static JsonObject ok(Object data) { return o("error_code", OK, "message", "ok", "data", data); }

    static JsonObject find(JsonArray l, Predicate<JsonObject> p) {
        return l.asList().stream().map(JsonElement::getAsJsonObject).filter(p).findFirst().orElse(null);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray arr(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }

    static Set<String> strings(JsonObject o, String k) {
        Set<String> s = new HashSet<>();
        arr(o, k).forEach(e -> s.add(e.getAsString()));
        return s;
    }

    static int num(JsonObject o, String k, int d) { return toInt(str(o, k), d); }

    static int toInt(String s, int d) { return (int) toLong(s, d); }

    static long toLong(String s, long d) {
        if (s == null || s.isEmpty()) return d;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, 400, "Not a number: " + s);
        }
    }

    static <T> List<T> page(List<T> l, Map<String, String> q, int per) {
        int n = Math.max(1, toInt(q.get("per_page"), per)), from = (Math.max(1, toInt(q.get("page"), 1)) - 1) * n;
        return from >= l.size() ? List.of() : l.subList(from, Math.min(l.size(), from + n));
    }

    static JsonObject body(byte[] raw) {
        String s = new String(raw, UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, 400, "The body is not a JSON object");
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return m;
    }

    static void write(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static long today() { return LocalDate.now().toEpochDay(); }

    static String withSlash(String url) { return url.endsWith("/") ? url : url + "/"; }

    /** The websocket: SUCCESS with a client_id on connect (bound to a user by POST pusher/bind), answers pings. */
    class Pusher extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Pusher(InetSocketAddress address) {
            super(address);
            setReuseAddr(true);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket c, ClientHandshake h) {
            String id = "client-" + clients.incrementAndGet();
            c.setAttachment(id);
            sockets.put(id, c);
            c.send(G.toJson(o("event_code", WebSocketEnum.SUCCESS.getCode(), "data", o("client_id", id))));
        }

        @Override
        public void onClose(WebSocket c, int code, String reason, boolean remote) {
            String id = c.getAttachment();
            if (id != null) {
                sockets.remove(id);
                bound.remove(id);
            }
        }

        @Override
        public void onMessage(WebSocket c, String message) {
            if (message.trim().equalsIgnoreCase("ping")) c.send(G.toJson(o("message", "pong")));
        }

        @Override
        public void onError(WebSocket c, Exception e) {
            if (c == null) {
                failure = e;
                started.countDown();
            }
        }
    }
}
