// Stand-in: request routing of the stand-in server that replaces the app's backend. Matches a method and a path
// pattern such as "blog/{blog_url}/public_video_stream" (the paths of the app's Retrofit interfaces) and hands the
// handler one Call with the path parameters, the query, the form body and the signed-in user.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router implements HttpHandler {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler {
        Answer handle(Call call) throws Exception;
    }

    /** What a handler answers: a status, a content type and a body. */
    record Answer(int status, String contentType, byte[] body, Map<String, String> headers) {
        static Answer json(int status, JsonElement body) {
            return new Answer(status, "application/json; charset=utf-8",
                    GSON.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Answer json(JsonElement body) {
            return json(200, body);
        }

        /** The answer {"data": data, "extra": extra} that most endpoints give. */
        static Answer data(JsonElement data, JsonElement extra) {
            JsonObject o = new JsonObject();
            o.add("data", data);
            if (extra != null) o.add("extra", extra);
            return json(o);
        }

        static Answer data(JsonElement data) {
            return data(data, null);
        }

        /**
         * The answer to calls whose result the app reads as Unit: 200 with "{}", since Retrofit gives a 204 a null body,
         * which the app's ResultCall reports as a failure.
         */
        static Answer done() {
            return json(new JsonObject());
        }

        /** An error in the body form of the app's ServiceError: error, error_description, code. */
        static Answer error(int status, String error, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("error", error);
            o.addProperty("error_description", description);
            o.add("error_uri", null);
            o.addProperty("code", status);
            return json(status, o);
        }

        static Answer html(String page) {
            return new Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), Map.of());
        }

        static Answer redirect(String location) {
            return new Answer(302, "text/plain", new byte[0], Map.of("Location", location));
        }
    }

    /** One request, as the handlers see it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final byte[] body;
        final String userId;
        final HttpExchange exchange;

        Call(String method, String path, Map<String, List<String>> query, Map<String, List<String>> form, byte[] body,
             String userId, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.userId = userId;
            this.exchange = exchange;
        }

        String param(String name) {
            return params.get(name);
        }

        /** A query or form value, or null. */
        String value(String name) {
            List<String> v = query.get(name);
            if (v == null) v = form.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> values(String name) {
            List<String> all = new ArrayList<>(query.getOrDefault(name, List.of()));
            all.addAll(form.getOrDefault(name, List.of()));
            return all;
        }

        int intValue(String name, int fallback) {
            String v = value(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean boolValue(String name, boolean fallback) {
            String v = value(name);
            return v == null ? fallback : v.equals("true") || v.equals("1");
        }
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    /** Adds a route; the pattern is a Retrofit path, its trailing "/" optional, "{name}" one path segment. */
    void on(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder("^");
        String p = path.replaceAll("/$", "");
        Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(p);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(p.substring(last, m.start())));
            regex.append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(p.substring(last))).append("/?$");
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String method = exchange.getRequestMethod();
            // A sourceUrl that Retrofit put into one path segment arrives with its "/" encoded as %2F.
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/", "").replaceAll("(?i)%2F", "/");
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, List<String>> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? parseQuery(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.replaceFirst("^Bearer", "").isBlank()) auth = null; // no token: a guest
            String userId = null;
            synchronized (state) {
                if (auth != null && auth.startsWith("Bearer ")) {
                    userId = state.accessTokens.get(auth.substring(7).trim());
                    if (state.user(userId) == null) userId = null;
                }
            }
            answer = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method.equals(method)) continue;
                Call call = new Call(method, path, query, form, body, userId, exchange);
                for (int i = 0; i < r.names.size(); i++) {
                    call.params.put(r.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                if (auth != null && userId == null && !path.startsWith("oauth") && !path.equals("token")
                        && !path.startsWith("device_flow/token") && !path.startsWith("mob/system") && !path.startsWith("media/")
                        && !path.startsWith("avatar/") && !path.startsWith("stat")) {
                    // A token the stand-in did not issue (or that signed out) gets 401, as the real API would.
                    answer = Answer.error(401, "unauthorized", "unknown or expired token");
                    break;
                }
                synchronized (state) {
                    answer = r.handler.handle(call);
                }
                break;
            }
            if (answer == null) {
                answer = pathKnown ? Answer.error(405, "method_not_allowed", method + " " + path)
                        : Answer.error(404, "not_found", path);
            }
        } catch (Exception e) {
            answer = Answer.error(500, "internal", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType());
        answer.headers().forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (answer.status() == 204 || answer.body().length == 0) {
            exchange.sendResponseHeaders(answer.status(), -1);
        } else {
            exchange.sendResponseHeaders(answer.status(), answer.body().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer.body());
            }
        }
        exchange.close();
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }
}
