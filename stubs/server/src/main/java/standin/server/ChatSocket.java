// Stand-in: the chat and stream-event socket of the stand-in server; it replaces the Centrifugo server the app
// connects to with centrifuge-java. It speaks that client's protocol (sub-protocol "centrifuge-protobuf":
// length-delimited Command messages in, Reply messages out, over a websocket served by Java-WebSocket), takes the
// connect and subscribe commands (checking the tokens that ws/connect and ws/subscribe hand out), pings, and
// delivers to each subscriber what is posted to a channel.
package standin.server;

import com.google.protobuf.ByteString;

import io.github.centrifugal.centrifuge.internal.protocol.Protocol;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.extensions.IExtension;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class ChatSocket extends WebSocketServer {
    static final int PING_SECONDS = 10;

    /** A connected client: its user (null before connect) and its channels. */
    private static final class Client {
        volatile String userId;
        volatile boolean connected;
        final Set<String> channels = ConcurrentHashMap.newKeySet();
    }

    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    /** Connection tokens (from ws/connect) -> user id ("" for a guest). */
    final Map<String, String> connectTokens = new ConcurrentHashMap<>();
    /** Channel tokens (from ws/subscribe) -> channel. */
    final Map<String, String> channelTokens = new ConcurrentHashMap<>();
    /** Publications per channel, for offsets. */
    private final Map<String, AtomicLong> offsets = new ConcurrentHashMap<>();
    /** Every publication so far, channel and data, for tests to read. */
    final List<String[]> published = Collections.synchronizedList(new ArrayList<>());
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-socket-ping");
        t.setDaemon(true);
        return t;
    });

    ChatSocket(int port) {
        super(new InetSocketAddress("127.0.0.1", port), List.<Draft>of(new Draft_6455(Collections.<IExtension>emptyList(),
                List.<IProtocol>of(new org.java_websocket.protocols.Protocol("centrifuge-protobuf"),
                        new org.java_websocket.protocols.Protocol("")))));
        setReuseAddr(true);
    }

    @Override
    public void onStart() {
        pinger.scheduleAtFixedRate(() -> {
            // An empty reply is the protocol's ping; the client drops a connection that gets none.
            for (Map.Entry<WebSocket, Client> c : clients.entrySet()) {
                if (c.getValue().connected && c.getKey().isOpen()) c.getKey().send(new byte[]{0});
            }
        }, PING_SECONDS, PING_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        pinger.shutdownNow();
        super.stop(timeout);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        clients.put(conn, new Client());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        clients.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        // The JSON protocol is not what the app's client speaks; say so and close.
        conn.close(3501, "bad request: the stand-in speaks centrifuge-protobuf");
    }

    @Override
    public void onMessage(WebSocket conn, ByteBuffer message) {
        Client client = clients.get(conn);
        if (client == null) return;
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            while (in.available() > 0) {
                Protocol.Command cmd = Protocol.Command.parseDelimitedFrom(in);
                if (cmd == null) break;
                Protocol.Reply reply = answer(conn, client, cmd);
                if (reply != null) reply.writeDelimitedTo(out);
            }
        } catch (IOException e) {
            conn.close(3501, "bad request");
            return;
        }
        if (out.size() > 0) conn.send(out.toByteArray());
    }

    private static Protocol.Reply error(int id, int code, String message) {
        return Protocol.Reply.newBuilder().setId(id)
                .setError(Protocol.Error.newBuilder().setCode(code).setMessage(message)).build();
    }

    private Protocol.Reply answer(WebSocket conn, Client client, Protocol.Command cmd) {
        int id = cmd.getId();
        if (cmd.hasConnect()) {
            String user = connectTokens.get(cmd.getConnect().getToken());
            if (user == null) return error(id, 109, "token expired");
            client.userId = user.isEmpty() ? null : user;
            client.connected = true;
            return Protocol.Reply.newBuilder().setId(id).setConnect(Protocol.ConnectResult.newBuilder()
                    .setClient(Integer.toHexString(System.identityHashCode(conn))).setVersion("stand-in")
                    .setPing(PING_SECONDS).setPong(false)).build();
        }
        if (!client.connected) return error(id, 101, "unauthorized");
        if (cmd.hasSubscribe()) {
            String channel = cmd.getSubscribe().getChannel();
            // A private channel ("#" in its name) is the user's named after the "#" (a user-limited channel, as Centrifugo
            // has them), or needs the token that ws/subscribe gave for it.
            if (channel.contains("#") && (client.userId == null || !channel.endsWith("#" + client.userId))
                    && !channel.equals(channelTokens.get(cmd.getSubscribe().getToken()))) {
                return error(id, 103, "permission denied");
            }
            if (!client.channels.add(channel)) return error(id, 105, "already subscribed");
            long offset = offsets.computeIfAbsent(channel, k -> new AtomicLong()).get();
            return Protocol.Reply.newBuilder().setId(id).setSubscribe(Protocol.SubscribeResult.newBuilder()
                    .setOffset(offset).setEpoch("stand-in")).build();
        }
        if (cmd.hasUnsubscribe()) {
            client.channels.remove(cmd.getUnsubscribe().getChannel());
            return Protocol.Reply.newBuilder().setId(id).setUnsubscribe(Protocol.UnsubscribeResult.newBuilder()).build();
        }
        if (cmd.hasRefresh()) {
            String user = connectTokens.get(cmd.getRefresh().getToken());
            if (user == null) return error(id, 109, "token expired");
            return Protocol.Reply.newBuilder().setId(id).setRefresh(Protocol.RefreshResult.newBuilder()
                    .setClient(Integer.toHexString(System.identityHashCode(conn))).setVersion("stand-in")).build();
        }
        if (cmd.hasSubRefresh()) {
            String channel = channelTokens.get(cmd.getSubRefresh().getToken());
            if (channel == null || !channel.equals(cmd.getSubRefresh().getChannel())) return error(id, 109, "token expired");
            return Protocol.Reply.newBuilder().setId(id).setSubRefresh(Protocol.SubRefreshResult.newBuilder()).build();
        }
        if (cmd.hasPublish()) {
            // Clients do not publish in this app; the real server refuses it too.
            return error(id, 103, "permission denied");
        }
        if (cmd.hasPresenceStats()) {
            String channel = cmd.getPresenceStats().getChannel();
            int n = 0;
            for (Client c : clients.values()) if (c.channels.contains(channel)) n++;
            return Protocol.Reply.newBuilder().setId(id).setPresenceStats(Protocol.PresenceStatsResult.newBuilder()
                    .setNumClients(n).setNumUsers(n)).build();
        }
        if (id == 0) return null; // a pong or an asynchronous message needs no reply
        return error(id, 108, "not available");
    }

    /** Sends the JSON data to every client subscribed to the channel; returns how many got it. */
    int publish(String channel, String json) {
        published.add(new String[]{channel, json});
        long offset = offsets.computeIfAbsent(channel, k -> new AtomicLong()).incrementAndGet();
        Protocol.Reply reply = Protocol.Reply.newBuilder().setPush(Protocol.Push.newBuilder().setChannel(channel)
                .setPub(Protocol.Publication.newBuilder().setData(ByteString.copyFrom(json, StandardCharsets.UTF_8))
                        .setOffset(offset))).build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            reply.writeDelimitedTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] bytes = out.toByteArray();
        int n = 0;
        for (Map.Entry<WebSocket, Client> c : clients.entrySet()) {
            if (c.getValue().channels.contains(channel) && c.getKey().isOpen()) {
                c.getKey().send(bytes);
                n++;
            }
        }
        return n;
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn != null) clients.remove(conn);
    }

    int port() {
        return getPort();
    }
}
