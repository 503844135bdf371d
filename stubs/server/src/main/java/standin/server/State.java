// Stand-in: the in-memory state of the stand-in server that replaces the app's backend (users, channels, streams,
// records, clips, categories, follows, subscriptions, chat, moderation, points, predictions, settings). It is
// seeded from data.json; every request reads and changes it, so what one request changes the next one sees.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/** All state of the stand-in. Callers lock on the instance while they read or change it. */
final class State {
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> categories = new LinkedHashMap<>();
    /** Channels by blog URL. */
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    /** The current (or last) stream of each channel, by blog URL. */
    final Map<String, JsonObject> streams = new LinkedHashMap<>();
    final Map<String, JsonObject> records = new LinkedHashMap<>();
    final Map<String, JsonObject> clips = new LinkedHashMap<>();
    final Map<String, JsonObject> smiles = new LinkedHashMap<>();
    final Map<String, JsonObject> novelties = new LinkedHashMap<>();
    /** Rewards by channel blog URL. */
    final Map<String, List<JsonObject>> rewards = new HashMap<>();
    /** Prediction by channel blog URL. */
    final Map<String, JsonObject> predictions = new HashMap<>();
    /** Drop campaigns by channel blog URL. */
    final Map<String, List<JsonObject>> campaigns = new HashMap<>();
    /** Chat messages by channel blog URL, oldest first. */
    final Map<String, List<JsonObject>> chat = new HashMap<>();
    /** Pinned chat message by channel blog URL. */
    final Map<String, JsonObject> pinned = new HashMap<>();
    /** Custom description blocks by channel blog URL. */
    final Map<String, JsonArray> customBlocks = new HashMap<>();
    /** Group blocks (tabs of child blocks) a test added to the dashboard's schema, after its seeded blocks. */
    final List<JsonObject> dashboardGroups = new ArrayList<>();

    /** user id -> set of something (blog URLs, category ids, record ids ...). */
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, Set<String>> notifySubscriptions = new HashMap<>();
    /** "userId blogUrl" -> when the user followed through the API (seconds); seeded follows are older than any wait. */
    final Map<String, Long> followedAt = new HashMap<>();
    final Map<String, Set<String>> followedCategories = new HashMap<>();
    final Map<String, Set<String>> hiddenCategories = new HashMap<>();
    final Map<String, Set<String>> hiddenStreams = new HashMap<>();
    final Map<String, Set<String>> likedStreams = new HashMap<>();
    final Map<String, Set<String>> likedRecords = new HashMap<>();
    final Map<String, Set<String>> likedClips = new HashMap<>();
    final Map<String, Set<String>> blacklist = new HashMap<>();
    final Map<String, Set<String>> viewedNovelties = new HashMap<>();
    /** user id -> (blog URL -> paid subscription level id). Set only by a test's own call. */
    final Map<String, Map<String, String>> paidSubscriptions = new HashMap<>();
    /** user id -> (blog URL -> channel points). */
    final Map<String, Map<String, Long>> points = new HashMap<>();
    /** user id -> (record or stream id -> time code). */
    final Map<String, Map<String, Long>> timeCodes = new HashMap<>();
    /** user id -> viewed record ids, most recent first. */
    final Map<String, List<String>> views = new HashMap<>();
    /** user id -> visited blog URLs, most recent first. */
    final Map<String, List<String>> visits = new HashMap<>();
    /** user id -> blog URLs / category ids opened from search, most recent first. */
    final Map<String, List<String>> searchedChannels = new HashMap<>();
    final Map<String, List<String>> searchedCategories = new HashMap<>();
    /** blog URL -> (user id -> ban). */
    final Map<String, Map<String, JsonObject>> bans = new HashMap<>();
    /** blog URL -> moderator user ids. */
    final Map<String, Set<String>> moderators = new HashMap<>();
    /** blog URL -> viewer user ids (heartbeats). */
    final Map<String, Set<String>> viewers = new HashMap<>();
    /** blog URL -> blog URL it hosts. */
    final Map<String, String> hosts = new HashMap<>();
    /** blog URL -> raid state. */
    final Map<String, JsonObject> raids = new HashMap<>();
    /** user id -> pending bonuses. */
    final Map<String, List<JsonObject>> pendingBonuses = new HashMap<>();
    final List<JsonObject> complaints = new ArrayList<>();
    final List<String> stats = new ArrayList<>();
    final Map<String, String> pushTokens = new HashMap<>();

    /** Access token -> user id; refresh token -> user id; sign-in code -> user id. */
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> authCodes = new HashMap<>();
    /** Device-code login: device code -> request; user code -> device code. */
    final Map<String, JsonObject> deviceRequests = new HashMap<>();
    final Map<String, String> userCodes = new HashMap<>();

