/*
 * Turns an incoming push's data map into a stream-start notification. It reads the alert type, the
 * target user id, the blog url and a message. The message is parsed from JSON or assembled from
 * separate subtitle, title and body fields. A notification is shown only when the alert type is
 * start_public_video_stream, every part is present, and the current user's id equals the target
 * id. Its link uses the https scheme, the app link host from AppConfig and the blog url as path.
 */
package app.di4;

import android.net.Uri;

import app.config.AppConfig;
import app.auth.SessionManager;
import com.dravotra.core.auth.UserData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import hashing.StringHashes;
import java.io.IOException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import live.boosty.StartStreamMessage;
import app.push.NotificationDrawer;
import app.push.PushMessage;
import app.push.PushMessageDelegate;
import com.dravotra.push.MessagingService;

public final class PushNotificationHandler implements PushMessageDelegate {
    public final NotificationDrawer notificationDrawer;
    public final JsonAdapter<StartStreamMessage> messageAdapter;
    public final SessionManager userManager;

    public PushNotificationHandler(SessionManager userManager, NotificationDrawer notificationDrawer, Moshi moshi) {
        this.userManager = userManager;
        this.notificationDrawer = notificationDrawer;
        this.messageAdapter = moshi.adapter(StartStreamMessage.class);
    }

    @Override // app.push.PushMessageDelegate
    public final void onMessageReceived(MessagingService services, PushMessage data) {
        Map<String, String> map = data.data;
        String alertType = map.get("alert_type");
        String notifiedUserId = map.get("notify_user_id");
        String blogUrl = map.get("blog_url");
        String messageJson = map.get("message");
        StartStreamMessage message = null;
        // The JSON field takes precedence; the separate fields are read only when it is absent. A
        // JSON null parses to null, so that push is dropped below.
        if (messageJson != null) {
            try {
                message = this.messageAdapter.fromJson(messageJson);
            } catch (IOException e) {
                // A parsing IOException leaves this method unchanged and unwrapped, even though
                // the signature declares no checked exception.
                throw sneakyThrow(e);
            }
        } else {
            String subtitle = map.get("subtitle");
            String title = map.get("title");
            String body = map.get("body");
            // All three fields must be present. If any is missing, message stays null and no
            // notification is shown.
            if (subtitle != null && title != null && body != null) {
                message = new StartStreamMessage(subtitle, title, body);
            }
        }
        // Returns null on any mismatch: a different alert type, or a missing user id, blog url or
        // message. areEqual also copes with a null alert type.
        StartStreamPush startStreamPush = (!Intrinsics.areEqual(alertType, "start_public_video_stream") || notifiedUserId == null || blogUrl == null || message == null) ? null : new StartStreamPush(notifiedUserId, blogUrl, message);
        if (startStreamPush != null) {
            UserData userData = this.userManager.getUserData();
            // With no user data, or with a different user id, the push is dropped without any
            // output.
            if (userData != null && Intrinsics.areEqual(userData.getId(), startStreamPush.notifiedUserId)) {
                StartStreamMessage startStreamMessage = startStreamPush.message;
                String title = startStreamMessage.title;
                Uri.Builder builder = new Uri.Builder().scheme("https");
                AppConfig appConfig = AppConfig.INSTANCE;
                // The blog host is a delegated property; index 12 is its reference.
                KProperty<Object> blogHostProperty = AppConfig.$$delegatedProperties[12];
                Uri uri = builder.authority((String) AppConfig.appLinkHost.getValue(appConfig, blogHostProperty))
                        .path(startStreamPush.blogUrl)
                        .build();
                // The notification carries the message's title and body, plus the uri built above.
                NotificationDrawer.DrawerParams drawerParams = new NotificationDrawer.DrawerParams(title, startStreamMessage.body, uri);
                this.notificationDrawer.show(drawerParams);
            }
        }
    }

    // Rethrows the exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // The cast to E is unchecked and erased, so callers are never forced to catch. The
        // RuntimeException return type only lets a caller write throw sneakyThrow(e).
        throw (E) throwable;
    }

    /**
     * Value holder for a push that passed the field checks. Equality and hashing cover all three
     * fields.
     */
    public static final class StartStreamPush {
        public final String notifiedUserId;
        public final String blogUrl;
        public final StartStreamMessage message;

        public StartStreamPush(String notifiedUserId, String blogUrl, StartStreamMessage message) {
            this.notifiedUserId = notifiedUserId;
            this.blogUrl = blogUrl;
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartStreamPush)) {
                return false;
            }
            StartStreamPush startStreamPush = (StartStreamPush) obj;
            return Intrinsics.areEqual(this.notifiedUserId, startStreamPush.notifiedUserId) && Intrinsics.areEqual(this.blogUrl, startStreamPush.blogUrl) && Intrinsics.areEqual(this.message, startStreamPush.message);
        }

        @Override
        public final int hashCode() {
            // Calls hashCode on notifiedUserId and on message, so both must be non-null. The only
            // construction shown guarantees this.
            return this.message.hashCode() + StringHashes.combineString(this.blogUrl, this.notifiedUserId.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            return "StartStreamPush(notifiedUserId=" + this.notifiedUserId + ", blogUrl=" + this.blogUrl + ", message=" + this.message + ")";
        }
    }
}
