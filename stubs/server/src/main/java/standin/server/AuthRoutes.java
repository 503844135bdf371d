// Stand-in: sign-in and checkout of the stand-in server. It replaces the account portal's OAuth pages (a plain page
// that signs in the seeded test account and hands the code to the app's own redirect), the token endpoints
// (app/di3/OAuthTokenApi), the device-code login (tvauth/DeviceFlowApi, founder/service/api/DeviceAuthorizationApi,
// with its approval page) and the web checkout the app opens in a WebView (app/norvatec), which answers unpaid
// unless a test's own call (POST stand-in/payment or StandInServer.setPayment) has set a payment.
package standin.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import standin.server.Router.Answer;
import standin.server.Router.Call;

final class AuthRoutes {
    private static final long DEVICE_CODE_SECONDS = 600;

    private final State s;
    private final StandInServer server;

    AuthRoutes(State state, StandInServer server) {
        this.s = state;
        this.server = server;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8);
    }

    private static String html(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static Answer page(String title, String body) {
        return Answer.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(title) + "</title></head><body><h1>" + html(title) + "</h1>" + body + "</body></html>");
    }

    private Answer tokens(String userId) {
        JsonObject t = s.issueTokens(userId);
        return new Answer(200, "application/json; charset=utf-8", Router.GSON.toJson(t).getBytes(StandardCharsets.UTF_8),
                Map.of("X-New-User", "0"));
    }

    /** The device request of a user code, or null when there is none. */
    private JsonObject deviceByUserCode(String userCode) {
        String deviceCode = userCode == null ? null : s.userCodes.get(userCode.toUpperCase());
        return deviceCode == null ? null : s.deviceRequests.get(deviceCode);
    }

    private static Answer deviceError(JsonObject request) {
        if (request == null) return Answer.error(400, "invalid_param", "unknown code");
        if (Views.num(request, "expiresAt", 0) < now()) return Answer.error(400, "expired", "the code has expired");
        return null;
    }

    void register(Router r) {
        // The sign-in page (AppConfig.authBaseUrl points here) and its form.
        r.on("GET", "oauth/authorize", c -> {
            String redirect = c.value("redirect_uri");
            if (redirect == null || redirect.isEmpty() || c.value("state") == null) {
                return Answer.error(400, "invalid_request", "redirect_uri and state are needed");
            }
            JsonObject u = s.user(s.testUserId);
            return page("Stand-in sign-in",
                    "<p>This page stands in for the account portal. It signs in the test account.</p>"
                            + "<form method=\"post\" action=\"/oauth/authorize\">"
                            + "<input type=\"hidden\" name=\"client_id\" value=\"" + html(c.value("client_id")) + "\">"
                            + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(redirect) + "\">"
                            + "<input type=\"hidden\" name=\"state\" value=\"" + html(c.value("state")) + "\">"
                            + "<button id=\"sign-in\" type=\"submit\" name=\"decision\" value=\"allow\">Sign in as "
                            + html(Views.str(u, "displayName", "")) + "</button> "
                            + "<button id=\"cancel\" type=\"submit\" name=\"decision\" value=\"deny\">Cancel</button></form>");
        });
        r.on("POST", "oauth/authorize", c -> {
            String redirect = c.value("redirect_uri");
            String state = c.value("state");
            if (redirect == null || redirect.isEmpty() || state == null) {
                return Answer.error(400, "invalid_request", "redirect_uri and state are needed");
            }
            String sep = redirect.contains("?") ? "&" : "?";
            if (!"allow".equals(c.value("decision"))) {
                return Answer.redirect(redirect + sep + "error=access_denied&state=" + enc(state));
            }
            String code = s.newToken("code-");
            s.authCodes.put(code, s.testUserId);
            return Answer.redirect(redirect + sep + "code=" + enc(code) + "&state=" + enc(state));
        });
        r.on("GET", "sollevel/token", c -> {
            String code = c.value("code");
            String user = code == null ? null : s.authCodes.remove(code);
            if (user == null || c.value("state") == null) return Answer.error(400, "invalid_grant", "unknown or used code");
            return tokens(user);
        });
        r.on("POST", "token/", c -> {
            if (!"refresh_token".equals(c.value("grant_type"))) {
                return Answer.error(400, "unsupported_grant_type", "grant_type must be refresh_token");
            }
            String user = s.refreshTokens.remove(c.value("refresh_token") == null ? "" : c.value("refresh_token"));
            if (s.user(user) == null) return Answer.error(400, "invalid_grant", "unknown refresh token");
            return tokens(user);
        });
        // Log-out (token.TokenApi): the token is forgotten, so it no longer signs requests in.
        r.on("POST", "token/delete/", c -> {
            if (c.value("device_id") == null || c.value("device_id").isEmpty()) {
                return Answer.error(400, "invalid_param", "device_id is missing");
            }
            String token = c.value("token") == null ? "" : c.value("token");
            if (s.accessTokens.remove(token) == null && s.refreshTokens.remove(token) == null) {
                return Answer.error(400, "invalid_grant", "unknown token");
            }
            return Answer.done();
        });

        // Device-code login: the TV asks for a code and polls; a signed-in phone (or the page below) approves it.
        r.on("POST", "device_flow/auth/", c -> {
            String deviceId = c.value("device_id");
            if (deviceId == null || deviceId.isEmpty()) return Answer.error(400, "invalid_param", "device_id is missing");
            String deviceCode = s.newToken("dc-");
            String userCode = s.newUserCode();
            JsonObject request = new JsonObject();
            request.addProperty("device_id", deviceId);
            request.addProperty("device_name", c.value("device_name") == null ? "" : c.value("device_name"));
            request.addProperty("device_os", c.value("device_os") == null ? "" : c.value("device_os"));
            request.addProperty("user_code", userCode);
            request.addProperty("expiresAt", now() + DEVICE_CODE_SECONDS);
            s.deviceRequests.put(deviceCode, request);
            s.userCodes.put(userCode, deviceCode);
            JsonObject o = new JsonObject();
            o.addProperty("device_code", deviceCode);
            o.addProperty("user_code", userCode);
            o.addProperty("verification_uri", server.baseUrl() + "device");
            o.addProperty("verification_uri_complete", server.baseUrl() + "device?user_code=" + userCode);
            o.addProperty("expires_in", DEVICE_CODE_SECONDS);
            return Answer.json(o);
        });
        r.on("POST", "device_flow/token/", c -> {
            JsonObject request = s.deviceRequests.get(c.value("device_code") == null ? "" : c.value("device_code"));
            Answer bad = deviceError(request);
            if (bad != null) return bad;
            if (!request.get("device_id").getAsString().equals(c.value("device_id"))) {
                return Answer.error(400, "invalid_param", "another device asked for this code");
            }
            String user = Views.str(request, "approvedBy", null);
            if (user == null) {
                JsonObject o = new JsonObject();
                o.add("access_token", null);
                o.add("refresh_token", null);
                o.add("expires_in", null);
                o.addProperty("error", "authorization_pending");
                o.addProperty("error_description", "the code is not approved yet");
                return Answer.json(o);
            }
            s.deviceRequests.remove(c.value("device_code"));
            s.userCodes.remove(request.get("user_code").getAsString());
            return tokens(user);
        });
        r.on("POST", "device_flow/device_info/", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            JsonObject request = deviceByUserCode(c.value("user_code"));
            Answer bad = deviceError(request);
            if (bad != null) return bad;
            JsonObject o = new JsonObject();
            o.addProperty("device_id", request.get("device_id").getAsString());
            o.addProperty("device_name", request.get("device_name").getAsString());
            o.addProperty("device_os", request.get("device_os").getAsString());
            return Answer.json(o);
        });
        r.on("POST", "device_flow/exchange/", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            JsonObject request = deviceByUserCode(c.value("user_code"));
            Answer bad = deviceError(request);
            if (bad != null) return bad;
            if (request.has("approvedBy")) return Answer.error(403, "forbidden", "the code is already used");
            request.addProperty("approvedBy", c.userId);
            return Answer.done();
        });
        r.on("GET", "device", c -> {
            String code = c.value("user_code") == null ? "" : c.value("user_code");
            return page("Stand-in device sign-in",
                    "<form method=\"post\" action=\"/device\"><label>Code <input name=\"user_code\" value=\"" + html(code) + "\"></label>"
                            + " <button id=\"approve\" type=\"submit\">Sign the device in as the test account</button></form>");
        });
        r.on("POST", "device", c -> {
            JsonObject request = deviceByUserCode(c.value("user_code"));
            if (request == null) return page("Unknown code", "<p>No device waits for this code.</p>");
            if (Views.num(request, "expiresAt", 0) < now()) return page("Code expired", "<p>Ask the device for a new code.</p>");
            request.addProperty("approvedBy", s.testUserId);
            return page("Device signed in", "<p>" + html(request.get("device_name").getAsString()) + " is signed in.</p>");
        });

        // Web checkout (RemoteUrl.WidgetLinkHost + "web-view/{channel}/{subscription|purchase/{level}}").
        r.on("GET", "web-view/{blog_url}/subscription", c -> checkout(c, null));
        r.on("GET", "web-view/{blog_url}/purchase/{level_id}", c -> checkout(c, c.param("level_id")));
        r.on("POST", "web-view/{blog_url}/pay", c -> {
            Answer no = CatalogRoutes.needUser(c);
            if (no != null) return no;
            if (!s.channels.containsKey(c.param("blog_url"))) return Answer.error(404, "not_found", "no channel");
            String level = c.value("level_id");
            String paid = s.paidSubscriptions.getOrDefault(c.userId, Map.of()).get(c.param("blog_url"));
            JsonObject o = new JsonObject();
            o.addProperty("paid", paid != null && (level == null || level.isEmpty() || level.equals(paid)));
            o.addProperty("levelId", paid);
            return Answer.json(o);
        });
        // A test's own call that sets a payment, as a real checkout would after paying.
        r.on("POST", "stand-in/payment", c -> {
            String user = c.value("user_id");
            String blogUrl = c.value("blog_url");
            if (s.user(user) == null || blogUrl == null || !s.channels.containsKey(blogUrl)) {
                return Answer.error(400, "invalid_param", "user_id and blog_url must name a user and a channel");
            }
            server.setPayment(user, blogUrl, c.value("level_id") == null || c.value("level_id").isEmpty() ? null : c.value("level_id"));
            return Answer.done();
        });
    }

    private Answer checkout(Call c, String levelId) {
        JsonObject ch = s.channels.get(c.param("blog_url"));
        if (ch == null) return Answer.error(404, "not_found", "no channel " + c.param("blog_url"));
        StringBuilder levels = new StringBuilder("<ul>");
        if (ch.has("subscriptionLevels")) {
            for (var e : ch.getAsJsonArray("subscriptionLevels")) {
                JsonObject l = e.getAsJsonObject();
                if (levelId != null && !levelId.equals(l.get("id").getAsString())) continue;
                levels.append("<li>").append(html(Views.str(l, "name", ""))).append(": ").append(Views.num(l, "price", 0)).append("</li>");
            }
        }
        levels.append("</ul>");
        String blog = c.param("blog_url");
        String script = "<script>"
                + "var token=new URLSearchParams(location.hash.substring(1)).get('token');"
                + "function bridge(){return window.AndroidBridge;}"
                + "if(bridge())bridge().onReady();"
                + "function pay(){fetch('/web-view/" + enc(blog) + "/pay',{method:'POST',headers:{'Authorization':'Bearer '+token,"
                + "'Content-Type':'application/x-www-form-urlencoded'},body:'level_id=" + enc(levelId) + "'})"
                + ".then(function(r){return r.json();}).then(function(j){var ok=!!j.paid;"
                + "document.getElementById('result').textContent=ok?'Paid':'Not paid';"
                + "if(bridge())bridge().close(JSON.stringify({success:ok,error:null,cancel:false}));});}"
                + "</script>";
        return page("Stand-in checkout for " + blog, levels + "<p>The stand-in takes no payment; it answers unpaid unless a test set one.</p>"
                + "<button id=\"pay\" onclick=\"pay()\">Pay</button><p id=\"result\"></p>" + script);
    }
}
