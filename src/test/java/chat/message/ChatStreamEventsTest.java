package chat.message;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.arkivanov.mvikotlin.core.store.Store;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chat.ui.ChatFragment;
import chat.ui.StreamChatTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;

/**
 * Jobs 37 and 25 from the started main activity: the stream's events reach the open chat through the flows its
 * history load starts (SubscribeFlowsCoroutine).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStreamEventsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** Once the chat has loaded, and again after each sent message, the chat asks the viewers list to reload. */
    @Test
    public void aSentMessageAsksTheViewersListToReload() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.text_message) != null);
        AtomicInteger reloads = new AtomicInteger();
        activity.getSupportFragmentManager().setFragmentResultListener("reload_viewers_key", activity,
                (key, bundle) -> reloads.incrementAndGet());
        StreamChatTest.waitUntil(() -> reloads.get() > 0);
        int loaded = reloads.get();

        ((TextView) stream.findViewById(R.id.text_message)).setText("reload the viewers");
        StreamChatTest.tap(stream.findViewById(R.id.send));
        StreamChatTest.waitUntil(() -> reloads.get() > loaded);
    }

    /**
     * Hiding the chat's banners drops the pinned message and shows the stream info's pin button; a tap on it brings
     * the banners back.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void hiddenBannersComeBackFromTheStreamInfosPinButton() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> pinnedShown(stream));
        assertTrue(AppStartTest.viewTree(stream, ""), pinnedShown(stream));
        ChatFragment chat = StreamChatTest.find(activity.getSupportFragmentManager(), ChatFragment.class);
        // The event the chat's banners send on hide
        ((Store<Object, ?, ?>) chat.getViewModel().store).accept(ChatStore.Event.BannerEvent.Hide.INSTANCE);
        View fix = stream.findViewById(R.id.fix_button);
        OpenStreamTest.waitFor(stream, s -> !pinnedShown(stream) && fix.getVisibility() == View.VISIBLE);
        assertTrue(AppStartTest.viewTree(stream, ""), !pinnedShown(stream));
        assertTrue(AppStartTest.viewTree(stream, ""), fix.getVisibility() == View.VISIBLE);

        app.ui.ViewExtensionsKt.lastClickTime = 0;
        fix.performClick();
        OpenStreamTest.waitFor(stream, s -> pinnedShown(stream) && fix.getVisibility() != View.VISIBLE);
        assertTrue(AppStartTest.viewTree(stream, ""), pinnedShown(stream));
        assertTrue(AppStartTest.viewTree(stream, ""), fix.getVisibility() != View.VISIBLE);
    }

    private static boolean pinnedShown(View stream) {
        View pinned = OpenStreamTest.find(stream, "Welcome to the stream!");
        return pinned != null && pinned.isShown();
    }
}
