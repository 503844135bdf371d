package historymessages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.garvozo2.GarvoZoBottomSheetFragment;
import chat.ui.StreamChatTest;
import history.HistoryMessagesFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;

/** A user's message history, from the started main activity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HistoryMessagesFromChatTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * Signed in as the channel's owner, a chat author's card offers "Message history", which lists that author's messages;
     * the sheet's close button closes it.
     */
    @Test
    public void theOwnerOpensAnAuthorsMessageHistoryFromTheirCard() throws Exception {
        // The session is saved before the activity starts, so the app opens already signed in.
        AppStartTest.signIn(AppStartTest.server.signIn("2"));
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Good luck!") && s.contains("Hello everyone"));

        android.widget.TextView message = (android.widget.TextView) chat.ui.StreamChatTest.message(stream, "Bob: Good luck!");
        android.text.Spanned text = (android.text.Spanned) message.getText();
        // The span covering the message's first character is clicked directly; the [0] index
        // throws if that character carries no ClickableSpan.
        text.getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(message);
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class) != null);
        View card = StreamChatTest.find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class).requireView();
        StreamChatTest.tap(StreamChatTest.findInList(card, "Message history"));

        // Waits for the view as well as the fragment, since requireView below throws while the
        // fragment has no view.
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), HistoryMessagesFragment.class) != null
                && StreamChatTest.find(activity.getSupportFragmentManager(), HistoryMessagesFragment.class).getView() != null);
        View history = StreamChatTest.find(activity.getSupportFragmentManager(), HistoryMessagesFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(history, s -> s.contains("Good luck!"));
        assertTrue(shown, shown.contains("Good luck!"));
        // The other chat message must be absent, so the history lists only the chosen author's
        // messages.
        assertFalse(shown, shown.contains("Hello everyone"));

        StreamChatTest.tap(history.findViewById(live.vkplay.app.R.id.history_messages_close));
        // Closing is confirmed by the fragment being removed from the manager.
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), HistoryMessagesFragment.class) == null);
    }
}
