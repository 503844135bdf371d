// Stand-in: a small server on localhost that replaces the app's backend hosts, which cannot be had here: the REST
// API (founder/oauth base URLs), the Centrifugo chat socket, the OAuth sign-in and device-code pages and the web
// checkout. Its state lives in memory, seeded from data.json. Start it with main(port) (0 = a free port; it prints
// its base URL) or from a test with StandInServer.start(0), baseUrl(), wsUrl() and stop(). Test-only calls live
// under "stand-in/" (set a payment, start or end a stream) and as the Java methods below.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public final class StandInServer {
    private final State state;
    private final HttpServer http;
    private final ChatSocket socket;
    private final Events events;
    private final List<String[]> samples = new CopyOnWriteArrayList<>();

    private StandInServer(State state, int port) throws IOException {
        this.state = state;
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.socket = new ChatSocket(freePort());
        Views views = new Views(state, this);
        Router router = new Router(state);
        new CatalogRoutes(state, views, this).register(router);
        this.events = new Events(state, views, socket);
        new ChannelRoutes(state, views, this, events).register(router);
        new ChatRoutes(state, views, this, events).register(router);
        new UserRoutes(state, views, this).register(router);
        new AuthRoutes(state, this).register(router);
        // The tracer's sample upload (its ApiConfig apiUrl): the query and the unzipped sample are kept for samples().
        router.on("POST", "tracer/sample", c -> {
            byte[] body = "gzip".equals(c.exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(new ByteArrayInputStream(c.body)).readAllBytes() : c.body;
            samples.add(new String[] {c.exchange.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)});
            return Router.Answer.done();
        });
        http.createContext("/", router);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        }));
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            s.setReuseAddress(true);
            return s.getLocalPort();
        }
    }

    /** Starts the server on the port (0 = a free port) with the data.json that ships with it. */
    public static StandInServer start(int port) throws IOException {
        try (InputStream seed = StandInServer.class.getResourceAsStream("/data.json")) {
            if (seed == null) throw new IOException("data.json is not on the class path");
            return start(port, seed);
        }
    }

    /** Starts the server on the port (0 = a free port) with the given seed data. */
    public static StandInServer start(int port, InputStream seed) throws IOException {
        StandInServer server = new StandInServer(new State(seed), port);
        server.http.start();
        server.socket.start();
        return server;
    }

    /** The base URL of the REST API, sign-in and checkout pages, ending in "/" as Retrofit wants it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The sign-in page (the app's AppConfig.authBaseUrl); it hands the code to the redirect_uri it is given. */
    public String authUrl() {
        return baseUrl() + "oauth/authorize";
    }

    /** The URL of the chat socket (the remote config's ws_connection_url). */
    public String wsUrl() {
        return "ws://127.0.0.1:" + socket.port() + "/connection/websocket";
    }

    /** An absolute URL for a path of the seed data; absolute URLs stay as they are. */
    String absolute(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) return url;
        return baseUrl() + url.replaceFirst("^/", "");
    }

    ChatSocket socket() {
        return socket;
    }

    /** The seeded test account's user id. */
    public String testUserId() {
        synchronized (state) {
            return state.testUserId;
        }
    }

    /** Signs the test account in without the sign-in page and returns its access token. */
    public String signInTestUser() {
        synchronized (state) {
            return state.issueTokens(state.testUserId).get("access_token").getAsString();
        }
    }

    /** Signs the seeded user (e.g. a channel's owner) in without the sign-in page and returns its access token. */
    public String signIn(String userId) {
        synchronized (state) {
            return state.issueTokens(userId).get("access_token").getAsString();
        }
    }

    /** Signs the test account in without the sign-in page and returns the token answer (access and refresh token). */
    public JsonObject signInTestUserTokens() {
        synchronized (state) {
            return state.issueTokens(state.testUserId);
        }
    }

    /** Records a paid subscription, as a finished web checkout would; only a test's own call does this. */
    public void setPayment(String userId, String blogUrl, String levelId) {
        synchronized (state) {
            if (levelId == null) {
                state.paidSubscriptions.getOrDefault(userId, new HashMap<>()).remove(blogUrl);
            } else {
                state.paidSubscriptions.computeIfAbsent(userId, k -> new HashMap<>()).put(blogUrl, levelId);
                State.set(state.follows, userId).add(blogUrl);
            }
        }
    }

    /** Opens a followers-only chat only this many minutes after following (0: at once), as the streamer's chat settings do. */
    public void setChatAccessAfter(String blogUrl, long minutes) {
        synchronized (state) {
            state.channels.get(blogUrl).addProperty("chatAccessAfter", minutes);
        }
    }

    /** Turns a channel's chat slow mode on (seconds between a viewer's messages) or off (0), as the streamer's chat settings do. */
    public void setSlowmode(String blogUrl, long seconds) {
        synchronized (state) {
            state.channels.get(blogUrl).addProperty("slowmodeCooldown", seconds);
        }
    }

    /** Sets what a channel shows while offline (channelCoverType: "default" or "last_record"), as the streamer's channel settings do. */
    public void setChannelCoverType(String blogUrl, String type) {
        synchronized (state) {
            state.channels.get(blogUrl).addProperty("channelCoverType", type);
        }
    }

    /** Marks a user ready (or not) to be asked for a review of the app (user/current's isReadyToMakeReview); only a test's own call does this. */
    public void setReadyToMakeReview(String userId, boolean ready) {
        synchronized (state) {
            state.users.get(userId).addProperty("isReadyToMakeReview", ready);
        }
    }

    volatile boolean paidFunctionsAvailable;

    /** Turns the remote config's paid functions (features.paidFunctions.isAvailable) on or off; only a test's own call does this. */
    public void setPaidFunctionsAvailable(boolean available) {
        paidFunctionsAvailable = available;
    }

    /** Starts or ends a channel's stream, as the streamer's encoder would, and posts stream_start or stream_end. */
    public void setOnline(String blogUrl, boolean online) {
        synchronized (state) {
            JsonObject st = state.streams.get(blogUrl);
            if (st == null) throw new IllegalArgumentException("no stream for " + blogUrl);
            if (Views.bool(st, "isOnline") == online) return;
            st.addProperty("isOnline", online);
            long now = System.currentTimeMillis() / 1000;
            st.addProperty(online ? "startTime" : "endTime", now);
            if (!online) state.viewers.remove(blogUrl);
            events.startOrEnd(blogUrl, online);
        }
    }

    /** Sets a stream's title as text blocks (e.g. with a mention of a channel), as the streamer's studio form does. */
    public void setTitleData(String blogUrl, String titleData) {
        synchronized (state) {
            JsonArray blocks = JsonParser.parseString(titleData).getAsJsonArray();
            state.streams.get(blogUrl).addProperty("title", Views.plainText(blocks));
            state.streams.get(blogUrl).add("titleData", blocks);
        }
    }

    /** Adds a group block (type "group") to the dashboard's schema; each child is {id, type, title, sourceUrl}, e.g. a "category" block. */
    public void addDashboardGroup(String id, String title, String[]... children) {
        synchronized (state) {
            JsonObject group = CatalogRoutes.block(id, "group", title, null, false);
            JsonArray blocks = new JsonArray();
            for (String[] child : children) blocks.add(CatalogRoutes.block(child[0], child[1], child[2], child[3], false));
            group.add("blocks", blocks);
            state.dashboardGroups.add(group);
        }
    }

    /** Publishes a drafted novelty (the "what's new" news), as the service's editors would. */
    public void publishNovelty(String id) {
        synchronized (state) {
            JsonObject n = state.novelties.get(id);
            if (n == null) throw new IllegalArgumentException("no novelty " + id);
            n.addProperty("publishedAt", System.currentTimeMillis() / 1000);
        }
    }

    /** Lets a channel host another one (null: ends hosting), as the streamer's host call does. */
    public void setHost(String blogUrl, String hosted) {
        synchronized (state) {
            if (hosted == null) state.hosts.remove(blogUrl);
            else state.hosts.put(blogUrl, hosted);
        }
    }

    /** Spends (or adds) a user's points on a channel elsewhere than the stream and says balance.updated on the user's channel. */
    public void spendPoints(String userId, String blogUrl, long cost) {
        synchronized (state) {
            state.addPoints(userId, blogUrl, -cost);
        }
        events.balanceUpdated(userId, cost);
    }

    /** Posts JSON data to a socket channel, as the backend does for stream events; returns the receivers. */
    public int publish(String channel, String json) {
        return socket.publish(channel, json);
    }

    /** What was published so far: pairs of channel and data. */
    public List<String[]> published() {
        synchronized (socket.published) {
            return List.copyOf(socket.published);
        }
    }

    /** The complaints posted so far: user id, path and reason of each. */
    public List<String> complaints() {
        synchronized (state) {
            return state.complaints.stream().map(Object::toString).toList();
        }
    }

    /** The detailed reviews sent so far (review): the text of each, oldest first. */
    public List<String> reviews() {
        synchronized (state) {
            return state.reviews.stream().map(r -> r.get("review").getAsString()).toList();
        }
    }

    /** The push tokens registered so far (device_token/): each token with its user's id. */
    public Map<String, String> pushTokens() {
        synchronized (state) {
            return Map.copyOf(state.pushTokens);
        }
    }

    /** Whether the user asked for the products of the drop campaign (drop_campaign/{id}/products_request). */
    public boolean dropRequested(String userId, int campaignId) {
        synchronized (state) {
            return state.campaigns.values().stream().flatMap(List::stream)
                    .anyMatch(c -> c.get("id").getAsInt() == campaignId && c.has("requested") && c.getAsJsonObject("requested").has(userId));
        }
    }

    /** The tracer samples uploaded so far: pairs of the raw query and the sample's text. */
    public List<String[]> samples() {
        return List.copyOf(samples);
    }

    public void stop() {
        http.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Usage: StandInServer [port [data.json]]; port 0 (the default) takes a free port. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server;
        if (args.length > 1) {
            try (InputStream seed = new FileInputStream(args[1])) {
                server = start(port, seed);
            }
        } else {
            server = start(port);
        }
        System.out.println(server.baseUrl());
        System.out.println("socket " + server.wsUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        new CountDownLatch(1).await(Long.MAX_VALUE, TimeUnit.DAYS);
    }
}
