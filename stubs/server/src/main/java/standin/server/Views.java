// Stand-in: builds the JSON bodies of the stand-in server that replaces the app's backend, with the field names of
// the app's Moshi adapters (Blog, StreamBlog, Stream, StreamInfoDto, RecordDto, MomentDto, Category, ChatMessageDto,
// UserData ...), each computed from the state and from who asks.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns the raw seeded objects in State into answer bodies for one viewer, who may be null when no
 * one is signed in; the viewer decides fields such as isSubscribed, isLiked, isHidden and
 * timeCode, and whether playback data is given. Counts mix seeded numbers with live state: a
 * channel's subscribers are its seeded count plus every user whose follow set holds the blog,
 * likes are counted the same way, and viewers add the heartbeat set to the seeded number. Missing
 * fields fall back through str, num and bool, so a seed may leave most keys out, but blogUrl, id
 * and ownerId are read without a fallback.
 */
final class Views {
    private final State s;
    private final StandInServer server;

    Views(State state, StandInServer server) {
        this.s = state;
        this.server = server;
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static long num(JsonObject o, String key, long fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsLong();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A text as the app's text blocks: [{"type":"text","content":"[\"text\",\"unstyled\",[]]"}]. */
    static JsonArray textBlocks(String text) {
        JsonArray a = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("type", "text");
        JsonArray content = new JsonArray();
        content.add(text);
        content.add("unstyled");
        content.add(new JsonArray());
        b.addProperty("content", content.toString());
        b.addProperty("modificator", "");
        a.add(b);
        JsonObject end = new JsonObject();
        end.addProperty("type", "text");
        end.addProperty("content", "");
        end.addProperty("modificator", "BLOCK_END");
        a.add(end);
        return a;
    }

    /** The title's text blocks: those the studio form set (mentions kept), else the plain title as one block. */
    static JsonArray titleData(JsonObject item) {
        return item.has("titleData") ? item.getAsJsonArray("titleData") : textBlocks(str(item, "title", ""));
    }

    /** The plain text of the app's text blocks, for search and titles. */
    static String plainText(JsonArray blocks) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : blocks) {
            if (!e.isJsonObject()) continue;
            String c = str(e.getAsJsonObject(), "content", "");
            try {
                JsonElement parsed = JsonParser.parseString(c);
                if (parsed.isJsonArray() && parsed.getAsJsonArray().size() > 0) c = parsed.getAsJsonArray().get(0).getAsString();
            } catch (RuntimeException ignored) {
                // content that is not a JSON array is taken as it is
            }
            b.append(c);
        }
        return b.toString();
    }

