// Stand-in: the remote-config, dashboard, catalog, search, category and history endpoints of the stand-in server
// that replaces the app's REST API (app/featuretoggle/RemoteConfigApi, app/dashboard/DashboardApi,
// app/model/StreamCatalogApi, founder/service/api/catalog/PublicVideoStream, app/model/CategoryApi,
// app/zentatra/ZentaTraApi, resolvers/PublicVideoStreamApi, app/model/StreamApi, app/model/NoveltyApi, the search history's
// app/history/RemoteHistory and remote/RemoteHistory, the user search of search/SearchApi).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import standin.server.Router.Answer;
import standin.server.Router.Call;

final class CatalogRoutes {
    private final State s;
    private final Views v;
    private final StandInServer server;

    CatalogRoutes(State state, Views views, StandInServer server) {
        this.s = state;
        this.v = views;
        this.server = server;
    }

    static Answer needUser(Call c) {
        return c.userId == null ? Answer.error(401, "unauthorized", "sign in first") : null;
    }

    /** One page of a list, with the extra {isLast, offset} the app pages by. */
    static <T> List<T> page(List<T> all, Call c, int defaultLimit, JsonObject extra) {
        int limit = Math.max(0, c.intValue("limit", defaultLimit));
        int offset = Math.max(0, c.intValue("offset", 0));
        int end = Math.min(all.size(), offset + limit);
        List<T> page = offset >= all.size() ? List.of() : all.subList(offset, end);
        extra.addProperty("isLast", end >= all.size());
        extra.addProperty("offset", end);
        return page;
    }

    private boolean typeMatches(String categoryId, Call c) {
        String type = c.value("category_type");
        if (type == null || type.isEmpty() || type.equals("all")) return true;
        JsonObject cat = categoryId == null ? null : s.categories.get(categoryId);
        return cat != null && type.equals(Views.str(cat, "type", ""));
    }

