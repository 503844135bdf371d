package chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import chat.ui.ChatFragment;
import chat.ui.StreamChatTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.sollevel.models.domain.dashboard.Blog;
import live.vkplay.chat.domain.chat.ChatStore;

/**
 * From the started main activity: the stream's end (stream_end on the stream's socket channel) fetches
 * the channel again into the screen's blog channel; the open chat takes the ended stream and starts its stream flows
 * again, whose Close branch asks the viewers list to reload.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStreamEndTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theStreamsEndReachesTheOpenChat() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        OpenStreamTest.openAliceStream(activity);
        AtomicInteger reloads = new AtomicInteger();
        activity.getSupportFragmentManager().setFragmentResultListener("reload_viewers_key", activity,
                (key, bundle) -> reloads.incrementAndGet());
        waitUntil(() -> reloads.get() > 0 && online(activity) == Boolean.TRUE, 300);
        assertTrue("the chat did not load", reloads.get() > 0 && online(activity) == Boolean.TRUE);
        // The end reaches only a screen that has subscribed to the stream's socket channel
        waitUntil(() -> AppStartTest.server.publish("stream:alice", "{}") > 0, 1000);
        int loaded = reloads.get();
        AppStartTest.server.setOnline("alice", false);
        try {
            waitUntil(() -> online(activity) == Boolean.FALSE && reloads.get() > loaded, 300);
            assertEquals(Boolean.FALSE, online(activity));
            assertTrue("no viewers reload after the stream's end", reloads.get() > loaded);
        } finally {
            AppStartTest.server.setOnline("alice", true);
        }
    }

    /** Whether the stream of the blog the open chat keeps is online (null before the chat has one). */
    private static Boolean online(MainActivity activity) {
        ChatFragment chat = StreamChatTest.find(activity.getSupportFragmentManager(), ChatFragment.class);
        if (chat == null) return null;
        Blog blog = ((ChatStore.State) chat.getViewModel().store.getState()).getBlog();
        return blog == null || blog.getStream() == null ? null : blog.getStream().isOnline();
    }

    /** The app loads on background threads: idles the main looper until the condition holds (or gives up). */
    private static void waitUntil(BooleanSupplier until, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
