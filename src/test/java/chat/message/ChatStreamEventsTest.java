package chat.message;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.arkivanov.mvikotlin.core.store.Store;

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
import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;

/**
 * From the started main activity: the stream's events reach the open chat through the flows its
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
        AtomicInteger reloads = chatLoaded(activity);
        waitUntil(() -> stream.findViewById(R.id.text_message) != null);
        int loaded = reloads.get();

        ((TextView) stream.findViewById(R.id.text_message)).setText("reload the viewers");
        StreamChatTest.tap(stream.findViewById(R.id.send));
        waitUntil(() -> reloads.get() > loaded);
        assertTrue("no reload after the sent message", reloads.get() > loaded);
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
        chatLoaded(activity);
        waitUntil(() -> pinnedShown(stream));
        assertTrue(AppStartTest.viewTree(stream, ""), pinnedShown(stream));
        ChatFragment chat = StreamChatTest.find(activity.getSupportFragmentManager(), ChatFragment.class);
        // The event the chat's banners send on hide
        ((Store<Object, ?, ?>) chat.getViewModel().store).accept(ChatStore.Event.BannerEvent.Hide.INSTANCE);
        View fix = stream.findViewById(R.id.fix_button);
        waitUntil(() -> !pinnedShown(stream) && fix.getVisibility() == View.VISIBLE);
        assertTrue(AppStartTest.viewTree(stream, ""), !pinnedShown(stream));
        assertTrue(AppStartTest.viewTree(stream, ""), fix.getVisibility() == View.VISIBLE);

        app.ui.ViewExtensionsKt.lastClickTime = 0;
        fix.performClick();
        waitUntil(() -> pinnedShown(stream) && fix.getVisibility() != View.VISIBLE);
        assertTrue(AppStartTest.viewTree(stream, ""), pinnedShown(stream));
        assertTrue(AppStartTest.viewTree(stream, ""), fix.getVisibility() != View.VISIBLE);
    }

    /** Waits for the reload the chat asks for once its history has loaded (its stream events flow from then on). */
    private static AtomicInteger chatLoaded(MainActivity activity) throws InterruptedException {
        AtomicInteger reloads = new AtomicInteger();
        activity.getSupportFragmentManager().setFragmentResultListener("reload_viewers_key", activity,
                (key, bundle) -> reloads.incrementAndGet());
        waitUntil(() -> reloads.get() > 0);
        assertTrue("no reload once the chat loaded", reloads.get() > 0);
        return reloads;
    }

    /** The app loads on background threads: idles the main looper until the condition holds (or gives up). */
    private static void waitUntil(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static boolean pinnedShown(View stream) {
        View pinned = OpenStreamTest.find(stream, "Welcome to the stream!");
        return pinned != null && pinned.isShown();
    }
}
