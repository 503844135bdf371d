package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Messaging's RemoteMessage: a push as its bundle carries it. The data are the
 * bundle's keys other than the "google.", "gcm." and sender keys; the notification part is read from the
 * "gcm.notification.*" keys, and is null when the bundle has none.
 */
public final class RemoteMessage {
    private static final String NOTIFICATION = "gcm.notification.";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION)) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;
        private final String link;
        private final String clickAction;

        Notification(Bundle bundle) {
            title = bundle.getString(NOTIFICATION + "title");
            body = bundle.getString(NOTIFICATION + "body");
            imageUrl = bundle.getString(NOTIFICATION + "image");
            link = bundle.getString(NOTIFICATION + "link");
            clickAction = bundle.getString(NOTIFICATION + "click_action");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }

        public Uri getLink() {
            return link != null ? Uri.parse(link) : null;
        }

        public String getClickAction() {
            return clickAction;
        }
    }
}
