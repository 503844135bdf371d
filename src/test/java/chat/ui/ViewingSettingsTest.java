/*
 * Drives the started app under Robolectric from sign-in to the chat's viewing settings sheet, then
 * checks what two of its switches change. One server is started for the class and stopped after
 * it. The test signs in, opens the stream and taps the settings control. It waits until the sheet
 * fragment has a view, then flips switches found by their row titles. Each effect is read back
 * from the chat's rendered text or from chatState, and every assertion carries the shown text as
 * its failure message.
 */
package chat.ui;

import static chat.ui.StreamChatTest.chatState;
import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.tap;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.settings.ViewingSettingsBottomSheetFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * The chat page's viewing settings control opens the sheet listing the settings; its "Sent at" switch shows each
 * message's time in its row, its "Mentions only" switch puts the chat into mentions mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewingSettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theSheetsMentionsSwitchPutsTheChatInMentionsMode() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        // The predicate ignores the shown text s and checks the view tree directly, so the wait
        // ends once the viewing settings control exists.
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.viewing_settings) != null);

        tap(stream.findViewById(R.id.viewing_settings));
        // Both the fragment and its view are checked, since requireView below throws for a
        // fragment found before it has built its view.
        waitUntil(() -> {
            ViewingSettingsBottomSheetFragment sheet = find(activity.getSupportFragmentManager(), ViewingSettingsBottomSheetFragment.class);
            return sheet != null && sheet.getView() != null;
        });
        View sheet = find(activity.getSupportFragmentManager(), ViewingSettingsBottomSheetFragment.class).requireView();
        // Mentions mode must start off, so the later waitUntil proves the switch turned it on
        // rather than finding it already set.
        assertTrue(!chatState(activity).isMentions());
        String shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Mentions only\""));
        // The title view is kept so its row's switch can be reached later through its parent.
        View title = OpenStreamTest.find(sheet, "Mentions only");
        assertTrue(shown, title != null);
        assertTrue(shown, shown.contains("\"Animated emotes\"") && shown.contains("\"Sent at\""));
        // "Sent at" puts each message's time before it in its row
        ((android.widget.CompoundButton) ((View) OpenStreamTest.find(sheet, "Sent at").getParent()).findViewById(R.id.switch_toggle)).setChecked(true);
        // The expected row text is built from a fixed epoch second in the JVM's default zone and
        // formatted as hours and minutes, so the check holds in whatever zone the test runs; two
        // spaces separate the time from the author.
        String sentAt = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochSecond(1765690200), java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")) + "  Bob: Good luck!";
        // The wait is on the chat's message list, not the sheet, because the time shows up in the
        // message rows.
        shown = OpenStreamTest.waitFor(stream.findViewById(R.id.chat_messages), s -> s.contains(sentAt));
        assertTrue(shown, shown.contains("\"" + sentAt + "\""));
        ((android.widget.CompoundButton) ((View) title.getParent()).findViewById(R.id.switch_toggle)).setChecked(true);
        // The switch's effect is read from the chat state, and waitUntil gives the change time to
        // arrive there.
        waitUntil(() -> chatState(activity).isMentions());

        ((androidx.recyclerview.widget.RecyclerView) sheet.findViewById(R.id.toggles)).scrollToPosition(4);
        // RecyclerView binds only the rows in view, so the toggles list is scrolled first; the
        // wait then needs the Picture in picture row to appear.
        shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Picture in picture\""));
        assertTrue(shown, shown.contains("\"Background playback\"") && shown.contains("\"Picture in picture\""));
    }
}
