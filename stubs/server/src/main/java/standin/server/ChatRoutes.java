// Stand-in: the chat, socket-token, moderation, viewer-list, pinned-message and raid endpoints of the stand-in
// server that replaces the app's REST API (chatapi/di/{ChatApi,ChatMessageApi,RaidApi}, founder/service/api/catalog/
// {ChatStream,SendMessage}, app/network/api/CentrifugeApi, moderators/ModeratorsApi, chat/viewers/VelroVoApi,
// api/pinnedmessage/PinnedMessageApi, live/sollevel/historymessages/data/HistoryMessagesApi). What changes the chat is also posted to the channel's socket subscribers.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import standin.server.Router.Answer;
import standin.server.Router.Call;

final class ChatRoutes {
    private final State s;
    private final Views v;
    private final StandInServer server;
    private final Events events;

    ChatRoutes(State state, Views views, StandInServer server, Events events) {
        this.s = state;
        this.v = views;
        this.server = server;
        this.events = events;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JsonObject channel(Call c) {
        return s.channels.get(c.param("blog_url"));
    }

    private Answer check(Call c) {
        if (channel(c) == null) return Answer.error(404, "not_found", "no channel " + c.param("blog_url"));
        return CatalogRoutes.needUser(c);
    }

    private Answer moderatorCheck(Call c) {
        Answer no = check(c);
        if (no != null) return no;
        return v.isModerator(c.param("blog_url"), c.userId) ? null : Answer.error(403, "forbidden", "moderators only");
    }

    private List<JsonObject> messages(String blogUrl) {
        return s.chat.computeIfAbsent(blogUrl, k -> new ArrayList<>());
    }

    private void post(String blogUrl, JsonObject event) {
        server.socket().publish("chat:" + blogUrl, event.toString());
    }

    /**
     * Slow mode (StandInServer.setSlowmode): a viewer's message within the cooldown after their last one is refused with
     * "cant_send" and the seconds left (the reason the app's SendMessageDelegate reads as slow_mode_cooldown); the
     * channel's owner and moderators are exempt.
     */
    private Answer slowmode(String blogUrl, String userId) {
        long cooldown = Views.num(s.channels.get(blogUrl), "slowmodeCooldown", 0);
        if (cooldown <= 0 || v.channelOwner(blogUrl, userId) || v.isModerator(blogUrl, userId)) return null;
        List<JsonObject> all = messages(blogUrl);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!userId.equals(Views.str(all.get(i), "authorId", ""))) continue;
            long left = Views.num(all.get(i), "createdAt", 0) + cooldown - now();
            if (left <= 0) return null;
            JsonObject reason = new JsonObject();
            reason.addProperty("type", "slow_mode_cooldown");
            reason.addProperty("remainingTime", left);
            JsonArray reasons = new JsonArray();
            reasons.add(reason);
            JsonObject o = new JsonObject();
            o.addProperty("error", "cant_send");
            o.addProperty("error_description", "slow mode: wait " + left + " s");
            o.add("error_uri", JsonNull.INSTANCE);
            o.add("data", new JsonObject());
            o.getAsJsonObject("data").add("reasons", reasons);
            return Answer.json(400, o);
        }
        return null;
    }

    void register(Router r) {
        Router.Handler history = c -> {
            if (channel(c) == null) return Answer.error(404, "not_found", "no channel " + c.param("blog_url"));
            List<JsonObject> all = messages(c.param("blog_url"));
            Set<String> blocked = c.userId == null ? Set.of() : s.blacklist.getOrDefault(c.userId, Set.of());
            List<JsonObject> visible = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (!blocked.contains(Views.str(all.get(i), "authorId", ""))) visible.add(all.get(i));
            }
            JsonObject extra = new JsonObject();
            JsonArray data = new JsonArray();
            for (JsonObject m : CatalogRoutes.page(visible, c, 50, extra)) data.add(v.message(m));
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("extra", extra);
            return Answer.json(o);
        };
        r.on("GET", "blog/{blog_url}/public_video_stream/chat", history);
        r.on("POST", "blog/{blog_url}/public_video_stream/chat", c -> {
            Answer no = check(c);
            if (no != null) return no;
            String blogUrl = c.param("blog_url");
            JsonObject st = s.streams.get(blogUrl);
            if (st == null) return Answer.error(404, "not_found", "the channel has no stream");
            JsonObject info = v.streamInfo(st, c.userId);
            if (v.banned(blogUrl, c.userId)) return Answer.error(403, "banned", "you are banned in this chat");
            if (!info.getAsJsonObject("chatSettings").get("allowed").getAsBoolean()) {
                return Answer.error(403, "forbidden", "the chat is for " + info.getAsJsonObject("chatSettings").get("allowAccess").getAsString());
            }
            Answer cooling = slowmode(blogUrl, c.userId);
            if (cooling != null) return cooling;
            String raw = c.value("data");
            if (raw == null || raw.isBlank()) return Answer.error(400, "invalid_param", "data is missing");
            JsonArray blocks;
            try {
                JsonElement parsed = JsonParser.parseString(raw);
                blocks = parsed.isJsonArray() ? parsed.getAsJsonArray() : Views.textBlocks(raw);
            } catch (RuntimeException e) {
                blocks = Views.textBlocks(raw);
            }
            if (Views.plainText(blocks).isBlank() && !raw.contains("smile") && !raw.contains("mention")) {
                return Answer.error(400, "invalid_param", "the message is empty");
            }
            // An emote carries its pictures, as the server knows them
            for (JsonElement b : blocks) {
                if (!b.isJsonObject() || !"smile".equals(Views.str(b.getAsJsonObject(), "type", ""))) continue;
                JsonObject sm = s.smiles.get(Views.str(b.getAsJsonObject(), "id", ""));
                if (sm == null) continue;
                String url = server.absolute(Views.str(sm, "url", ""));
                for (String size : new String[] {"smallUrl", "mediumUrl", "largeUrl"}) b.getAsJsonObject().addProperty(size, url);
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", s.newId());
            m.addProperty("blogUrl", blogUrl);
            m.addProperty("authorId", c.userId);
            m.addProperty("createdAt", now());
            m.add("data", blocks);
            String reply = c.value("reply_to_id");
            if (reply != null && !reply.isEmpty()) m.addProperty("replyTo", reply);
            messages(blogUrl).add(m);
            JsonObject event = new JsonObject();
            event.addProperty("type", "message");
            event.add("data", v.message(m));
            post(blogUrl, event);
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(m.get("id").getAsString()));
            return Answer.json(o);
        });

        // Socket tokens: a connection token for anyone, channel tokens for the private channels the user may read.
        Router.Handler connect = c -> {
            String token = s.newToken("ws-");
            server.socket().connectTokens.put(token, c.userId == null ? "" : c.userId);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return Answer.json(o);
        };
        r.on("GET", "ws/connect", connect);
        r.on("GET", "ws/subscribe", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            JsonArray tokens = new JsonArray();
            for (String value : c.values("channels")) {
                for (String channel : value.split(",")) {
                    channel = channel.trim();
                    int hash = channel.indexOf('#');
                    if (channel.isEmpty() || hash >= 0 && !channel.substring(hash + 1).equals(c.userId)) continue;
                    String token = s.newToken("sub-");
                    server.socket().channelTokens.put(token, channel);
                    JsonObject t = new JsonObject();
                    t.addProperty("token", token);
                    t.addProperty("channel", channel);
                    tokens.add(t);
                }
            }
            JsonObject data = new JsonObject();
            data.add("tokens", tokens);
            return Answer.data(data);
        });

        // Moderation.
        r.on("POST", "blog/{blog_url}/public_video_stream/ban", c -> {
            Answer no = moderatorCheck(c);
            if (no != null) return no;
            String userId = c.value("user_id");
            if (s.user(userId) == null) return Answer.error(404, "not_found", "no user " + userId);
            if (v.isModerator(c.param("blog_url"), userId) && !v.channelOwner(c.param("blog_url"), c.userId)) {
                return Answer.error(403, "forbidden", "a moderator cannot ban a moderator");
            }
            boolean permanent = c.boolValue("is_permanent", false);
            int period = c.intValue("period", 0);
            if (!permanent && period <= 0) return Answer.error(400, "invalid_param", "a timeout needs a period");
            JsonObject ban = new JsonObject();
            ban.addProperty("isPermanent", permanent);
            ban.addProperty("isTemporary", !permanent);
            ban.addProperty("isByStream", c.boolValue("by_stream", false));
            ban.addProperty("createTime", now());
            ban.addProperty("until", permanent ? 0 : now() + period);
            ban.addProperty("moderatorId", c.userId);
            s.bans.computeIfAbsent(c.param("blog_url"), k -> new HashMap<>()).put(userId, ban);
            JsonObject said = ban.deepCopy();
            said.addProperty("remainingTime", permanent ? 0 : period);
            events.chatBan(userId, said);
            return Answer.done();
        });
        r.on("DELETE", "blog/{blog_url}/public_video_stream/ban", c -> {
            Answer no = moderatorCheck(c);
            if (no != null) return no;
            JsonObject removed = s.bans.getOrDefault(c.param("blog_url"), Map.of()).remove(c.value("user_id"));
            if (removed != null) events.chatBan(c.value("user_id"), null);
            return removed == null ? Answer.error(404, "not_found", "the user is not banned") : Answer.done();
        });
        r.on("DELETE", "blog/{blog_url}/public_video_stream/chat/clean", c -> {
            Answer no = moderatorCheck(c);
            if (no != null) return no;
            String userId = c.value("user_id");
            if (userId == null) return Answer.error(400, "invalid_param", "user_id is missing");
            messages(c.param("blog_url")).removeIf(m -> userId.equals(Views.str(m, "authorId", "")));
            JsonObject event = new JsonObject();
            event.addProperty("type", "clean_chat_messages");
            event.addProperty("userId", userId);
            post(c.param("blog_url"), event);
            return Answer.done();
        });
        r.on("DELETE", "blog/{blog_url}/public_video_stream/chat/{msg_id}", c -> {
            Answer no = check(c);
            if (no != null) return no;
            for (Iterator<JsonObject> it = messages(c.param("blog_url")).iterator(); it.hasNext(); ) {
                JsonObject m = it.next();
                if (!m.get("id").getAsString().equals(c.param("msg_id"))) continue;
                if (!v.isModerator(c.param("blog_url"), c.userId) && !c.userId.equals(Views.str(m, "authorId", ""))) {
                    return Answer.error(403, "forbidden", "moderators only");
                }
                it.remove();
                JsonObject event = new JsonObject();
                event.addProperty("type", "delete_message");
                event.addProperty("id", c.param("msg_id"));
                post(c.param("blog_url"), event);
                return Answer.done();
            }
            return Answer.error(404, "not_found", "no message " + c.param("msg_id"));
        });

        // Who is in the chat.
        r.on("GET", "blog/{blog_url}/public_video_stream/chat/user/", c -> {
            JsonObject ch = channel(c);
            if (ch == null) return Answer.error(404, "not_found", "no channel " + c.param("blog_url"));
            String blogUrl = c.param("blog_url");
            JsonObject data = new JsonObject();
            data.add("owner", viewer(s.users.get(ch.get("ownerId").getAsString()), blogUrl));
            JsonArray moderators = new JsonArray();
            for (String id : s.moderators.getOrDefault(blogUrl, Set.of())) moderators.add(viewer(s.users.get(id), blogUrl));
            data.add("moderators", moderators);
            JsonArray users = new JsonArray();
            for (String id : chatters(blogUrl)) {
                if (!id.equals(ch.get("ownerId").getAsString()) && !s.moderators.getOrDefault(blogUrl, Set.of()).contains(id)
                        && !v.banned(blogUrl, id)) users.add(viewer(s.users.get(id), blogUrl));
            }
            data.add("users", users);
            JsonArray temporary = new JsonArray();
            JsonArray permanent = new JsonArray();
            boolean withBans = c.boolValue("with_bans", false) && v.isModerator(blogUrl, c.userId);
            if (withBans) {
                for (Map.Entry<String, JsonObject> b : s.bans.getOrDefault(blogUrl, Map.of()).entrySet()) {
                    if (!v.banned(blogUrl, b.getKey())) continue;
                    (Views.bool(b.getValue(), "isPermanent") ? permanent : temporary).add(viewer(s.users.get(b.getKey()), blogUrl));
                }
            }
            data.add("temporaryBannedUsers", temporary);
            data.add("permanentBannedUsers", permanent);
            return Answer.data(data);
        });
        r.on("GET", "blog/{blog_url}/public_video_stream/chat/user/search/", c -> {
            if (channel(c) == null) return Answer.error(404, "not_found", "no channel " + c.param("blog_url"));
            String q = c.value("search_query") == null ? "" : c.value("search_query").toLowerCase(Locale.ROOT);
            int limit = c.intValue("limit", 20);
            JsonArray users = new JsonArray();
            for (String id : chatters(c.param("blog_url"))) {
                JsonObject u = s.user(id);
                if (u != null && Views.str(u, "nick", "").toLowerCase(Locale.ROOT).contains(q) && users.size() < limit) {
                    users.add(v.baseUser(u));
                }
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            return Answer.data(data);
        });
        // One user's messages in the chat, newest first, for the channel's moderators and owner (the user card's history).
        r.on("GET", "blog/{blog_url}/public_video_stream/chat/user/{user_id}/messages", c -> {
            Answer no = moderatorCheck(c);
            if (no != null) return no;
            List<JsonObject> all = messages(c.param("blog_url"));
            List<JsonObject> own = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (c.param("user_id").equals(Views.str(all.get(i), "authorId", ""))) own.add(all.get(i));
            }
            JsonObject extra = new JsonObject();
            JsonArray data = new JsonArray();
            for (JsonObject m : CatalogRoutes.page(own, c, 50, extra)) data.add(v.message(m));
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("extra", extra);
            return Answer.json(o);
        });
        r.on("GET", "blog/{blog_url}/public_video_stream/chat/stat", c -> {
            Answer no = check(c);
            if (no != null) return no;
            String blogUrl = c.param("blog_url");
            JsonObject u = s.user(c.value("user_id"));
            if (u == null) return Answer.error(404, "not_found", "no user " + c.value("user_id"));
            String id = u.get("id").getAsString();
            long count = messages(blogUrl).stream().filter(m -> id.equals(Views.str(m, "authorId", ""))).count();
            JsonObject stat = new JsonObject();
            stat.addProperty("messagesCount", count);
            JsonObject ban = s.bans.getOrDefault(blogUrl, Map.of()).get(id);
            stat.addProperty("permanentBansCount", ban != null && Views.bool(ban, "isPermanent") ? 1 : 0);
            stat.addProperty("temporaryBansCount", ban != null && !Views.bool(ban, "isPermanent") ? 1 : 0);
            stat.addProperty("giftsCount", 0);
            JsonObject sub = new JsonObject();
            sub.addProperty("subscriptionDaysDuration", State.has(s.follows, id, blogUrl) ? 1 : 0);
            sub.addProperty("paidSubscriptionDaysDuration", v.paidLevel(id, blogUrl) != null ? 1 : 0);
            sub.add("subscriptionLevel", v.level(channel(c), v.paidLevel(id, blogUrl)));
            JsonObject o = new JsonObject();
            o.add("user", viewer(u, blogUrl));
            o.add("blog", v.blogShort(channel(c)));
            o.add("subscriberInfo", sub);
            o.add("stat", stat);
            JsonObject bans = new JsonObject();
            if (ban != null && v.banned(blogUrl, id)) {
                bans.addProperty("isPermanent", Views.bool(ban, "isPermanent"));
                bans.addProperty("isTemporary", !Views.bool(ban, "isPermanent"));
                bans.addProperty("isByStream", Views.bool(ban, "isByStream"));
                long until = Views.num(ban, "until", 0);
                bans.addProperty("remainingTime", until == 0 ? 0 : until - now());
                bans.addProperty("createTime", Views.num(ban, "createTime", 0));
                JsonObject mod = s.user(Views.str(ban, "moderatorId", null));
                bans.add("moderator", mod == null ? null : v.baseUser(mod));
                JsonArray list = new JsonArray();
                list.add(bans);
                o.add("bans", list);
            } else {
                o.add("bans", null);
            }
            // ViewerStatResponseDto comes without the data wrapper.
            return Answer.json(o);
        });

        // Pinned message.
        r.on("GET", "channel/{blog_url}/public_video_stream/chat/pinned_message", c -> {
            if (channel(c) == null) return Answer.error(404, "not_found", "no channel " + c.param("blog_url"));
            JsonObject p = s.pinned.get(c.param("blog_url"));
            if (p == null) return Answer.error(404, "not_found", "nothing is pinned");
            JsonObject data = new JsonObject();
            data.add("pinnedMessage", pinned(p, c.userId));
            return Answer.data(data);
        });
        r.on("POST", "channel/{blog_url}/public_video_stream/chat/pinned_message/reaction", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject p = s.pinned.get(c.param("blog_url"));
            if (p == null) return Answer.error(404, "not_found", "nothing is pinned");
            String reaction = c.value("reaction");
            if (reaction == null || reaction.isEmpty()) return Answer.error(400, "invalid_param", "reaction is missing");
            JsonObject reactions = p.has("userReactions") ? p.getAsJsonObject("userReactions") : new JsonObject();
            reactions.addProperty(c.userId, reaction);
            p.add("userReactions", reactions);
            JsonObject event = new JsonObject();
            event.addProperty("type", "chat_pinned_message_reaction");
            JsonObject pinned = pinned(p, null);
            event.add("data", pinned);
            event.add("reactions", pinned.get("reactions"));
            event.addProperty("id", pinned.get("id").getAsString());
            post(c.param("blog_url"), event);
            return Answer.done();
        });

        // Raids.
        r.on("PUT", "blog/{blog_url}/public_video_stream/raid/start", c -> {
            Answer no = check(c);
            if (no != null) return no;
            if (!v.channelOwner(c.param("blog_url"), c.userId)) return Answer.error(403, "forbidden", "only the owner raids");
            String target = s.hosts.get(c.param("blog_url"));
            if (target == null) return Answer.error(400, "no_target", "host a channel first");
            JsonObject raid = new JsonObject();
            raid.addProperty("target", target);
            raid.addProperty("startedAt", now());
            s.raids.put(c.param("blog_url"), raid);
            events.raid(c.param("blog_url"), "started");
            return Answer.done();
        });
        r.on("DELETE", "blog/{blog_url}/public_video_stream/raid", c -> {
            Answer no = check(c);
            if (no != null) return no;
            if (!v.channelOwner(c.param("blog_url"), c.userId)) return Answer.error(403, "forbidden", "only the owner raids");
            if (!s.raids.containsKey(c.param("blog_url"))) return Answer.error(404, "not_found", "no raid");
            events.raid(c.param("blog_url"), "canceled");
            s.raids.remove(c.param("blog_url"));
            return Answer.done();
        });
        r.on("GET", "blog/{blog_url}/public_video_stream/raid/user_state", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject raid = s.raids.get(c.param("blog_url"));
            JsonObject state = new JsonObject();
            boolean rejected = raid != null && raid.has("rejected") && raid.getAsJsonObject("rejected").has(c.userId);
            // true while a raid of this channel waits for the user (not rejected).
            state.addProperty("userState", raid != null && !rejected);
            JsonObject data = new JsonObject();
            data.add("raid", state);
            return Answer.data(data);
        });
        r.on("PUT", "blog/{blog_url}/public_video_stream/raid/reject", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject raid = s.raids.get(c.param("blog_url"));
            if (raid == null) return Answer.error(404, "not_found", "no raid");
            JsonObject rejected = raid.has("rejected") ? raid.getAsJsonObject("rejected") : new JsonObject();
            rejected.addProperty(c.userId, true);
            raid.add("rejected", rejected);
            return Answer.done();
        });
    }

    /** Everyone who wrote in the chat or is watching, signed-in users only. */
    private List<String> chatters(String blogUrl) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : messages(blogUrl)) {
            String id = Views.str(m, "authorId", null);
            if (id != null && !ids.contains(id) && s.user(id) != null) ids.add(id);
        }
        for (String id : s.viewers.getOrDefault(blogUrl, Set.of())) {
            if (!ids.contains(id) && s.user(id) != null) ids.add(id);
        }
        return ids;
    }

    private JsonObject viewer(JsonObject u, String blogUrl) {
        JsonObject o = v.author(u, blogUrl);
        o.addProperty("isChatModerator", v.isModerator(blogUrl, u.get("id").getAsString()));
        o.addProperty("isOwner", v.channelOwner(blogUrl, u.get("id").getAsString()));
        return o;
    }

    private JsonObject pinned(JsonObject p, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsString());
        JsonObject reactions = p.has("userReactions") ? p.getAsJsonObject("userReactions") : new JsonObject();
        Map<String, Integer> counts = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : reactions.entrySet()) counts.merge(e.getValue().getAsString(), 1, Integer::sum);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject rc = new JsonObject();
            rc.addProperty("type", e.getKey());
            rc.addProperty("count", e.getValue());
            list.add(rc);
        }
        // The viewer's own reaction, null when the viewer has none.
        o.add("reacted", viewer != null && reactions.has(viewer) ? reactions.get(viewer) : JsonNull.INSTANCE);
        o.addProperty("reactable", true);
        o.addProperty("period", Views.num(p, "period", 0));
        o.add("data", Views.textBlocks(Views.str(p, "text", "")));
        JsonObject author = s.user(Views.str(p, "authorId", null));
        o.add("author", author == null ? null : v.baseUser(author));
        o.add("pinner", author == null ? null : v.baseUser(author));
        o.addProperty("writtenAt", Views.num(p, "createdAt", 0));
        o.addProperty("createdAt", Views.num(p, "createdAt", 0));
        o.addProperty("kind", "message");
        o.add("reactions", list);
        return o;
    }
}
