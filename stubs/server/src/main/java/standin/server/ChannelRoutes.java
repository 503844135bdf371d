// Stand-in: the channel, stream, record, clip, paid-subscription, points, prediction, drop-campaign and emote
// endpoints of the stand-in server that replaces the app's REST API (live/sollevel/commonapi/channel/*,
// founder/service/api/catalog/{Blog,BlogStream,BlogSubscriptions,DescriptionStream,SmileStream}, app/network/api/
// BlogStreamApi, app/model/{RecordApi,ClipApi,HostApi,ChannelSubscriptionApi}, app/access/StudioApi,
// live/sollevel/chatapi/{channelpoints,smile}/*, bonuses/BonusService, app/api/PredictionApi, api/stream/BoxCampaignApi).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.Router.Answer;
import standin.server.Router.Call;

final class ChannelRoutes {
    private final State s;
    private final Views v;
    private final StandInServer server;
    private final Events events;

    ChannelRoutes(State state, Views views, StandInServer server, Events events) {
        this.s = state;
        this.v = views;
        this.server = server;
        this.events = events;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JsonObject channel(Call c) {
        String url = c.param("blog_url");
        if (url == null) url = c.param("channel_url");
        return url == null ? null : s.channels.get(url);
    }

    private static Answer noChannel(Call c) {
        String url = c.param("blog_url") != null ? c.param("blog_url") : c.param("channel_url");
        return Answer.error(404, "not_found", "no channel " + url);
    }

    private static boolean owns(JsonObject ch, String userId) {
        return userId != null && userId.equals(ch.get("ownerId").getAsString());
    }

    private static JsonObject status(boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", value);
        return o;
    }

    /** The route needs a channel and a signed-in user; null when both are there. */
    private Answer check(Call c) {
        if (channel(c) == null) return noChannel(c);
        return CatalogRoutes.needUser(c);
    }

    private JsonObject record(Call c) {
        JsonObject r = s.records.get(c.param("record_id"));
        JsonObject ch = channel(c);
        return r != null && ch != null && r.get("blogUrl").getAsString().equals(ch.get("blogUrl").getAsString()) ? r : null;
    }

    private JsonObject clip(Call c) {
        JsonObject r = s.clips.get(c.param("clip_id"));
        JsonObject ch = channel(c);
        return r != null && ch != null && r.get("blogUrl").getAsString().equals(ch.get("blogUrl").getAsString()) ? r : null;
    }

    void register(Router r) {
        // Channel page, follow, notifications, complaints, black list.
        r.on("GET", "blog/{blog_url}", c -> {
            JsonObject ch = channel(c);
            if (ch == null) return noChannel(c);
            return Answer.json(v.blog(ch, c.userId));
        });
        r.on("POST", "blog/{blog_url}/follow", c -> {
            Answer no = check(c);
            if (no != null) return no;
            if (State.set(s.follows, c.userId).add(c.param("blog_url"))) s.followedAt.put(c.userId + " " + c.param("blog_url"), now());
            State.set(s.notifySubscriptions, c.userId).add(c.param("blog_url"));
            return Answer.json(status(true));
        });
        r.on("POST", "blog/{blog_url}/unsubscribe", c -> {
            Answer no = check(c);
            if (no != null) return no;
            String blogUrl = c.param("blog_url");
            Map<String, String> paid = s.paidSubscriptions.getOrDefault(c.userId, new HashMap<>());
            boolean changed;
            if (paid.containsKey(blogUrl)) {
                // A paid subscription ends first; following ends with the next call.
                paid.remove(blogUrl);
                changed = true;
            } else {
                changed = State.set(s.follows, c.userId).remove(blogUrl);
                State.set(s.notifySubscriptions, c.userId).remove(blogUrl);
            }
            return Answer.json(status(changed));
        });
        r.on("POST", "channel/{channel_url}/notify_subscription", c -> {
            Answer no = check(c);
            if (no != null) return no;
            if (!State.has(s.follows, c.userId, c.param("channel_url"))) {
                return Answer.error(400, "not_subscribed", "follow the channel first");
            }
            State.set(s.notifySubscriptions, c.userId).add(c.param("channel_url"));
            return Answer.done();
        });
        r.on("DELETE", "channel/{channel_url}/notify_subscription", c -> {
            Answer no = check(c);
            if (no != null) return no;
            State.set(s.notifySubscriptions, c.userId).remove(c.param("channel_url"));
            return Answer.done();
        });
        Router.Handler complain = c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject complaint = new JsonObject();
            complaint.addProperty("userId", c.userId);
            complaint.addProperty("path", c.path);
            complaint.addProperty("reason", c.value("reason"));
            s.complaints.add(complaint);
            return Answer.done();
        };
        r.on("POST", "blog/{blog_url}/complain/", complain);
        r.on("POST", "blog/{blog_url}/public_video_stream/complain/", complain);
        r.on("PUT", "blacklist/{user_id}", c -> blacklist(c, true));
        r.on("DELETE", "blacklist/{user_id}", c -> blacklist(c, false));
        r.on("GET", "blog/{blog_url}/custom_block/", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonObject data = new JsonObject();
            JsonArray blocks = s.customBlocks.getOrDefault(c.param("blog_url"), new JsonArray());
            data.add("blocks", blocks);
            return Answer.data(data);
        });

