package live.boosty.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.tab.ui.TabBarTest;
import com.dravotra.push.google.data.GoogleMessagingService;
import live.boosty.AppStartTest;
import live.vkplay.app.R;

/**
 * A push from the started app: signed in, with the main activity open, Firebase delivers a "stream started"
 * push to the app's messaging service, which takes its listener from the app's component; the notification shows,
 * and its tap brings the link to the running main activity, which opens the channel's stream.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFromAppTest {

    private static String linkHost;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
        // A push's link names the app's link host; the stand-in server's host with its port would be escaped in it
        linkHost = System.setProperty("APP_LINK_HOST", "streams.example");
    }

    @AfterClass
    public static void stopServer() {
        System.setProperty("APP_LINK_HOST", linkHost);
        AppStartTest.stopServer();
    }

    @Test
    public void aStreamStartedPushShowsANotificationWhoseTapOpensTheStream() throws Exception {
        String me = AppStartTest.signIn().getId();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabBarTest.waitFor(activity, "\"Alice\"");

        Bundle data = new Bundle();
        data.putString("from", "sender");
        data.putString("alert_type", "start_public_video_stream");
        data.putString("notify_user_id", me);
        data.putString("blog_url", "alice");
        data.putString("message", "{\"subtitle\":\"Alice\",\"title\":\"Alice is live\",\"body\":\"Ranked games\"}");
        Robolectric.buildService(GoogleMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Alice is live", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The tap: the system starts the notification's intent, which the running (single task) activity gets as a new intent
        shown.contentIntent.send();
        Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals("https://streams.example/alice", tapped.getData().toString());
        controller.newIntent(tapped);

        String stream = "";
        for (int i = 0; i < 300 && !stream.contains("\"Ranked games\""); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            stream = AppStartTest.viewTree(activity.findViewById(R.id.stream_container), "");
        }
        assertTrue(stream, stream.contains("\"Alice\"") && stream.contains("\"Ranked games\""));
    }
}
