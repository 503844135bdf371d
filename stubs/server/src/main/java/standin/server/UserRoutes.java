// Stand-in: the current-user, profile, avatar, settings, account-deletion, push-token and media endpoints of the
// stand-in server that replaces the app's REST API (live/sollevel/commonapi/user/{UserApi,UserFlag},
// founder/service/api/UserApi, live/sollevel/api/catalog/UserFlag, live/boosty/token/PushTokenApi, api/ReviewApi) and its image
// and video hosts (previews, avatars and playlists are answered with small generated files).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import standin.server.Router.Answer;
import standin.server.Router.Call;

/**
 * Registers the signed-in user's endpoints on a Router; each handler reads or changes the shared
 * State under the caller's id and builds its answer with Views. Uploaded avatars are kept only in
 * this object's own map, not in State, and each upload gets a new URL ending in ?v= and a fresh
 * id. Deleting the account marks the user deleted and drops every access and refresh token mapped
 * to that user. Media answers depend only on the ending of the name: every .m3u8 name gets the
 * same playlist with no segments, and every .png or .jpg name gets the same one-pixel image.
 */
final class UserRoutes {
    /** A 1x1 PNG for previews, covers and avatars. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final State s;
    private final Views v;
    private final StandInServer server;
    private final Map<String, byte[]> avatars = new HashMap<>();

    UserRoutes(State state, Views views, StandInServer server) {
        this.s = state;
        this.v = views;
        this.server = server;
    }

    private JsonObject me(Call c) {
        return s.user(c.userId);
    }

    void register(Router r) {
        r.on("GET", "user/current", c -> {
            Answer no = CatalogRoutes.needUser(c);
            return no != null ? no : Answer.json(v.userData(me(c)));
        });
        r.on("PUT", "user/current", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            String nick = c.value("nick");
            if (nick == null || !nick.matches("[A-Za-z0-9_.-]{3,24}")) {
                return Answer.error(400, "invalid_param", "a nick has 3 to 24 letters, digits, '_', '.' or '-'");
            }
            for (JsonObject u : s.users.values()) {
                if (!u.get("id").getAsString().equals(c.userId) && nick.equalsIgnoreCase(Views.str(u, "nick", ""))) {
                    return Answer.error(400, "already_exists", "the nick is taken");
                }
            }
            JsonObject u = me(c);
            u.addProperty("nick", nick);
            u.addProperty("displayName", nick);
            JsonObject o = new JsonObject();
            o.addProperty("id", c.userId);
            o.addProperty("nick", nick);
            o.addProperty("displayName", nick);
            o.addProperty("hasAvatar", Views.bool(u, "hasAvatar"));
            o.addProperty("avatarUrl", Views.str(u, "avatarUrl", ""));
            o.add("notifications", v.userData(u).get("notifications"));
            return Answer.json(o);
        });
        r.on("PUT", "user/current/avatar", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            if (c.body.length == 0) return Answer.error(400, "invalid_param", "no image");
            avatars.put(c.userId, c.body);
            JsonObject u = me(c);
            String url = server.baseUrl() + "avatar/" + c.userId + "?v=" + s.newId();
            u.addProperty("hasAvatar", true);
            u.addProperty("avatarUrl", url);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            return Answer.json(o);
        });
        r.on("DELETE", "user/current/avatar", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            avatars.remove(c.userId);
            me(c).addProperty("hasAvatar", false);
            me(c).addProperty("avatarUrl", "");
            return Answer.done();
        });
        r.on("GET", "avatar/{user_id}", c -> {
            byte[] image = avatars.get(c.param("user_id"));
            if (image == null) return Answer.error(404, "not_found", "no avatar");
            return new Answer(200, "application/octet-stream", image, Map.of());
        });
        r.on("PUT", "user/current/nick_color", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            int color = c.intValue("nick_color", -1);
            if (color < 0) return Answer.error(400, "invalid_param", "nick_color is missing");
            me(c).addProperty("garviVo", color);
            return Answer.done();
        });
        r.on("PUT", "user/notify_settings/new_stream", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            if (c.value("mobile_push") == null && c.value("mail") == null) {
                return Answer.error(400, "invalid_param", "mobile_push or mail is needed");
            }
            if (c.value("mobile_push") != null) me(c).addProperty("mobilePush", c.boolValue("mobile_push", true));
            if (c.value("mail") != null) me(c).addProperty("mail", c.boolValue("mail", false));
            return Answer.done();
        });
        r.on("PUT", "user/current/immediate_deletion", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            me(c).addProperty("deleted", true);
            for (Map<String, String> tokens : List.of(s.accessTokens, s.refreshTokens)) {
                for (Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator(); it.hasNext(); ) {
                    if (it.next().getValue().equals(c.userId)) it.remove();
                }
            }
            return Answer.done();
        });
        Router.Handler flag = c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            JsonObject u = me(c);
            JsonArray flags = u.has("flags") ? u.getAsJsonArray("flags") : new JsonArray();
            JsonPrimitive name = new JsonPrimitive(c.param("flag_name"));
            if (c.method.equals("DELETE")) {
                if (!flags.remove(name)) return Answer.error(404, "not_found", "the flag is not set");
            } else if (!flags.contains(name)) {
                flags.add(name);
            }
            u.add("flags", flags);
            // The age-limit confirmation is the flag that lets the user see adult content.
            boolean adult = flags.contains(new JsonPrimitive("can_view_adult_content")) || flags.contains(new JsonPrimitive("canViewAdultContent"))
                    || flags.contains(new JsonPrimitive("adult"));
            u.addProperty("canViewAdultContent", adult);
            if (c.method.equals("DELETE")) return Answer.done();
            JsonObject userFlags = new JsonObject();
            userFlags.addProperty("canViewAdultContent", adult);
            userFlags.addProperty("isVKLinkPopupShowed", flags.contains(new JsonPrimitive("isVKLinkPopupShowed")));
            userFlags.addProperty("hideAdditionalVotePaidWarning", flags.contains(new JsonPrimitive("hideAdditionalVotePaidWarning")));
            JsonObject o = new JsonObject();
            o.add("flags", userFlags);
            o.addProperty("canViewAdultContent", adult);
            return Answer.json(o);
        };
        r.on("PUT", "user/current/flag/{flag_name}", flag);
        r.on("POST", "user/current/flag/{flag_name}", flag);
        r.on("DELETE", "user/current/flag/{flag_name}", flag);
        r.on("GET", "user/sollevel_auth_code", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            if (c.value("for_client_id") == null || c.value("for_client_id").isEmpty()) {
                return Answer.error(400, "invalid_param", "for_client_id is missing");
            }
            String code = s.newToken("code-");
            s.authCodes.put(code, c.userId);
            JsonObject authCode = new JsonObject();
            authCode.addProperty("code", code);
            authCode.addProperty("expiresIn", 300);
            JsonObject auth = new JsonObject();
            auth.add("sollevelAuthCode", authCode);
            return Answer.data(auth);
        });
        r.on("POST", "device_token/", c -> {
            // The access token comes in the form here, not in the Authorization header.
            String user = s.accessTokens.get(c.value("access_token") == null ? "" : c.value("access_token"));
            if (s.user(user) == null) return Answer.error(401, "unauthorized", "unknown access_token");
            String token = c.value("device_token");
            if (token == null || token.isBlank()) return Answer.error(400, "invalid_param", "device_token is missing");
            s.pushTokens.put(token, user);
            return Answer.done();
        });

        // Usage statistics (the remote config's clickhouse_url points at stat/): kept, counted in the answer.
        Router.Handler stat = c -> {
            if (c.body.length == 0) return Answer.error(400, "invalid_param", "no statistics in the body");
            s.stats.add(new String(c.body, StandardCharsets.UTF_8));
            JsonObject o = new JsonObject();
            o.addProperty("received", s.stats.size());
            return Answer.json(o);
        };
        r.on("POST", "stat/", stat);
        r.on("POST", "stat/{kind}", stat);
        r.on("POST", "stat/{kind}/{name}", stat);

        // Media: the seed data's previews, covers and playlists.
        r.on("GET", "media/{name}", c -> {
            String name = c.param("name");
            if (name.endsWith(".m3u8")) {
                String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-ENDLIST\n";
                return new Answer(200, "application/vnd.apple.mpegurl", playlist.getBytes(StandardCharsets.UTF_8), Map.of());
            }
            if (name.endsWith(".png") || name.endsWith(".jpg")) return new Answer(200, "image/png", PIXEL, Map.of());
            return Answer.error(404, "not_found", name);
        });

        // The detailed review of the app (api/ReviewApi): kept with the device it came from.
        r.on("POST", "review", c -> {
            String review = c.value("review");
            if (review == null || review.isBlank()) return Answer.error(400, "invalid_param", "the review is empty");
            JsonObject o = new JsonObject();
            for (String name : new String[] {"review", "sdk", "os_version", "app_version", "manufacturer", "platform",
                    "device_id", "device"}) {
                o.addProperty(name, c.value(name));
            }
            s.reviews.add(o);
            return Answer.done();
        });
    }
}
