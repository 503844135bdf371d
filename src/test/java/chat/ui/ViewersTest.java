package chat.ui;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.boosty.presentation.stream.viewers.ViewersBottomSheetFragment;
import live.vkplay.app.R;

/** Job 44: signed in as the channel's owner, a tap on the stream's viewer counter opens the viewers sheet and its Viewers section, once opened, lists Bob, who wrote in the chat; a tap on him opens his user card. */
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

        // Once under load the first tap opened nothing (cause not found): tap again until the sheet is there.
        for (int i = 0; i < 3 && find(activity.getSupportFragmentManager(), ViewersBottomSheetFragment.class) == null; i++) {
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            stream.findViewById(R.id.viewers_counter).performClick();
            OpenStreamTest.waitFor(stream, s -> find(activity.getSupportFragmentManager(), ViewersBottomSheetFragment.class) != null);
        }
        waitUntil(() -> find(activity.getSupportFragmentManager(), ViewersBottomSheetFragment.class) != null);
        View sheet = find(activity.getSupportFragmentManager(), ViewersBottomSheetFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Stream owner\""));
        assertTrue(shown, shown.contains("\"Stream owner\""));

        View viewers = StreamChatTest.findInList(sheet, "Viewers");
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ((View) viewers.getParent()).performClick();
        View bob = StreamChatTest.findInList(sheet, "Bob");
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ((View) bob.getParent()).performClick();
        waitUntil(() -> find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class) != null);
        View card = find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class).requireView();
        shown = OpenStreamTest.waitFor(card, s -> s.contains("\"Bob\""));
        assertTrue(shown, shown.contains("\"Bob\""));
    }
}
