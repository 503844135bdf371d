package chat.ui;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment;
import live.vkplay.app.R;

/** Signed in as the channel's owner, a tap on the stream's viewer counter opens the viewers sheet and its Viewers section, once opened, lists Bob, who wrote in the chat; a tap on him opens his user card. */
@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theViewerCounterOpensTheViewersSheet() throws Exception {
        AppStartTest.signIn(AppStartTest.server.signIn("2"));
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Good luck!"));

        // Tap once the counter has its listener; tap again only when a long wait brought no sheet, as an early
        // second tap opens a second sheet while the first is still coming. Under load the sheet's list comes slowly
        // (it loads twice: the chat's reload_viewers_key result, kept by the fragment manager, reaches the sheet as it
        // starts): wait long for it too.
        FragmentManager manager = activity.getSupportFragmentManager();
        // The stream info's counter, looked up anew each round (a counter found once had no listener after 15 s on CI)
        View info = stream.findViewById(R.id.info_container);
        assertTrue(waitLong(() -> info.findViewById(R.id.viewers_counter) != null
                && info.findViewById(R.id.viewers_counter).hasOnClickListeners()));
        View counter = info.findViewById(R.id.viewers_counter);
        for (int i = 0; i < 2 && find(manager, ViewersBottomSheetFragment.class) == null; i++) {
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            counter.performClick();
            waitLong(() -> find(manager, ViewersBottomSheetFragment.class) != null);
        }
        View sheet = find(manager, ViewersBottomSheetFragment.class).requireView();
        assertTrue(AppStartTest.viewTree(sheet, ""), waitLong(() -> OpenStreamTest.find(sheet, "Stream owner") != null));

        View viewers = StreamChatTest.findInList(sheet, "Viewers");
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ((View) viewers.getParent()).performClick();
        View bob = StreamChatTest.findInList(sheet, "Bob");
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ((View) bob.getParent()).performClick();
        waitUntil(() -> find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class) != null);
        View card = find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(card, s -> s.contains("\"Bob\""));
        assertTrue(shown, shown.contains("\"Bob\""));
    }

    /** Runs the main looper up to ~300 rounds until [until] holds; whether it does. */
    private static boolean waitLong(BooleanSupplier until) throws Exception {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return until.getAsBoolean();
    }
}