    /** Channels whose stream passes the filter, most viewers first, less those the viewer hid. */
    private List<JsonObject> channels(Call c, Predicate<JsonObject> streamFilter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject ch : s.channels.values()) {
            String blogUrl = ch.get("blogUrl").getAsString();
            JsonObject st = s.streams.get(blogUrl);
            if (st == null || !streamFilter.test(st)) continue;
            if (State.has(s.hiddenStreams, c.userId, blogUrl)) continue;
            String categoryId = Views.str(st, "categoryId", null);
            if (!typeMatches(categoryId, c)) continue;
            if (categoryId != null && State.has(s.hiddenCategories, c.userId, categoryId)) continue;
            list.add(ch);
        }
        list.sort(Comparator.comparing((JsonObject ch) -> !Views.bool(s.streams.get(ch.get("blogUrl").getAsString()), "isOnline"))
                .thenComparing(ch -> -v.viewers(s.streams.get(ch.get("blogUrl").getAsString()))));
        return list;
    }

    private Answer streamBlogs(List<JsonObject> channels, Call c, int defaultLimit, JsonObject category) {
        JsonObject extra = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject ch : page(channels, c, defaultLimit, extra)) items.add(v.streamBlog(ch, c.userId));
        JsonObject data = new JsonObject();
        data.add("streamBlogs", items);
        if (category != null) data.add("category", category);
        return Answer.data(data, extra);
    }

    private List<JsonObject> recordList(Call c, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : s.records.values()) {
            if (!filter.test(r) || !typeMatches(Views.str(r, "categoryId", null), c)) continue;
            if (State.has(s.hiddenStreams, c.userId, r.get("blogUrl").getAsString())) continue;
            list.add(r);
        }
        list.sort(Comparator.comparing((JsonObject r) -> -Views.num(r, "startTime", 0)));
        return list;
    }

    private Answer records(List<JsonObject> records, Call c, JsonObject category) {
        JsonObject extra = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject r : page(records, c, 20, extra)) items.add(v.record(r, c.userId));
        JsonObject data = new JsonObject();
        data.add("records", items);
        if (category != null) data.add("category", category);
        return Answer.data(data, extra);
    }

    private Answer categories(List<JsonObject> cats, Call c) {
        JsonObject extra = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject cat : page(cats, c, 20, extra)) items.add(v.category(cat, c.userId));
        JsonObject data = new JsonObject();
        data.add("categories", items);
        return Answer.data(data, extra);
    }

    private List<JsonObject> categoryList(Call c, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cat : s.categories.values()) {
            String type = c.value("category_type");
            if (type != null && !type.isEmpty() && !type.equals("all") && !type.equals(Views.str(cat, "type", ""))) continue;
            if (filter.test(cat)) list.add(cat);
        }
        list.sort(Comparator.comparing((JsonObject cat) -> -v.category(cat, null).getAsJsonObject("count").get("viewers").getAsLong()));
        return list;
    }

    JsonObject config(Call c) {
        String base = server.baseUrl();
        JsonObject urls = new JsonObject();
        urls.add("founder_base_url", values(base));
        urls.add("oauth_base_url", values(base));
        urls.add("ws_connection_url", values(server.wsUrl()));
        urls.add("ws_header_origin_url", values(base));
        urls.add("clickhouse_url", values(base + "stat/"));
        urls.add("stream_link_host", values(base));
        urls.add("record_link_host", values(base));
        urls.add("moment_link_host", values(base));
        urls.add("widget_link_host", values(base));
        urls.add("user_offer_url", values(base + "offer"));
        // The app takes the sign-in redirect through its own scheme (ProcessDataDelegate.OAUTH_REDIRECT_SCHEME).
        urls.add("auth_redirect_url", values("streamappmobile://app/oauth_redirect"));
        JsonObject settings = new JsonObject();
        settings.add("urls", urls);
        JsonObject config = new JsonObject();
        JsonObject features = null;
        if (server.paidFunctionsAvailable) {
            JsonObject available = new JsonObject();
            for (String key : new String[] {"app_value", "tv_value", "sdk_value"}) available.addProperty(key, true);
            JsonObject paid = new JsonObject();
            paid.add("isAvailable", available);
            features = new JsonObject();
            features.add("paidFunctions", paid);
        }
        config.add("features", features);
        config.add("settings", settings);
        return config;
    }

    private static JsonObject values(String value) {
        JsonObject o = new JsonObject();
        o.addProperty("app_value", value);
        o.addProperty("tv_value", value);
        o.addProperty("sdk_value", value);
        return o;
    }

    void register(Router r) {
        r.on("GET", "mob/system/{project}/{os}/config", c -> {
            String project = c.param("project");
            if (!c.param("os").equals("android") || !(project.equals("tv") || project.equals("app") || project.equals("mob")
                    || project.equals("mobile"))) {
                return Answer.error(404, "not_found", "no config for " + project + "/" + c.param("os"));
            }
            return Answer.json(config(c));
        });

        r.on("GET", "catalog/schema", c -> {
            JsonArray blocks = new JsonArray();
            // The row over the blocks with the stream filter's button (TopButtonsBlock; the TV leaves it out).
            JsonObject buttons = block("top", "top_buttons", null, null, false);
            buttons.getAsJsonArray("buttons").add("filter");
            blocks.add(buttons);
            blocks.add(block("live", "streams", "Live now", "catalog/public_video_streams/active/", false));
            blocks.add(block("followed", "streams", "Following", "user/public_video_stream/subscriptions", true));
            blocks.add(block("categories", "categories", "Categories", "catalog/public_video_streams/category/", false));
            blocks.add(block("records", "records", "Recent records", "catalog/public_video_streams/records/", false));
            blocks.add(block("cozy", "streams", "Cozy streams", "catalog/public_video_streams/warmlamp/", false));
            if (c.userId != null) {
                blocks.add(block("visited", "streams", "Visited", "catalog/public_video_streams/visits/", true));
            }
            for (JsonObject group : s.dashboardGroups) blocks.add(group);
            JsonObject results = new JsonObject();
            results.add("blocks", blocks);
            JsonObject o = new JsonObject();
            o.add("data", results);
            return Answer.json(o);
        });

        r.on("GET", "catalog/public_video_streams/", c -> streamBlogs(channels(c, st -> true), c, 20, null));
        r.on("GET", "catalog/public_video_streams/active/", c -> streamBlogs(channels(c, st -> Views.bool(st, "isOnline")), c, 20, null));
        r.on("GET", "catalog/public_video_streams/top/", c -> streamBlogs(channels(c, st -> Views.bool(st, "isOnline")), c, 10, null));
        r.on("GET", "catalog/public_video_streams/recommendations/", c -> streamBlogs(channels(c,
                st -> Views.bool(st, "isOnline") && !State.has(s.follows, c.userId, st.get("blogUrl").getAsString())), c, 10, null));
        r.on("GET", "catalog/public_video_streams/warmlamp/", c -> streamBlogs(channels(c,
                st -> Views.bool(st, "isOnline") && v.viewers(st) <= 50), c, 20, null));
        r.on("GET", "catalog/public_video_streams/visits/", c -> {
            List<String> visited = c.userId == null ? List.of() : s.visits.getOrDefault(c.userId, List.of());
            List<JsonObject> list = new ArrayList<>();
            for (String blogUrl : visited) {
                JsonObject st = s.streams.get(blogUrl);
                if (s.channels.containsKey(blogUrl) && st != null && typeMatches(Views.str(st, "categoryId", null), c)) {
                    list.add(s.channels.get(blogUrl));
                }
            }
            return streamBlogs(list, c, 20, null);
        });
        r.on("GET", "catalog/public_video_streams/category/{category_id}/stream/", c -> {
            String id = c.param("category_id");
            JsonObject cat = s.categories.get(id);
            if (cat == null) return Answer.error(404, "not_found", "no category " + id);
            return streamBlogs(channels(c, st -> id.equals(Views.str(st, "categoryId", null)) && Views.bool(st, "isOnline")), c, 20,
                    v.category(cat, c.userId));
        });
        r.on("GET", "catalog/public_video_streams/category/{category_id}/record/", c -> {
            String id = c.param("category_id");
            JsonObject cat = s.categories.get(id);
            if (cat == null) return Answer.error(404, "not_found", "no category " + id);
            return records(recordList(c, rec -> id.equals(Views.str(rec, "categoryId", null))), c, v.category(cat, c.userId));
        });
        r.on("GET", "catalog/public_video_streams/records/", c -> records(recordList(c, rec -> true), c, null));
        r.on("GET", "catalog/public_video_streams/category/", c -> categories(categoryList(c,
                cat -> !State.has(s.hiddenCategories, c.userId, cat.get("id").getAsString())), c));
        r.on("GET", "catalog/public_video_streams/new_releases/", c -> {
            List<JsonObject> list = categoryList(c, cat -> Views.bool(cat, "isNew"));
            return categories(list, c);
        });
        r.on("GET", "public_video_stream/category/follow/", c -> categories(categoryList(c,
                cat -> State.has(s.followedCategories, c.userId, cat.get("id").getAsString())), c));
        r.on("GET", "public_video_stream/category/hide/", c -> categories(categoryList(c,
                cat -> State.has(s.hiddenCategories, c.userId, cat.get("id").getAsString())), c));
        r.on("GET", "public_video_stream/category/", c -> {
            String q = c.value("search") == null ? "" : c.value("search").toLowerCase(Locale.ROOT);
            JsonArray items = new JsonArray();
            for (JsonObject cat : categoryList(c, cat -> Views.str(cat, "title", "").toLowerCase(Locale.ROOT).contains(q))) {
                items.add(v.category(cat, c.userId));
            }
            return Answer.data(items);
        });
        r.on("GET", "public_video_stream/hide/", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ch : s.channels.values()) {
                if (State.has(s.hiddenStreams, c.userId, ch.get("blogUrl").getAsString())) list.add(ch);
            }
            return streamBlogs(list, c, 20, null);
        });
        // The stream screen without a channel (the portal) opens a random live channel.
        r.on("GET", "public_video_stream/random", c -> {
            List<JsonObject> online = channels(c, st -> Views.bool(st, "isOnline"));
            if (online.isEmpty()) return Answer.error(404, "not_found", "no stream is online");
            JsonObject o = new JsonObject();
            o.addProperty("url", online.get((int) (Math.random() * online.size())).get("blogUrl").getAsString());
            return Answer.data(o);
        });
        r.on("GET", "search/stream_category/", c -> {
            String q = c.value("search_query") == null ? "" : c.value("search_query").toLowerCase(Locale.ROOT);
            JsonObject extra = new JsonObject();
            JsonArray items = new JsonArray();
            List<JsonObject> found = categoryList(c, cat -> Views.str(cat, "title", "").toLowerCase(Locale.ROOT).contains(q));
            for (JsonObject cat : page(found, c, 20, extra)) items.add(v.category(cat, c.userId));
            JsonObject data = new JsonObject();
            data.add("searchStreamCategories", items);
            data.add("categories", items);
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("extra", extra);
            return Answer.json(o);
        });
        r.on("GET", "search/public_video_stream/blog/", c -> {
            String q = c.value("search_query") == null ? "" : c.value("search_query").toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject ch : s.channels.values()) {
                JsonObject owner = s.users.get(ch.get("ownerId").getAsString());
                if (ch.get("blogUrl").getAsString().toLowerCase(Locale.ROOT).contains(q)
                        || Views.str(owner, "displayName", "").toLowerCase(Locale.ROOT).contains(q)) found.add(ch);
            }
            JsonObject extra = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject ch : page(found, c, 20, extra)) items.add(v.streamBlog(ch, c.userId));
            JsonObject data = new JsonObject();
            data.add("searchBlogs", items);
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.add("extra", extra);
            return Answer.json(o);
        });
        // Users by nick or name (search.SearchApi: the studio title's mentions), at most limit of them.
        r.on("GET", "search/user/", c -> {
            String q = c.value("search_query") == null ? "" : c.value("search_query").toLowerCase(Locale.ROOT);
            int limit = c.intValue("limit", 20);
            JsonArray users = new JsonArray();
            for (String id : s.users.keySet()) {
                JsonObject u = s.user(id);
                if (u != null && users.size() < limit && (Views.str(u, "nick", "").toLowerCase(Locale.ROOT).contains(q)
                        || Views.str(u, "displayName", "").toLowerCase(Locale.ROOT).contains(q))) users.add(v.baseUser(u));
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            return Answer.data(data);
        });

        r.on("POST", "public_video_stream/category/{category_id}/follow", c -> toggle(c, s.followedCategories, true));
        r.on("DELETE", "public_video_stream/category/{category_id}/follow", c -> toggle(c, s.followedCategories, false));
        r.on("POST", "public_video_stream/category/{category_id}/hide", c -> toggle(c, s.hiddenCategories, true));
        r.on("DELETE", "public_video_stream/category/{category_id}/hide", c -> toggle(c, s.hiddenCategories, false));

        // The search history: channels (by owner id) and categories the user opened from search, most recent first.
        r.on("GET", "search/history/blog/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            List<JsonObject> list = new ArrayList<>();
            for (String blogUrl : s.searchedChannels.getOrDefault(c.userId, List.of())) list.add(s.channels.get(blogUrl));
            return streamBlogs(list, c, 20, null);
        });
        r.on("POST", "search/history/blog/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            for (JsonObject ch : s.channels.values()) {
                if (!ch.get("ownerId").getAsString().equals(c.value("owner_id"))) continue;
                List<String> list = s.searchedChannels.computeIfAbsent(c.userId, k -> new ArrayList<>());
                list.remove(ch.get("blogUrl").getAsString());
                list.add(0, ch.get("blogUrl").getAsString());
                return Answer.done();
            }
            return Answer.error(404, "not_found", "no channel of " + c.value("owner_id"));
        });
        r.on("DELETE", "search/history/blog/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            s.searchedChannels.remove(c.userId);
            return Answer.done();
        });
        r.on("GET", "search/history/category/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            JsonArray items = new JsonArray();
            for (String id : s.searchedCategories.getOrDefault(c.userId, List.of())) items.add(v.category(s.categories.get(id), c.userId));
            JsonObject data = new JsonObject();
            data.add("categories", items);
            return Answer.data(data);
        });
        r.on("POST", "search/history/category/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            List<String> list = s.searchedCategories.computeIfAbsent(c.userId, k -> new ArrayList<>());
            for (String id : c.values("category_ids")) {
                if (!s.categories.containsKey(id)) return Answer.error(404, "not_found", "no category " + id);
                list.remove(id);
                list.add(0, id);
            }
            return Answer.done();
        });
        r.on("DELETE", "search/history/category/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            s.searchedCategories.remove(c.userId);
            return Answer.done();
        });

        r.on("GET", "user/public_video_stream/subscriptions", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject ch : s.channels.values()) {
                if (State.has(s.follows, c.userId, ch.get("blogUrl").getAsString())) list.add(ch);
            }
            list.sort(Comparator.comparing((JsonObject ch) -> !Views.bool(s.streams.getOrDefault(ch.get("blogUrl").getAsString(),
                    new JsonObject()), "isOnline")));
            return streamBlogs(list, c, 100, null);
        });
        r.on("GET", "user/stream/views/", c -> {
            Answer no = needUser(c);
            if (no != null) return no;
            List<String> ids = s.views.getOrDefault(c.userId, List.of());
            List<JsonObject> recs = new ArrayList<>();
            for (String id : ids) if (s.records.containsKey(id)) recs.add(s.records.get(id));
            JsonObject extra = new JsonObject();
            JsonArray items = new JsonArray();
            for (JsonObject rec : page(recs, c, 20, extra)) {
                JsonObject view = new JsonObject();
                view.add("record", v.record(rec, c.userId));
                items.add(view);
            }
            JsonObject data = new JsonObject();
            data.add("views", items);
            return Answer.data(data, extra);
        });

        r.on("GET", "novelty/new", c -> {
            String platform = c.value("platform");
            for (JsonObject n : s.novelties.values()) {
                String id = n.get("id").getAsString();
                if (platform != null && !platform.equals(Views.str(n, "platform", platform))) continue;
                if (State.has(s.viewedNovelties, c.userId, id)) continue;
                // A novelty without publishedAt is a draft the service has not published yet
                if (Views.num(n, "publishedAt", Long.MAX_VALUE) > System.currentTimeMillis() / 1000) continue;
                JsonObject novelty = n.deepCopy();
                novelty.remove("platform");
                novelty.addProperty("id", Long.parseLong(id));
                JsonObject data = new JsonObject();
                data.add("novelty", novelty);
                return Answer.data(data);
            }
            JsonObject data = new JsonObject();
            data.add("novelty", null);
            return Answer.data(data);
        });
        r.on("POST", "novelty/{novelty_id}/view", c -> {
            if (!s.novelties.containsKey(c.param("novelty_id"))) return Answer.error(404, "not_found", "no novelty");
            Answer no = needUser(c);
            if (no != null) return no;
            State.set(s.viewedNovelties, c.userId).add(c.param("novelty_id"));
            return Answer.done();
        });
    }

    private Answer toggle(Call c, Map<String, Set<String>> map, boolean on) {
        Answer no = needUser(c);
        if (no != null) return no;
        String id = c.param("category_id");
        if (!s.categories.containsKey(id)) return Answer.error(404, "not_found", "no category " + id);
        if (on) State.set(map, c.userId).add(id); else State.set(map, c.userId).remove(id);
        return Answer.done();
    }

    static JsonObject block(String id, String type, String title, String sourceUrl, boolean onlyForAuthorized) {
        JsonObject b = new JsonObject();
        b.addProperty("id", id);
        b.addProperty("type", type);
        b.addProperty("title", title);
        b.addProperty("sourceUrl", sourceUrl);
        b.addProperty("url", sourceUrl);
        b.addProperty("onlyForAuthorized", onlyForAuthorized);
        b.add("buttons", new JsonArray());
        b.add("blocks", null);
        b.add("style", null);
        b.addProperty("expandable", true);
        b.add("onlyForFilters", null);
        b.addProperty("expandUrl", sourceUrl);
        return b;
    }
}
