package chat.ui;

import static chat.ui.StreamChatTest.find;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * Channel points on the phone, signed in: when the server says "balance.updated" on the user's own channel, the stream chat
 * reloads the points balance and its counter shows the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatBalanceReloadTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void balanceUpdatedOnTheUsersChannelReloadsThePointsCounter() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.text_message) != null);
        // The counter is looked up again each round: the chat (and its view) may be made anew while the stream page settles
        java.util.function.Supplier<View> counter = () -> {
            ChatFragment chat = find(activity.getSupportFragmentManager(), ChatFragment.class);
            return chat == null || chat.getView() == null ? null : chat.getView().findViewById(R.id.points_counter);
        };
        String shown = waitFor(counter, s -> s.contains("\"500\""));
        assertTrue(shown, shown.contains("\"500\""));

        // The chat subscribes the user's channel (its webSocket.channel) on its own: wait until a probe reaches it
        String channel = "user:" + AppStartTest.server.testUserId();
        for (int i = 0; i < 300 && AppStartTest.server.publish(channel, "{\"type\":\"probe\"}") == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        AppStartTest.server.spendPoints(AppStartTest.server.testUserId(), "alice", 120);
        shown = waitFor(counter, s -> s.contains("\"380\""));
        assertTrue(shown, shown.contains("\"380\"") && counter.get().isShown());
    }

    private static String waitFor(java.util.function.Supplier<View> root, Predicate<String> until) throws Exception {
        String shown = "";
        for (int i = 0; i < 300 && !until.test(shown); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            View view = root.get();
            shown = view == null ? "" : AppStartTest.viewTree(view, "");
        }
        return shown;
    }
}
