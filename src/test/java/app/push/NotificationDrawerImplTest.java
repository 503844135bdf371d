/*
 * Drives NotificationDrawerImpl against Robolectric's shadow NotificationManager. Each test sets
 * up the channels, shows pushes built from DrawerParams, and reads the posted notifications back
 * by id. The test expects the ids 1 and 2 to follow the order of the show calls, and the first
 * test ends by clearing everything that was shown.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A "stream started" push becomes a notification that opens the stream's link in the app. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDrawerImplTest {

    @Test
    public void eachPushIsItsOwnNotificationOpeningItsLinkUntilAllAreCancelled() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        NotificationDrawerImpl drawer = new NotificationDrawerImpl(context);
        // Called before any show, so the channel the notifications are checked against already
        // exists.
        drawer.initChannels();
        Uri link = Uri.parse("https://streams.example/streamer");

        drawer.show(new NotificationDrawer.DrawerParams("Streamer is live", "Just Chatting", link));
        drawer.show(new NotificationDrawer.DrawerParams("Other is live", "Games", Uri.parse("https://streams.example/other")));

        assertEquals(2, notifications.size());
        Notification first = notifications.getNotification(1);
        assertEquals("app_channel_id", first.getChannelId());
        assertEquals("Streamer is live", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Just Chatting", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow keeps the Intent that the PendingIntent wraps, so the Intent's data can be
        // compared with the link.
        assertEquals(link, shadowOf(first.contentIntent).getSavedIntent().getData());

        drawer.cancelAll();
        assertEquals(0, notifications.size());
    }

    @Test
    public void twoPushesWithTheSameLinkCanEachBeTapped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        NotificationDrawerImpl drawer = new NotificationDrawerImpl(context);
        drawer.initChannels();
        Uri link = Uri.parse("https://streams.example/streamer");

        drawer.show(new NotificationDrawer.DrawerParams("Streamer is live", "Just Chatting", link));
        drawer.show(new NotificationDrawer.DrawerParams("Streamer is live", "Just Chatting", link));

        // PendingIntent.send throws CanceledException for an intent that can no longer be sent.
        // The test therefore passes only while both notifications' intents stay usable, even
        // though their links are equal.
        notifications.getNotification(1).contentIntent.send();
        notifications.getNotification(2).contentIntent.send();
    }
}