        // The stream page.
        r.on("GET", "blog/{blog_url}/public_video_stream", c -> {
            JsonObject ch = channel(c);
            if (ch == null) return noChannel(c);
            JsonObject st = s.streams.get(c.param("blog_url"));
            if (st == null) return Answer.error(404, "not_found", "the channel has no stream");
            if (c.userId != null) {
                List<String> visits = s.visits.computeIfAbsent(c.userId, k -> new ArrayList<>());
                visits.remove(c.param("blog_url"));
                visits.add(0, c.param("blog_url"));
            }
            return Answer.json(v.streamInfo(st, c.userId));
        });
        r.on("PUT", "blog/{blog_url}/public_video_stream/heartbeat/viewer", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonObject st = s.streams.get(c.param("blog_url"));
            if (st == null || !Views.bool(st, "isOnline")) return Answer.error(400, "stream_offline", "the stream is not online");
            // A guest is told apart by the X-From-Id header the app sends, else by its address.
            String from = c.exchange.getRequestHeaders().getFirst("X-From-Id");
            String viewer = c.userId != null ? c.userId
                    : "guest-" + (from != null ? from : c.exchange.getRemoteAddress().getAddress().getHostAddress());
            Set<String> viewers = State.set(s.viewers, c.param("blog_url"));
            if (c.boolValue("stop", false)) {
                if (viewers.remove(viewer)) events.onlineStatus(c.param("blog_url"));
                return Answer.done();
            }
            if (viewers.add(viewer)) events.onlineStatus(c.param("blog_url"));
            if (c.userId != null) {
                s.addPoints(c.userId, c.param("blog_url"), 10);
                events.balance(c.userId, c.param("blog_url"), 10, "bonus", bonus("stream_view", "Watching", 10));
                // Watching moves the channel's drop campaigns (their progress counts the points).
                JsonArray drops = progresses(c.param("blog_url"), c.userId);
                if (!drops.isEmpty()) events.dropProgress(c.userId, c.param("blog_url"), drops);
            }
            JsonObject o = new JsonObject();
            o.addProperty("nextRequestInterval", 60);
            return Answer.data(o);
        });
        r.on("POST", "blog/{blog_url}/public_video_stream/like", c -> like(c, true));
        r.on("DELETE", "blog/{blog_url}/public_video_stream/like", c -> like(c, false));
        r.on("PUT", "channel/{blog_url}/stream/{stream_id}/timecode/", c -> timeCode(c, c.param("stream_id")));
        r.on("POST", "channel/{blog_url}/stream/{record_id}/timecode/", c -> timeCode(c, c.param("record_id")));
        r.on("POST", "blog/{blog_url}/public_video_stream/hide", c -> hide(c, true));
        r.on("PUT", "blog/{blog_url}/public_video_stream/hide", c -> hide(c, true));
        r.on("DELETE", "blog/{blog_url}/public_video_stream/hide", c -> hide(c, false));

        // A test's own call that starts or ends a stream, as the streamer's encoder would.
        r.on("POST", "stand-in/stream/{blog_url}", c -> {
            if (!s.streams.containsKey(c.param("blog_url"))) return Answer.error(404, "not_found", "the channel has no stream");
            if (c.value("online") == null) return Answer.error(400, "invalid_param", "online is missing");
            server.setOnline(c.param("blog_url"), c.boolValue("online", false));
            return Answer.json(v.streamInfo(s.streams.get(c.param("blog_url")), c.userId));
        });

        // Hosting another channel, stream credentials, the streamer's studio.
        r.on("GET", "blog/{blog_url}/public_video_stream/host", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonObject status = new JsonObject();
            JsonElement host = v.host(c.param("blog_url"));
            JsonObject own = s.streams.get(c.param("blog_url"));
            status.addProperty("state", !host.isJsonNull() ? "already_host" : own != null && Views.bool(own, "isOnline") ? "hoster_online" : "free");
            status.add("hostForStreamer", host);
            JsonObject data = new JsonObject();
            data.add("hostStatus", status);
            return Answer.data(data);
        });
        r.on("POST", "blog/{blog_url}/public_video_stream/host", c -> {
            Answer no = check(c);
            if (no != null) return no;
            if (!owns(channel(c), c.userId)) return Answer.error(403, "forbidden", "only the owner hosts");
            String source = c.value("source_url");
            if (source == null || !s.channels.containsKey(source) || source.equals(c.param("blog_url"))) {
                return Answer.error(400, "invalid_param", "no channel " + source);
            }
            s.hosts.put(c.param("blog_url"), source);
            return Answer.done();
        });
        r.on("DELETE", "blog/{blog_url}/public_video_stream/host", c -> {
            Answer no = check(c);
            if (no != null) return no;
            if (!owns(channel(c), c.userId)) return Answer.error(403, "forbidden", "only the owner hosts");
            s.hosts.remove(c.param("blog_url"));
            return Answer.done();
        });
        r.on("GET", "blog/{blog_url}/public_video_stream/credentials", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject ch = channel(c);
            if (!owns(ch, c.userId)) return Answer.error(403, "forbidden", "only the owner streams");
            if (c.boolValue("refresh", false) || !ch.has("streamKey")) ch.addProperty("streamKey", s.newToken("key-"));
            JsonObject o = new JsonObject();
            o.addProperty("streamKey", ch.get("streamKey").getAsString());
            o.addProperty("streamServer", "rtmp://127.0.0.1/live");
            return Answer.json(o);
        });
        r.on("GET", "channel/{blog_url}/subscription_level/", c -> {
            JsonObject ch = channel(c);
            if (ch == null) return noChannel(c);
            JsonArray levels = new JsonArray();
            for (JsonElement e : levels(ch)) levels.add(v.levelForContent(e.getAsJsonObject()));
            JsonObject data = new JsonObject();
            data.add("subscriptionLevels", levels);
            return Answer.data(data);
        });
        r.on("GET", "channel/{blog_url}/manage/stream", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject ch = channel(c);
            if (!owns(ch, c.userId)) return Answer.error(403, "forbidden", "only the owner manages the stream");
            JsonObject st = s.streams.get(c.param("blog_url"));
            if (st == null) return Answer.error(404, "not_found", "the channel has no stream");
            JsonObject data = new JsonObject();
            data.add("stream", v.streamInfo(st, c.userId));
            return Answer.data(data);
        });
        r.on("POST", "channel/{blog_url}/manage/stream", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject ch = channel(c);
            if (!owns(ch, c.userId)) return Answer.error(403, "forbidden", "only the owner manages the stream");
            JsonObject st = s.streams.get(c.param("blog_url"));
            if (st == null) return Answer.error(404, "not_found", "the channel has no stream");
            Answer bad = edit(c, ch, st);
            if (bad != null) return bad;
            events.infoUpdate(c.param("blog_url"));
            return Answer.done();
        });
        r.on("POST", "blog/{blog_url}/public_video_stream/record/{record_id}", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject rec = record(c);
            if (rec == null) return Answer.error(404, "not_found", "no record " + c.param("record_id"));
            if (!owns(channel(c), c.userId)) return Answer.error(403, "forbidden", "only the owner edits records");
            Answer bad = edit(c, channel(c), rec);
            if (bad != null) return bad;
            JsonObject data = new JsonObject();
            data.add("record", v.record(rec, c.userId));
            return Answer.data(data);
        });

        // Records.
        r.on("GET", "blog/{blog_url}/public_video_stream/record/", c -> {
            if (channel(c) == null) return noChannel(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : s.records.values()) {
                if (rec.get("blogUrl").getAsString().equals(c.param("blog_url"))) list.add(rec);
            }
            list.sort(Comparator.comparing((JsonObject rec) -> -Views.num(rec, "startTime", 0)));
            JsonObject extra = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject rec : CatalogRoutes.page(list, c, 20, extra)) items.add(v.record(rec, c.userId));
            JsonObject data = new JsonObject();
            data.add("records", items);
            return Answer.data(data, extra);
        });
        r.on("GET", "blog/{blog_url}/public_video_stream/record/{record_id}", c -> {
            JsonObject rec = record(c);
            if (rec == null) return Answer.error(404, "not_found", "no record " + c.param("record_id"));
            JsonObject data = new JsonObject();
            data.add("record", v.record(rec, c.userId));
            return Answer.data(data);
        });
        r.on("DELETE", "blog/{blog_url}/public_video_stream/record/{record_id}", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject rec = record(c);
            if (rec == null) return Answer.error(404, "not_found", "no record " + c.param("record_id"));
            if (!owns(channel(c), c.userId)) return Answer.error(403, "forbidden", "only the owner deletes records");
            s.records.remove(c.param("record_id"));
            return Answer.done();
        });
        r.on("POST", "blog/{blog_url}/public_video_stream/record/{record_id}/view", c -> {
            JsonObject rec = record(c);
            if (rec == null) return Answer.error(404, "not_found", "no record " + c.param("record_id"));
            rec.addProperty("views", Views.num(rec, "views", 0) + 1);
            if (c.userId != null) {
                List<String> views = s.views.computeIfAbsent(c.userId, k -> new ArrayList<>());
                views.remove(c.param("record_id"));
                views.add(0, c.param("record_id"));
            }
            return Answer.done();
        });
        r.on("POST", "blog/{blog_url}/public_video_stream/record/{record_id}/like", c -> likeItem(c, record(c), s.likedRecords, "record_id", true));
        r.on("DELETE", "blog/{blog_url}/public_video_stream/record/{record_id}/like", c -> likeItem(c, record(c), s.likedRecords, "record_id", false));

        // Clips.
        r.on("GET", "channel/{blog_url}/clip/", c -> {
            if (channel(c) == null) return noChannel(c);
            String from = c.value("from");
            String to = c.value("to");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject clip : s.clips.values()) {
                long at = Views.num(clip, "createdAt", 0);
                if (!clip.get("blogUrl").getAsString().equals(c.param("blog_url"))) continue;
                if (from != null && !from.isEmpty() && at < Long.parseLong(from)) continue;
                if (to != null && !to.isEmpty() && at > Long.parseLong(to)) continue;
                list.add(clip);
            }
            String order = c.value("order") == null ? "" : c.value("order");
            list.sort(order.contains("popular") || order.contains("view")
                    ? Comparator.comparing((JsonObject x) -> -Views.num(x, "views", 0))
                    : Comparator.comparing((JsonObject x) -> -Views.num(x, "createdAt", 0)));
            JsonObject extra = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject clip : CatalogRoutes.page(list, c, 20, extra)) items.add(v.clip(clip, c.userId));
            JsonObject data = new JsonObject();
            data.add("clips", items);
            return Answer.data(data, extra);
        });
        r.on("GET", "channel/{blog_url}/clip/{clip_id}", c -> {
            JsonObject clip = clip(c);
            if (clip == null) return Answer.error(404, "not_found", "no clip " + c.param("clip_id"));
            JsonObject data = new JsonObject();
            data.add("clip", v.clip(clip, c.userId));
            return Answer.data(data);
        });
        r.on("POST", "channel/{blog_url}/clip/{clip_id}/view", c -> {
            JsonObject clip = clip(c);
            if (clip == null) return Answer.error(404, "not_found", "no clip " + c.param("clip_id"));
            clip.addProperty("views", Views.num(clip, "views", 0) + 1);
            return Answer.done();
        });
        r.on("POST", "channel/{blog_url}/clip/{clip_id}/like", c -> likeItem(c, clip(c), s.likedClips, "clip_id", true));
        r.on("DELETE", "channel/{blog_url}/clip/{clip_id}/like", c -> likeItem(c, clip(c), s.likedClips, "clip_id", false));

        // Paid subscription levels. Paying happens only in the web checkout (AuthRoutes); it answers unpaid.
        r.on("GET", "blog/{blog_url}/subscription_level/", c -> {
            JsonObject ch = channel(c);
            if (ch == null) return noChannel(c);
            JsonArray data = new JsonArray();
            for (JsonElement e : levels(ch)) {
                JsonObject l = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", l.get("id").getAsString());
                o.addProperty("name", Views.str(l, "name", ""));
                o.addProperty("price", Views.num(l, "price", 0));
                o.add("data", Views.textBlocks(Views.str(l, "description", "")));
                JsonObject apps = new JsonObject();
                JsonObject off = new JsonObject();
                off.addProperty("isConfigured", false);
                apps.add("telegram", off);
                apps.add("discord", off);
                o.add("externalApps", apps);
                data.add(o);
            }
            String current = v.paidLevel(c.userId, c.param("blog_url"));
            JsonArray subscriptions = new JsonArray();
            if (current != null) {
                JsonObject sub = new JsonObject();
                sub.addProperty("levelId", current);
                sub.add("offTime", null);
                sub.addProperty("nextPayTime", now() + 30L * 24 * 3600);
                subscriptions.add(sub);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("subscriptions", subscriptions);
            o.addProperty("currentId", current);
            o.add("nextId", null);
            return Answer.json(o);
        });
        r.on("POST", "blog/{blog_url}/resubscribe/{level_id}", c -> {
            Answer no = check(c);
            if (no != null) return no;
            String blogUrl = c.param("blog_url");
            if (v.level(channel(c), c.param("level_id")).isJsonNull()) return Answer.error(404, "not_found", "no level");
            if (v.paidLevel(c.userId, blogUrl) == null) return Answer.error(402, "payment_required", "no paid subscription");
            s.paidSubscriptions.get(c.userId).put(blogUrl, c.param("level_id"));
            return Answer.json(status(true));
        });
        r.on("POST", "blog/{blog_url}/subscription/revert_changes", c -> {
            Answer no = check(c);
            if (no != null) return no;
            return Answer.json(status(v.paidLevel(c.userId, c.param("blog_url")) != null));
        });

        // Channel points, bonuses and rewards.
        r.on("GET", "channel/{channel_url}/point", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject point = new JsonObject();
            point.addProperty("balance", s.pointsOf(c.userId, c.param("channel_url")));
            point.addProperty("smallUrl", "");
            point.addProperty("mediumUrl", "");
            point.addProperty("largeUrl", "");
            point.addProperty("name", Views.str(channel(c), "pointsName", "points"));
            point.addProperty("isInfinitAmount", owns(channel(c), c.userId));
            JsonObject data = new JsonObject();
            data.add("channelPoint", point);
            return Answer.data(data);
        });
        r.on("GET", "channel/{channel_url}/point/pending_bonus/", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonArray bonuses = new JsonArray();
            for (JsonObject b : pending(c)) bonuses.add(b);
            JsonObject data = new JsonObject();
            data.add("bonuses", bonuses);
            return Answer.data(data);
        });
        r.on("PUT", "channel/{channel_url}/point/pending_bonus/{pending_bonus_id}/gather", c -> {
            Answer no = check(c);
            if (no != null) return no;
            for (JsonObject b : pending(c)) {
                if (b.get("id").getAsString().equals(c.param("pending_bonus_id"))) {
                    pending(c).remove(b);
                    long amount = b.getAsJsonObject("bonus").get("channelPointAmount").getAsLong();
                    s.addPoints(c.userId, c.param("channel_url"), amount);
                    events.balance(c.userId, c.param("channel_url"), amount, "bonus", b.getAsJsonObject("bonus"));
                    return Answer.done();
                }
            }
            return Answer.error(404, "not_found", "no pending bonus " + c.param("pending_bonus_id"));
        });
        r.on("GET", "channel/{channel_url}/point/bonus/", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonArray bonuses = new JsonArray();
            bonuses.add(bonus("stream_view", "Watching", 10));
            bonuses.add(bonus("channel_follow", "Following", 300));
            JsonArray multipliers = new JsonArray();
            if (c.userId != null && v.paidLevel(c.userId, c.param("channel_url")) != null) {
                JsonObject m = new JsonObject();
                m.addProperty("type", "subscription");
                m.addProperty("bonusMultiplier", 2);
                m.addProperty("description", "Paid subscribers earn twice");
                m.addProperty("name", "Subscription");
                multipliers.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("bonuses", bonuses);
            data.add("bonusMultipliers", multipliers);
            return Answer.data(data);
        });
        r.on("GET", "channel/{channel_url}/point/reward/", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonArray rewards = new JsonArray();
            for (JsonObject rw : s.rewards.getOrDefault(c.param("channel_url"), List.of())) rewards.add(reward(rw, c));
            JsonObject data = new JsonObject();
            data.add("rewards", rewards);
            return Answer.data(data);
        });
        r.on("GET", "channel/{channel_url}/reward/{reward_id}", c -> {
            JsonObject rw = findReward(c);
            if (rw == null) return Answer.error(404, "not_found", "no reward " + c.param("reward_id"));
            JsonObject data = new JsonObject();
            data.add("reward", reward(rw, c));
            return Answer.data(data);
        });
        r.on("POST", "channel/{channel_url}/stream/slot/{slot_url}/point/reward/{reward_id}/activate", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject rw = findReward(c);
            if (rw == null) return Answer.error(404, "not_found", "no reward " + c.param("reward_id"));
            long price = Views.num(rw, "price", 0);
            if (Views.bool(rw, "isTextRequired") && (c.value("text") == null || c.value("text").isBlank())) {
                return Answer.error(400, "invalid_param", "the reward needs a text");
            }
            if (!owns(channel(c), c.userId) && s.pointsOf(c.userId, c.param("channel_url")) < price) {
                return Answer.error(400, "not_enough_points", "not enough points");
            }
            if (!owns(channel(c), c.userId)) {
                s.addPoints(c.userId, c.param("channel_url"), -price);
                events.balance(c.userId, c.param("channel_url"), -price, "reward", null);
            }
            return Answer.done();
        });

        // Predictions.
        r.on("GET", "channel/{blog_url}/prediction", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonObject p = s.predictions.get(c.param("blog_url"));
            JsonObject data = new JsonObject();
            data.add("prediction", p == null ? null : prediction(p, c.userId));
            return Answer.data(data);
        });
        r.on("POST", "channel/{blog_url}/prediction/bid", c -> {
            Answer no = check(c);
            if (no != null) return no;
            JsonObject p = s.predictions.get(c.param("blog_url"));
            if (p == null || !"active".equals(Views.str(p, "state", ""))) return Answer.error(400, "no_prediction", "no open prediction");
            int amount = c.intValue("amount", 0);
            int decision = c.intValue("decision_id", -1);
            JsonObject d = decision(p, decision);
            if (d == null || amount <= 0) return Answer.error(400, "invalid_param", "bad decision or amount");
            JsonObject bids = p.has("bids") ? p.getAsJsonObject("bids") : new JsonObject();
            p.add("bids", bids);
            if (bids.has(c.userId) && bids.getAsJsonObject(c.userId).get("decisionId").getAsInt() != decision) {
                return Answer.error(400, "invalid_param", "bet on one decision only");
            }
            if (s.pointsOf(c.userId, c.param("blog_url")) < amount) return Answer.error(403, "forbidden", "not enough points");
            s.addPoints(c.userId, c.param("blog_url"), -amount);
            JsonObject bid = bids.has(c.userId) ? bids.getAsJsonObject(c.userId) : new JsonObject();
            bid.addProperty("decisionId", decision);
            bid.addProperty("amount", Views.num(bid, "amount", 0) + amount);
            bids.add(c.userId, bid);
            events.balance(c.userId, c.param("blog_url"), -amount, "prediction", null);
            events.prediction(c.param("blog_url"), prediction(p, null));
            return Answer.done();
        });

        // Drop campaigns.
        r.on("GET", "channel/{blog_url}/drop_campaign/progress/", c -> {
            if (channel(c) == null) return noChannel(c);
            JsonObject data = new JsonObject();
            data.add("dropProgresses", progresses(c.param("blog_url"), c.userId));
            return Answer.data(data);
        });
        r.on("GET", "drop_campaign/", c -> {
            JsonObject data = new JsonObject();
            for (String state : List.of("active", "available", "upcoming", "finished")) data.add(state, new JsonArray());
            for (List<JsonObject> list : s.campaigns.values()) {
                for (JsonObject camp : list) data.getAsJsonArray(Views.str(camp, "state", "active")).add(campaign(camp, c.userId));
            }
            return Answer.data(data);
        });
        r.on("GET", "drop_campaign/{drop_campaign_id}/", c -> {
            JsonObject camp = campaignById(c.param("drop_campaign_id"));
            if (camp == null) return Answer.error(404, "not_found", "no campaign " + c.param("drop_campaign_id"));
            return Answer.data(campaign(camp, c.userId));
        });
        r.on("GET", "drop_campaign/{drop_campaign_id}/progress/", c -> {
            JsonObject camp = campaignById(c.param("drop_campaign_id"));
            if (camp == null) return Answer.error(404, "not_found", "no campaign " + c.param("drop_campaign_id"));
            JsonObject data = new JsonObject();
            data.add("dropProgress", progress(camp, c.userId));
            return Answer.data(data);
        });
        r.on("PUT", "drop_campaign/{drop_campaign_id}/products_request", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            for (List<JsonObject> list : s.campaigns.values()) {
                for (JsonObject camp : list) {
                    if (!camp.get("id").getAsString().equals(c.param("drop_campaign_id"))) continue;
                    long watched = s.pointsOf(c.userId, camp.get("blogUrl").getAsString());
                    if (watched < Views.num(camp, "goal", 0)) return Answer.error(400, "goal_not_reached", "the goal is not reached");
                    JsonObject requested = camp.has("requested") ? camp.getAsJsonObject("requested") : new JsonObject();
                    requested.addProperty(c.userId, true);
                    camp.add("requested", requested);
                    JsonObject data = new JsonObject();
                    data.add("dropProgress", progress(camp, c.userId));
                    return Answer.data(data);
                }
            }
            return Answer.error(404, "not_found", "no campaign " + c.param("drop_campaign_id"));
        });

        // Emotes.
        r.on("GET", "blog/{blog_url}/smile/user_set/", c -> {
            JsonObject ch = channel(c);
            if (ch == null) return noChannel(c);
            JsonArray sets = new JsonArray();
            sets.add(smileSet("current_blog", ch, c.userId));
            JsonObject own = c.userId == null ? null : s.channelOfUser(c.userId);
            if (own != null && own != ch) sets.add(smileSet("self_blog", own, c.userId));
            sets.add(smileSet("global", null, c.userId));
            JsonObject data = new JsonObject();
            data.add("sets", sets);
            return Answer.data(data);
        });
        r.on("GET", "smile/user_set/popular/", c -> {
            JsonObject data = new JsonObject();
            data.add("set", smileSet("user_popular", null, c.userId));
            return Answer.data(data);
        });
        r.on("GET", "smile/{smile_id}", c -> {
            JsonObject sm = s.smiles.get(c.param("smile_id"));
            if (sm == null) return Answer.error(404, "not_found", "no smile " + c.param("smile_id"));
            String blogUrl = Views.str(sm, "blogUrl", null);
            JsonObject ch = blogUrl == null ? null : s.channels.get(blogUrl);
            JsonObject data = new JsonObject();
            data.add("smile", smile(sm, c.userId));
            data.addProperty("type", ch == null ? "global" : "blog_subscription");
            JsonObject owner = new JsonObject();
            owner.add("blog", ch == null ? null : v.blog(ch, c.userId));
            JsonObject st = ch == null ? null : s.streams.get(blogUrl);
            owner.add("stream", st == null ? null : v.stream(st, c.userId));
            data.add("ownerInfo", ch == null ? null : owner);
            data.add("set", smileSet(ch == null ? "global" : "current_blog", ch, c.userId));
            return Answer.data(data);
        });
    }

    private Answer blacklist(Call c, boolean add) {
        Answer no = CatalogRoutes.needUser(c);
        if (no != null) return no;
        String id = c.param("user_id");
        if (s.user(id) == null) return Answer.error(404, "not_found", "no user " + id);
        if (id.equals(c.userId)) return Answer.error(400, "invalid_param", "cannot block yourself");
        if (add) State.set(s.blacklist, c.userId).add(id); else State.set(s.blacklist, c.userId).remove(id);
        return Answer.done();
    }

    private Answer like(Call c, boolean on) {
        Answer no = check(c);
        if (no != null) return no;
        if (!s.streams.containsKey(c.param("blog_url"))) return Answer.error(404, "not_found", "the channel has no stream");
        boolean changed = on ? State.set(s.likedStreams, c.userId).add(c.param("blog_url"))
                : State.set(s.likedStreams, c.userId).remove(c.param("blog_url"));
        if (changed) events.likeCounter(c.param("blog_url"));
        return Answer.done();
    }

    private Answer likeItem(Call c, JsonObject item, Map<String, Set<String>> liked, String param, boolean on) {
        if (item == null) return Answer.error(404, "not_found", "no " + param.replace("_id", "") + " " + c.param(param));
        Answer no = CatalogRoutes.needUser(c);
        if (no != null) return no;
        if (on) State.set(liked, c.userId).add(c.param(param)); else State.set(liked, c.userId).remove(c.param(param));
        return Answer.done();
    }

    private Answer timeCode(Call c, String id) {
        Answer no = check(c);
        if (no != null) return no;
        String value = c.value("time_code");
        if (value == null) return Answer.error(400, "invalid_param", "time_code is missing");
        s.timeCodes.computeIfAbsent(c.userId, k -> new HashMap<>()).put(id, Long.parseLong(value));
        return Answer.done();
    }

    private Answer hide(Call c, boolean on) {
        Answer no = check(c);
        if (no != null) return no;
        if (on) State.set(s.hiddenStreams, c.userId).add(c.param("blog_url"));
        else State.set(s.hiddenStreams, c.userId).remove(c.param("blog_url"));
        return Answer.done();
    }

    /** Applies the studio form (category_id, title_data, subscription_level_id) to a stream or a record. */
    private Answer edit(Call c, JsonObject ch, JsonObject item) {
        String categoryId = c.value("category_id");
        if (categoryId != null && !categoryId.isEmpty()) {
            if (!s.categories.containsKey(categoryId)) return Answer.error(400, "invalid_param", "no category " + categoryId);
            item.addProperty("categoryId", categoryId);
        }
        String titleData = c.value("title_data");
        if (titleData != null) {
            String title;
            try {
                JsonElement parsed = JsonParser.parseString(titleData);
                title = parsed.isJsonArray() ? Views.plainText(parsed.getAsJsonArray()) : titleData;
            } catch (RuntimeException e) {
                title = titleData;
            }
            if (title.isBlank()) return Answer.error(400, "invalid_param", "the title is empty");
            item.addProperty("title", title);
            item.remove("titleData");
            if (!title.equals(titleData)) item.add("titleData", JsonParser.parseString(titleData));
        }
        String level = c.value("subscription_level_id");
        if (level != null) {
            if (level.isEmpty()) {
                item.remove("subscriptionLevelId");
            } else if (v.level(ch, level).isJsonNull()) {
                return Answer.error(400, "invalid_param", "no level " + level);
            } else {
                item.addProperty("subscriptionLevelId", level);
            }
        }
        return null;
    }

    private static JsonArray levels(JsonObject ch) {
        return ch.has("subscriptionLevels") ? ch.getAsJsonArray("subscriptionLevels") : new JsonArray();
    }

    private List<JsonObject> pending(Call c) {
        List<JsonObject> list = s.pendingBonuses.computeIfAbsent(c.userId + "@" + c.param("channel_url"), k -> new ArrayList<>());
        // Watching earns a bonus to gather every 15 minutes of heartbeats (10 points each).
        long earned = s.pointsOf(c.userId, c.param("channel_url"));
        if (list.isEmpty() && earned >= 150) {
            JsonObject b = new JsonObject();
            b.addProperty("id", s.newId());
            b.add("bonus", bonus("watch_time", "Watch time", 50));
            list.add(b);
            events.bonusPending(c.userId, c.param("channel_url"), b);
        }
        return list;
    }

    private static JsonObject bonus(String type, String name, long amount) {
        JsonObject b = new JsonObject();
        b.addProperty("description", name);
        b.addProperty("channelPointAmount", amount);
        b.addProperty("type", type);
        b.addProperty("name", name);
        return b;
    }

    private JsonObject findReward(Call c) {
        for (JsonObject rw : s.rewards.getOrDefault(c.param("channel_url"), List.of())) {
            if (rw.get("id").getAsString().equals(c.param("reward_id"))) return rw;
        }
        return null;
    }

    private JsonObject reward(JsonObject rw, Call c) {
        JsonObject o = rw.deepCopy();
        o.remove("blogUrl");
        long price = Views.num(rw, "price", 0);
        boolean available = c.userId != null && (owns(channel(c), c.userId) || s.pointsOf(c.userId, c.param("channel_url")) >= price);
        o.addProperty("isAvailable", available);
        if (available) {
            o.add("denyReason", null);
        } else {
            JsonObject deny = new JsonObject();
            deny.addProperty("reason", c.userId == null ? "unauthorized" : "not_enough_points");
            deny.add("lastActivationTime", null);
            o.add("denyReason", deny);
        }
        for (String k : new String[]{"bgcolor", "smallUrl", "mediumUrl", "largeUrl", "description"}) {
            if (!o.has(k)) o.addProperty(k, "");
        }
        if (!o.has("isTextRequired")) o.addProperty("isTextRequired", false);
        if (!o.has("repairTimeout")) o.addProperty("repairTimeout", 0);
        return o;
    }

    private static JsonObject decision(JsonObject p, int id) {
        for (JsonElement e : p.getAsJsonArray("decisions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject prediction(JsonObject p, String viewer) {
        JsonObject bids = p.has("bids") ? p.getAsJsonObject("bids") : new JsonObject();
        long bank = 0;
        Map<Integer, Long> perDecision = new HashMap<>();
        for (Map.Entry<String, JsonElement> b : bids.entrySet()) {
            JsonObject bid = b.getValue().getAsJsonObject();
            bank += bid.get("amount").getAsLong();
            perDecision.merge(bid.get("decisionId").getAsInt(), bid.get("amount").getAsLong(), Long::sum);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", Views.str(p, "state", "active"));
        o.addProperty("id", Views.num(p, "id", 1));
        o.addProperty("duration", Views.num(p, "duration", 600));
        o.addProperty("title", Views.str(p, "title", ""));
        o.addProperty("pointsBank", bank);
        o.addProperty("createdAt", Views.num(p, "createdAt", 0));
        JsonArray decisions = new JsonArray();
        int order = 0;
        for (JsonElement e : p.getAsJsonArray("decisions")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("id").getAsInt();
            long amount = perDecision.getOrDefault(id, 0L);
            JsonObject od = new JsonObject();
            od.addProperty("userAmount", bids.entrySet().stream()
                    .filter(b -> b.getValue().getAsJsonObject().get("decisionId").getAsInt() == id).count());
            od.addProperty("order", order++);
            od.addProperty("pointsBank", amount);
            od.addProperty("name", Views.str(d, "name", ""));
            od.addProperty("id", id);
            od.addProperty("isWinner", Views.bool(d, "isWinner"));
            od.addProperty("proportion", bank == 0 ? 0f : (float) amount / bank);
            od.addProperty("biggestWinAmount", amount == 0 ? 0 : bank);
            JsonObject mine = viewer != null && bids.has(viewer) ? bids.getAsJsonObject(viewer) : null;
            if (mine != null && mine.get("decisionId").getAsInt() == id) od.addProperty("userBid", mine.get("amount").getAsLong());
            else od.add("userBid", null);
            od.add("previousDecision", null);
            od.add("pointsWinAmount", null);
            decisions.add(od);
        }
        o.add("decisions", decisions);
        JsonObject mine = viewer != null && bids.has(viewer) ? bids.getAsJsonObject(viewer) : null;
        if (mine == null) {
            o.add("bid", null);
        } else {
            JsonObject bid = new JsonObject();
            bid.addProperty("userBid", mine.get("amount").getAsLong());
            bid.addProperty("decisionId", mine.get("decisionId").getAsInt());
            JsonObject bidder = new JsonObject();
            bidder.addProperty("id", viewer);
            bidder.addProperty("nick", Views.str(s.users.get(viewer), "nick", ""));
            bid.add("bidder", bidder);
            o.add("bid", bid);
        }
        return o;
    }

    private JsonObject campaignById(String id) {
        for (List<JsonObject> list : s.campaigns.values()) {
            for (JsonObject camp : list) if (camp.get("id").getAsString().equals(id)) return camp;
        }
        return null;
    }

    /** A drop campaign as the list and details read it (CampaignDto), its rules as the viewer's progress has them. */
    private JsonObject campaign(JsonObject camp, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", camp.get("id").getAsInt());
        o.add("rules", progress(camp, viewer).getAsJsonObject("campaign").get("rules"));
        o.addProperty("title", Views.str(camp, "title", ""));
        o.addProperty("logoUrl", server.absolute(Views.str(camp, "logoUrl", "")));
        o.addProperty("description", Views.str(camp, "description", ""));
        o.add("category", null);
        o.addProperty("startAt", Views.num(camp, "startAt", 0));
        o.addProperty("stopAt", Views.num(camp, "stopAt", 0));
        o.addProperty("vkUserOnly", false);
        o.addProperty("state", Views.str(camp, "state", "active"));
        o.add("schedulePoints", new JsonArray());
        o.addProperty("rulesMode", "sequential");
        o.addProperty("externalLink", "");
        return o;
    }

    private JsonArray progresses(String blogUrl, String viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject camp : s.campaigns.getOrDefault(blogUrl, List.of())) list.add(progress(camp, viewer));
        return list;
    }

    private JsonObject progress(JsonObject camp, String viewer) {
        long goal = Views.num(camp, "goal", 0);
        long current = Math.min(goal, s.pointsOf(viewer, camp.get("blogUrl").getAsString()));
        boolean requested = viewer != null && camp.has("requested") && camp.getAsJsonObject("requested").has(viewer);
        JsonObject campaign = new JsonObject();
        campaign.addProperty("id", camp.get("id").getAsInt());
        JsonObject rule = new JsonObject();
        rule.addProperty("id", 1);
        JsonObject request = new JsonObject();
        request.addProperty("state", requested ? "requested" : current >= goal ? "available" : "unavailable");
        rule.add("request", request);
        JsonArray rules = new JsonArray();
        rules.add(rule);
        campaign.add("rules", rules);
        JsonObject currentRule = new JsonObject();
        currentRule.addProperty("id", 1);
        JsonObject p = new JsonObject();
        p.addProperty("current", current);
        p.addProperty("goal", goal);
        p.addProperty("goalReached", current >= goal);
        currentRule.add("progress", p);
        currentRule.add("products", camp.has("products") ? camp.get("products") : new JsonArray());
        JsonObject o = new JsonObject();
        o.add("campaign", campaign);
        o.add("currentRule", currentRule);
        return o;
    }

    private JsonObject smile(JsonObject sm, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", sm.get("id").getAsString());
        o.addProperty("baseName", Views.str(sm, "name", ""));
        o.addProperty("name", Views.str(sm, "name", ""));
        String url = server.absolute(Views.str(sm, "url", ""));
        o.addProperty("smallUrl", url);
        o.addProperty("mediumUrl", url);
        o.addProperty("largeUrl", url);
        o.addProperty("isAnimated", false);
        o.addProperty("imageFormat", "png");
        String blogUrl = Views.str(sm, "blogUrl", null);
        String levelId = Views.str(sm, "subscriptionLevelId", null);
        JsonObject access = new JsonObject();
        JsonObject ch = blogUrl == null ? null : s.channels.get(blogUrl);
        access.addProperty("allowed", ch == null || v.allowed(ch, levelId, viewer));
        access.addProperty("type", ch == null ? "global" : "blog_subscription");
        JsonElement level = ch == null ? null : v.level(ch, levelId);
        if (level != null && level.isJsonObject()) {
            JsonObject l = new JsonObject();
            l.addProperty("id", levelId);
            l.addProperty("name", level.getAsJsonObject().get("name").getAsString());
            for (JsonElement e : levels(ch)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(levelId)) l.addProperty("price", Views.num(e.getAsJsonObject(), "price", 0));
            }
            access.add("subscriptionLevel", l);
        } else {
            access.add("subscriptionLevel", null);
        }
        o.add("access", access);
        return o;
    }

    private JsonObject smileSet(String type, JsonObject ch, String viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject sm : s.smiles.values()) {
            String blogUrl = Views.str(sm, "blogUrl", null);
            boolean match = ch == null ? blogUrl == null : ch.get("blogUrl").getAsString().equals(blogUrl);
            if (match) list.add(smile(sm, viewer));
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("blog", ch == null ? null : v.blogShort(ch));
        o.add("smiles", list);
        return o;
    }
}