    final String testUserId;
    final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    State(InputStream seed) throws IOException {
        JsonObject root = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : array(root, "users")) put(users, "id", e);
        for (JsonElement e : array(root, "categories")) put(categories, "id", e);
        for (JsonElement e : array(root, "channels")) put(channels, "blogUrl", e);
        for (JsonElement e : array(root, "streams")) put(streams, "blogUrl", e);
        for (JsonElement e : array(root, "records")) put(records, "id", e);
        for (JsonElement e : array(root, "clips")) put(clips, "id", e);
        for (JsonElement e : array(root, "smiles")) put(smiles, "id", e);
        for (JsonElement e : array(root, "novelties")) put(novelties, "id", e);
        for (JsonElement e : array(root, "rewards")) {
            JsonObject o = e.getAsJsonObject();
            rewards.computeIfAbsent(o.get("blogUrl").getAsString(), k -> new ArrayList<>()).add(o);
        }
        for (JsonElement e : array(root, "predictions")) {
            JsonObject o = e.getAsJsonObject();
            predictions.put(o.get("blogUrl").getAsString(), o);
        }
        for (JsonElement e : array(root, "campaigns")) {
            JsonObject o = e.getAsJsonObject();
            campaigns.computeIfAbsent(o.get("blogUrl").getAsString(), k -> new ArrayList<>()).add(o);
        }
        for (Map.Entry<String, JsonObject> ch : channels.entrySet()) {
            JsonObject c = ch.getValue();
            if (c.has("customBlocks")) customBlocks.put(ch.getKey(), c.getAsJsonArray("customBlocks"));
            if (c.has("pinned")) pinned.put(ch.getKey(), c.getAsJsonObject("pinned"));
            if (c.has("moderators")) {
                for (JsonElement m : c.getAsJsonArray("moderators")) set(moderators, ch.getKey()).add(m.getAsString());
            }
        }
        for (JsonElement e : array(root, "chat")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("id", String.valueOf(ids.incrementAndGet()));
            chat.computeIfAbsent(o.get("blogUrl").getAsString(), k -> new ArrayList<>()).add(o);
        }
        for (JsonElement e : array(root, "follows")) {
            JsonObject o = e.getAsJsonObject();
            set(follows, o.get("userId").getAsString()).add(o.get("blogUrl").getAsString());
        }
        for (JsonElement e : array(root, "followedCategories")) {
            JsonObject o = e.getAsJsonObject();
            set(followedCategories, o.get("userId").getAsString()).add(o.get("categoryId").getAsString());
        }
        for (JsonElement e : array(root, "points")) {
            JsonObject o = e.getAsJsonObject();
            points.computeIfAbsent(o.get("userId").getAsString(), k -> new HashMap<>())
                    .put(o.get("blogUrl").getAsString(), o.get("balance").getAsLong());
        }
        testUserId = root.get("testUserId").getAsString();
    }

    /** A list of the seed data; a seed file may leave any list out. */
    private static JsonArray array(JsonObject root, String name) {
        return root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
    }

    private static void put(Map<String, JsonObject> map, String key, JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        map.put(o.get(key).getAsString(), o);
    }

    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    /** True when the user's set in the map holds the value; a null user holds nothing. */
    static boolean has(Map<String, Set<String>> map, String userId, String value) {
        return userId != null && map.getOrDefault(userId, Set.of()).contains(value);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String newToken(String prefix) {
        return prefix + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    String newUserCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) b.append(letters.charAt(random.nextInt(letters.length())));
        return b.toString();
    }

    /** Issues an access and a refresh token for the user; returns the OAuth token answer. */
    JsonObject issueTokens(String userId) {
        String access = newToken("at-");
        String refresh = newToken("rt-");
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", 86400);
        o.addProperty("token_type", "Bearer");
        o.addProperty("accessToken", access);
        o.addProperty("refreshToken", refresh);
        o.addProperty("expiresIn", 86400);
        return o;
    }

    JsonObject user(String id) {
        JsonObject u = id == null ? null : users.get(id);
        return u == null || u.has("deleted") && u.get("deleted").getAsBoolean() ? null : u;
    }

    JsonObject channelOfUser(String userId) {
        for (JsonObject c : channels.values()) {
            if (c.get("ownerId").getAsString().equals(userId)) return c;
        }
        return null;
    }

    long pointsOf(String userId, String blogUrl) {
        return userId == null ? 0 : points.getOrDefault(userId, Map.of()).getOrDefault(blogUrl, 0L);
    }

    void addPoints(String userId, String blogUrl, long delta) {
        points.computeIfAbsent(userId, k -> new HashMap<>()).merge(blogUrl, delta, Long::sum);
    }

    /** The detailed reviews sent from the app, oldest first. */
    final List<JsonObject> reviews = new ArrayList<>();
}
