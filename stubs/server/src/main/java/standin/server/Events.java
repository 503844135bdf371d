// Stand-in: the stream and channel-point events that the stand-in server posts on its chat socket, in place of the
// events the real backend posts (read by app/streamstate/StreamChangeHandler and PrivateChangesHandler): stream
// start and end, info update, like counter, online status and viewers, raid status, prediction, point balance,
// pending bonus, drop campaign progress, a chat ban or unban on the user's own channel.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Events {
    private final State s;
    private final Views v;
    private final ChatSocket socket;

    Events(State state, Views views, ChatSocket socket) {
        this.s = state;
        this.v = views;
        this.socket = socket;
    }

    private void stream(String blogUrl, JsonObject event) {
        socket.publish("stream:" + blogUrl, event.toString());
    }

    private static JsonObject event(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        return o;
    }

    void startOrEnd(String blogUrl, boolean online) {
        stream(blogUrl, event(online ? "stream_start" : "stream_end"));
    }

    void infoUpdate(String blogUrl) {
        JsonObject st = s.streams.get(blogUrl);
        JsonObject info = new JsonObject();
        info.addProperty("title", Views.str(st, "title", ""));
        info.add("titleData", Views.titleData(st));
        info.add("category", v.categoryOf(st, null));
        info.addProperty("daNick", Views.str(st, "daNick", ""));
        JsonObject data = new JsonObject();
        data.add("stream", info);
        JsonObject e = event("stream_info_update");
        e.add("data", data);
        stream(blogUrl, e);
    }

    void likeCounter(String blogUrl) {
        JsonObject e = event("stream_like_counter");
        e.addProperty("counter", v.streamLikes(blogUrl));
        stream(blogUrl, e);
    }

    void onlineStatus(String blogUrl) {
        JsonObject st = s.streams.get(blogUrl);
        JsonObject e = event("stream_online_status");
        e.addProperty("viewers", v.viewers(st));
        e.addProperty("isOnline", Views.bool(st, "isOnline"));
        stream(blogUrl, e);
    }

    void raid(String blogUrl, String status) {
        JsonObject raid = s.raids.get(blogUrl);
        String target = raid == null ? s.hosts.get(blogUrl) : raid.get("target").getAsString();
        if (target == null || !s.channels.containsKey(target)) return;
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("viewersCount", v.viewers(s.streams.get(blogUrl)));
        data.add("target", v.blogShort(s.channels.get(target)));
        data.add("owner", v.blogShort(s.channels.get(blogUrl)));
        JsonObject e = event("raid_status");
        e.add("data", data);
        stream(blogUrl, e);
    }

    void prediction(String blogUrl, JsonObject prediction) {
        JsonObject e = event("prediction");
        e.add("data", prediction);
        stream(blogUrl, e);
    }

    /** Point events go to the user's private stream channel; the reason names its type and the bonus paid, if any. */
    void balance(String userId, String blogUrl, long delta, String reason, JsonObject bonus) {
        JsonObject data = new JsonObject();
        data.addProperty("balance", s.pointsOf(userId, blogUrl));
        data.addProperty("delta", delta);
        JsonObject why = new JsonObject();
        why.addProperty("type", reason);
        why.add("bonus", bonus);
        data.add("reason", why);
        JsonObject e = event("cp_balance_change");
        e.add("data", data);
        socket.publish("stream:" + blogUrl + "#" + userId, e.toString());
    }

    /** A balance change the stream's events don't tell of: the user's own channel (its webSocket.channel) says balance.updated. */
    void balanceUpdated(String userId, long cost) {
        JsonObject data = new JsonObject();
        data.addProperty("cost", cost);
        JsonObject e = event("balance.updated");
        e.add("data", data);
        socket.publish("user:" + userId, e.toString());
    }

    /** A ban (with its isPermanent, isTemporary, isByStream, remainingTime) or, for null, an unban: the user's own channel says chat_ban or chat_unban. */
    void chatBan(String userId, JsonObject ban) {
        JsonObject e = event(ban == null ? "chat_unban" : "chat_ban");
        if (ban != null) for (String k : new String[] {"isPermanent", "isTemporary", "isByStream", "remainingTime"}) e.add(k, ban.get(k));
        socket.publish("user:" + userId, e.toString());
    }

    void bonusPending(String userId, String blogUrl, JsonObject pendingBonus) {
        JsonObject e = event("cp_bonus_pending");
        e.add("data", pendingBonus);
        socket.publish("stream:" + blogUrl + "#" + userId, e.toString());
    }

    /** The user's progress in the channel's drop campaigns. */
    void dropProgress(String userId, String blogUrl, JsonArray progresses) {
        JsonObject data = new JsonObject();
        data.add("dropProgresses", progresses);
        JsonObject e = event("drop_campaign_progress");
        e.add("data", data);
        socket.publish("stream:" + blogUrl + "#" + userId, e.toString());
    }
}