    JsonObject baseUser(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(u, "id", ""));
        o.addProperty("displayName", str(u, "displayName", str(u, "nick", "")));
        o.addProperty("nick", str(u, "nick", ""));
        o.addProperty("hasAvatar", bool(u, "hasAvatar"));
        o.addProperty("avatarUrl", server.absolute(str(u, "avatarUrl", "")));
        o.addProperty("garviVo", num(u, "garviVo", 0));
        o.addProperty("isVerifiedStreamer", bool(u, "isVerifiedStreamer"));
        JsonObject activity = new JsonObject();
        activity.addProperty("level", num(u, "streamerLevel", 1));
        o.add("streamerActivity", activity);
        return o;
    }

    JsonObject owner(JsonObject channel) {
        return baseUser(s.users.get(channel.get("ownerId").getAsString()));
    }

    JsonObject category(JsonObject c, String viewer) {
        if (c == null) return null;
        String id = c.get("id").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", str(c, "title", ""));
        o.addProperty("type", str(c, "type", "game"));
        o.addProperty("coverUrl", server.absolute(str(c, "coverUrl", "")));
        long viewers = 0;
        for (JsonObject st : s.streams.values()) {
            if (bool(st, "isOnline") && id.equals(str(st, "categoryId", null))) viewers += viewers(st);
        }
        JsonObject count = new JsonObject();
        count.addProperty("viewers", viewers);
        o.add("count", count);
        o.addProperty("isFollowed", State.has(s.followedCategories, viewer, id));
        o.addProperty("isHidden", State.has(s.hiddenCategories, viewer, id));
        return o;
    }

    JsonElement categoryOf(JsonObject o, String viewer) {
        String id = str(o, "categoryId", null);
        JsonObject c = id == null ? null : category(s.categories.get(id), viewer);
        return c == null ? JsonNull.INSTANCE : c;
    }

    long viewers(JsonObject stream) {
        String blogUrl = stream.get("blogUrl").getAsString();
        return num(stream, "viewers", 0) + s.viewers.getOrDefault(blogUrl, Set.of()).size();
    }

    long streamLikes(String blogUrl) {
        JsonObject st = s.streams.get(blogUrl);
        long likes = st == null ? 0 : num(st, "likes", 0);
        for (Set<String> liked : s.likedStreams.values()) if (liked.contains(blogUrl)) likes++;
        return likes;
    }

    long followers(String blogUrl) {
        JsonObject ch = s.channels.get(blogUrl);
        long n = ch == null ? 0 : num(ch, "subscribers", 0);
        for (Set<String> f : s.follows.values()) if (f.contains(blogUrl)) n++;
        return n;
    }

    /** Blog in its short form: owner, blogUrl, hasAdultContent. */
    JsonObject blogShort(JsonObject ch) {
        JsonObject o = new JsonObject();
        o.add("owner", owner(ch));
        o.addProperty("blogUrl", ch.get("blogUrl").getAsString());
        o.addProperty("hasAdultContent", bool(ch, "hasAdultContent"));
        return o;
    }

    boolean subscribed(String viewer, String blogUrl) {
        return State.has(s.follows, viewer, blogUrl);
    }

    String paidLevel(String viewer, String blogUrl) {
        return viewer == null ? null : s.paidSubscriptions.getOrDefault(viewer, Map.of()).get(blogUrl);
    }

    /** Blog in its full form (GET blog/{blog_url}). */
    JsonObject blog(JsonObject ch, String viewer) {
        String blogUrl = ch.get("blogUrl").getAsString();
        JsonObject o = blogShort(ch);
        JsonObject count = new JsonObject();
        count.addProperty("subscribers", followers(blogUrl));
        o.add("count", count);
        o.addProperty("isOwner", viewer != null && viewer.equals(ch.get("ownerId").getAsString()));
        boolean following = subscribed(viewer, blogUrl);
        o.addProperty("isSubscribed", following);
        o.addProperty("isBlackListedByUser", State.has(s.blacklist, viewer, ch.get("ownerId").getAsString()));
        o.addProperty("subscriptionKind", paidLevel(viewer, blogUrl) != null ? "paid" : following ? "free" : "none");
        JsonObject flags = new JsonObject();
        flags.addProperty("hasSubscriptionLevels", ch.has("subscriptionLevels") && ch.getAsJsonArray("subscriptionLevels").size() > 0);
        o.add("flags", flags);
        o.addProperty("coverUrl", server.absolute(str(ch, "coverUrl", "")));
        o.addProperty("channelCoverType", str(ch, "channelCoverType", "default"));
        o.addProperty("channelCoverImageUrl", server.absolute(str(ch, "coverUrl", "")));
        o.addProperty("notifySubscription", State.has(s.notifySubscriptions, viewer, blogUrl));
        o.addProperty("publicWebSocketChannel", "public-channel:" + blogUrl);
        o.addProperty("description", str(ch, "description", ""));
        return o;
    }

    /** The player data of a stream ("stream") or a record or clip ("record"), by the type the app picks it by. */
    JsonArray playback(JsonObject o, String type) {
        JsonArray list = new JsonArray();
        String url = str(o, "playerUrl", null);
        if (url == null) return list;
        JsonObject p = new JsonObject();
        p.addProperty("vid", str(o, "id", ""));
        JsonArray urls = new JsonArray();
        JsonObject u = new JsonObject();
        u.addProperty("url", server.absolute(url));
        u.addProperty("type", url.contains(".mpd") ? "dash" : "live_hls");
        urls.add(u);
        p.add("playerUrls", urls);
        p.addProperty("failoverHost", "");
        p.addProperty("type", type);
        list.add(p);
        return list;
    }

    JsonElement host(String blogUrl) {
        String hosted = s.hosts.get(blogUrl);
        JsonObject ch = hosted == null ? null : s.channels.get(hosted);
        if (ch == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("blogUrl", hosted);
        o.add("owner", owner(ch));
        return o;
    }

    JsonElement level(JsonObject ch, String levelId) {
        if (levelId == null || !ch.has("subscriptionLevels")) return JsonNull.INSTANCE;
        for (JsonElement e : ch.getAsJsonArray("subscriptionLevels")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("id").getAsString().equals(levelId)) return levelForContent(l);
        }
        return JsonNull.INSTANCE;
    }

    JsonObject levelForContent(JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.get("id").getAsString());
        o.addProperty("name", str(l, "name", ""));
        o.addProperty("priority", num(l, "priority", 1));
        o.addProperty("isArchived", false);
        o.addProperty("externalId", l.get("id").getAsString());
        return o;
    }

    /** May the viewer see content that asks for the level? Only a paid subscription set by a test opens it. */
    boolean allowed(JsonObject ch, String levelId, String viewer) {
        if (levelId == null) return true;
        if (viewer != null && viewer.equals(ch.get("ownerId").getAsString())) return true;
        // A paid level opens only content that asks for that exact level id. The level's priority
        // plays no part here, so a subscription at any other level, higher or lower, leaves
        // allowed false.
        return levelId.equals(paidLevel(viewer, ch.get("blogUrl").getAsString()));
    }

    JsonObject access(boolean allowed) {
        JsonObject view = new JsonObject();
        view.addProperty("allowed", allowed);
        JsonObject o = new JsonObject();
        o.add("view", view);
        return o;
    }

    /** The Stream of a StreamBlog. */
    JsonObject stream(JsonObject st, String viewer) {
        String blogUrl = st.get("blogUrl").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", str(st, "id", blogUrl));
        o.add("category", categoryOf(st, viewer));
        o.addProperty("title", str(st, "title", ""));
        o.add("titleData", titleData(st));
        o.addProperty("isOnline", bool(st, "isOnline"));
        o.addProperty("previewUrl", server.absolute(str(st, "previewUrl", "")));
        JsonObject count = new JsonObject();
        count.addProperty("viewers", viewers(st));
        count.addProperty("likes", streamLikes(blogUrl));
        o.add("count", count);
        o.add("hostForStreamer", host(blogUrl));
        o.addProperty("wsChatChannel", "chat:" + blogUrl);
        o.addProperty("wsChatChannelPrivate", viewer == null ? null : "chat:" + blogUrl + "#" + viewer);
        o.add("wsLimitedChatChannel", JsonNull.INSTANCE);
        o.add("wsLimitedChatChannelPrivate", JsonNull.INSTANCE);
        o.addProperty("wsStreamChannel", "stream:" + blogUrl);
        o.addProperty("wsStreamChannelPrivate", viewer == null ? null : "stream:" + blogUrl + "#" + viewer);
        o.addProperty("wsVelroVoChannel", "viewers:" + blogUrl);
        o.addProperty("isLiked", State.has(s.likedStreams, viewer, blogUrl));
        o.addProperty("hasChatPinnedMessage", s.pinned.containsKey(blogUrl));
        o.addProperty("isHidden", State.has(s.hiddenStreams, viewer, blogUrl));
        o.add("subscriptionLevel", level(s.channels.get(blogUrl), str(st, "subscriptionLevelId", null)));
        o.addProperty("createdAt", num(st, "createdAt", 0));
        o.addProperty("daNick", str(st, "daNick", ""));
        return o;
    }

    JsonObject streamBlog(JsonObject ch, String viewer) {
        String blogUrl = ch.get("blogUrl").getAsString();
        JsonObject o = new JsonObject();
        o.add("blog", blog(ch, viewer));
        JsonObject st = s.streams.get(blogUrl);
        o.add("stream", st == null ? JsonNull.INSTANCE : stream(st, viewer));
        o.addProperty("coverUrl", server.absolute(str(ch, "coverUrl", "")));
        return o;
    }

    /** StreamInfoDto (GET blog/{blog_url}/public_video_stream). */
    JsonObject streamInfo(JsonObject st, String viewer) {
        String blogUrl = st.get("blogUrl").getAsString();
        JsonObject ch = s.channels.get(blogUrl);
        JsonObject o = stream(st, viewer);
        String levelId = str(st, "subscriptionLevelId", null);
        boolean allowed = allowed(ch, levelId, viewer);
        o.addProperty("isEnded", !bool(st, "isOnline"));
        o.addProperty("startTime", num(st, "startTime", num(st, "createdAt", 0)));
        o.add("endTime", bool(st, "isOnline") ? JsonNull.INSTANCE : new JsonPrimitive(num(st, "endTime", 0)));
        o.add("data", allowed ? playback(st, "stream") : new JsonArray());
        JsonObject chat = new JsonObject();
        String chatAccess = str(ch, "chatAccess", "any");
        boolean chatAllowed = viewer != null && !banned(blogUrl, viewer)
                && (chatAccess.equals("any") || chatAccess.equals("subscribers") && subscribed(viewer, blogUrl)
                || chatAccess.equals("paid_subscribers") && paidLevel(viewer, blogUrl) != null);
        // A followers-only chat may open only some minutes (chatAccessAfter) after following: the rest is remainingTime.
        long after = num(ch, "chatAccessAfter", 0);
        // The wait is in seconds. For example, a user who followed at second 1000, with
        // chatAccessAfter 5, gets 1000 + 300 - now; at second 1200 the chat stays shut with
        // remainingTime 100. Seeded follows have no followedAt entry and count from 0, so their
        // wait is already over.
        long wait = chatAccess.equals("subscribers") && after > 0 && subscribed(viewer, blogUrl)
                ? s.followedAt.getOrDefault(viewer + " " + blogUrl, 0L) + after * 60 - System.currentTimeMillis() / 1000 : 0;
        chat.addProperty("allowed", chatAllowed && wait <= 0);
        chat.addProperty("allowAccess", chatAccess);
        chat.add("allowAccessAfter", after > 0 ? new JsonPrimitive(after) : JsonNull.INSTANCE);
        chat.add("remainingTime", wait > 0 ? new JsonPrimitive(wait) : JsonNull.INSTANCE);
        long slowmode = num(ch, "slowmodeCooldown", 0);
        chat.add("slowmodeCooldown", slowmode > 0 ? new JsonPrimitive(slowmode) : JsonNull.INSTANCE);
        // Both chat timeouts are always 0 here, whatever the channel's seed holds.
        chat.addProperty("anyMessageTimeout", 0);
        chat.addProperty("sameMessageTimeout", 0);
        o.add("chatSettings", chat);
        o.addProperty("isBlackListedByUser", State.has(s.blacklist, viewer, ch.get("ownerId").getAsString()));
        o.addProperty("isChatModerator", isModerator(blogUrl, viewer));
        o.add("accessRestrictions", access(allowed));
        JsonArray levels = new JsonArray();
        if (ch.has("subscriptionLevels")) {
            for (JsonElement e : ch.getAsJsonArray("subscriptionLevels")) levels.add(levelForContent(e.getAsJsonObject()));
        }
        o.add("subscriptionLevels", levels);
        o.add("plannedAt", st.has("plannedAt") ? st.get("plannedAt") : JsonNull.INSTANCE);
        return o;
    }

    boolean isModerator(String blogUrl, String viewer) {
        if (viewer == null) return false;
        JsonObject ch = s.channels.get(blogUrl);
        return ch != null && viewer.equals(ch.get("ownerId").getAsString())
                || s.moderators.getOrDefault(blogUrl, Set.of()).contains(viewer);
    }

    boolean channelOwner(String blogUrl, String userId) {
        JsonObject ch = s.channels.get(blogUrl);
        return ch != null && userId != null && userId.equals(ch.get("ownerId").getAsString());
    }

    boolean banned(String blogUrl, String userId) {
        JsonObject ban = s.bans.getOrDefault(blogUrl, Map.of()).get(userId);
        if (ban == null) return false;
        long until = num(ban, "until", 0);
        // A ban with no until, or with until 0, never ends. Otherwise it lasts until the current
        // time in seconds reaches until: with until 1000, the ban still holds at second 999 and is
        // lifted at second 1000.
        return until == 0 || until > System.currentTimeMillis() / 1000;
    }

    JsonObject record(JsonObject r, String viewer) {
        String blogUrl = r.get("blogUrl").getAsString();
        JsonObject ch = s.channels.get(blogUrl);
        String id = r.get("id").getAsString();
        String levelId = str(r, "subscriptionLevelId", null);
        boolean allowed = allowed(ch, levelId, viewer);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("category", categoryOf(r, viewer));
        o.add("blog", blogShort(ch));
        o.addProperty("title", str(r, "title", ""));
        o.add("titleData", textBlocks(str(r, "title", "")));
        o.addProperty("previewUrl", server.absolute(str(r, "previewUrl", "")));
        JsonObject count = new JsonObject();
        long likes = num(r, "likes", 0);
        for (Set<String> liked : s.likedRecords.values()) if (liked.contains(id)) likes++;
        count.addProperty("views", num(r, "views", 0));
        count.addProperty("likes", likes);
        o.add("count", count);
        o.addProperty("startTime", num(r, "startTime", 0));
        o.addProperty("duration", num(r, "duration", 0));
        o.add("data", allowed ? playback(r, "record") : new JsonArray());
        o.addProperty("isLiked", State.has(s.likedRecords, viewer, id));
        Long tc = viewer == null ? null : s.timeCodes.getOrDefault(viewer, Map.of()).get(id);
        if (tc == null) o.add("timeCode", JsonNull.INSTANCE); else o.addProperty("timeCode", tc);
        o.add("accessRestrictions", access(allowed));
        o.add("subscriptionLevel", level(ch, levelId));
        o.addProperty("createdAt", num(r, "createdAt", num(r, "startTime", 0)));
        // Every record is reported as ready, whatever its seed says.
        o.addProperty("processState", "ready");
        return o;
    }

    JsonObject clip(JsonObject c, String viewer) {
        String id = c.get("id").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("category", categoryOf(c, viewer));
        JsonObject author = s.users.get(str(c, "authorId", s.channels.get(c.get("blogUrl").getAsString()).get("ownerId").getAsString()));
        o.add("author", baseUser(author));
        o.addProperty("title", str(c, "title", ""));
        o.add("titleData", textBlocks(str(c, "title", "")));
        o.addProperty("previewUrl", server.absolute(str(c, "previewUrl", "")));
        JsonObject count = new JsonObject();
        long likes = num(c, "likes", 0);
        for (Set<String> liked : s.likedClips.values()) if (liked.contains(id)) likes++;
        count.addProperty("views", num(c, "views", 0));
        count.addProperty("likes", likes);
        o.add("count", count);
        o.addProperty("duration", num(c, "duration", 0));
        o.add("data", playback(c, "record"));
        o.addProperty("isLiked", State.has(s.likedClips, viewer, id));
        o.addProperty("createdAt", num(c, "createdAt", 0));
        return o;
    }

    JsonObject author(JsonObject u, String blogUrl) {
        JsonObject o = baseUser(u);
        JsonArray roles = new JsonArray();
        if (isModerator(blogUrl, str(u, "id", null))) {
            JsonObject role = new JsonObject();
            JsonObject ch = s.channels.get(blogUrl);
            boolean owner = ch != null && u.get("id").getAsString().equals(ch.get("ownerId").getAsString());
            role.addProperty("id", owner ? "owner" : "moderator");
            role.addProperty("name", owner ? "Owner" : "Moderator");
            role.addProperty("mediumUrl", "");
            role.addProperty("priority", owner ? 1 : 2);
            roles.add(role);
        }
        o.add("badges", new JsonArray());
        o.add("roles", roles);
        return o;
    }

    /** ChatMessageDto. */
    JsonObject message(JsonObject m) {
        String blogUrl = m.get("blogUrl").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("id", m.get("id").getAsString());
        JsonObject u = s.users.get(str(m, "authorId", ""));
        o.add("author", u == null ? JsonNull.INSTANCE : author(u, blogUrl));
        o.addProperty("createdAt", num(m, "createdAt", 0));
        o.add("data", m.has("data") ? m.get("data") : textBlocks(str(m, "text", "")));
        o.add("styles", new JsonArray());
        o.addProperty("isPrivate", false);
        o.add("timeCode", JsonNull.INSTANCE);
        JsonObject flags = new JsonObject();
        flags.addProperty("isFirstMessage", false);
        flags.addProperty("isParentDeleted", false);
        o.add("flags", flags);
        String parentId = str(m, "replyTo", null);
        JsonObject parent = null;
        if (parentId != null) {
            for (JsonObject p : s.chat.getOrDefault(blogUrl, List.of())) {
                if (p.get("id").getAsString().equals(parentId)) parent = p;
            }
            if (parent == null) flags.addProperty("isParentDeleted", true);
        }
        if (parent != null) {
            JsonObject po = new JsonObject();
            JsonObject pu = s.users.get(str(parent, "authorId", ""));
            po.add("author", pu == null ? JsonNull.INSTANCE : author(pu, blogUrl));
            po.addProperty("createdAt", num(parent, "createdAt", 0));
            po.add("data", parent.has("data") ? parent.get("data") : textBlocks(str(parent, "text", "")));
            po.addProperty("id", parent.get("id").getAsString());
            po.add("styles", new JsonArray());
            o.add("parent", po);
        } else {
            o.add("parent", JsonNull.INSTANCE);
        }
        return o;
    }

    /** UserData (GET user/current). */
    JsonObject userData(JsonObject u) {
        String id = u.get("id").getAsString();
        JsonObject o = baseUser(u);
        JsonObject ch = s.channelOfUser(id);
        o.addProperty("isStreamer", ch != null);
        if (ch == null) o.add("blogUrl", JsonNull.INSTANCE); else o.addProperty("blogUrl", ch.get("blogUrl").getAsString());
        JsonObject flags = new JsonObject();
        flags.addProperty("canViewAdultContent", bool(u, "canViewAdultContent"));
        o.add("flags", flags);
        JsonObject source = new JsonObject();
        source.addProperty("id", id);
        source.addProperty("type", "sollevel");
        o.add("authSource", source);
        JsonObject methods = new JsonObject();
        methods.addProperty("mobile_push", !u.has("mobilePush") || bool(u, "mobilePush"));
        methods.addProperty("mail", bool(u, "mail"));
        JsonObject notifications = new JsonObject();
        notifications.add("newStream", methods);
        o.add("notifications", notifications);
        JsonObject ws = new JsonObject();
        ws.addProperty("info", "user:" + id);
        ws.addProperty("infoPrivate", "user:" + id + "#" + id);
        JsonObject limited = new JsonObject();
        limited.addProperty("token", "limited-" + id);
        limited.addProperty("channel", "user-limited:" + id);
        ws.add("infoLimited", limited);
        o.add("webSocket", ws);
        // Always true, for every user.
        o.addProperty("paidFunctionsAvailable", true);
        o.addProperty("isReadyToMakeReview", bool(u, "isReadyToMakeReview"));
        JsonArray managed = new JsonArray();
        for (Map.Entry<String, Set<String>> m : s.moderators.entrySet()) {
            if (m.getValue().contains(id)) {
                JsonObject mc = new JsonObject();
                mc.addProperty("moderatorRole", "moderator");
                mc.addProperty("channelUrl", m.getKey());
                managed.add(mc);
            }
        }
        o.add("managedChannels", managed);
        o.add("profileLinks", new JsonArray());
        return o;
    }
}
