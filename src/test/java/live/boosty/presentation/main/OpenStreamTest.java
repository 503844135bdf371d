/*
 * Robolectric tests that start MainActivity on the dashboard, tap a channel's live card and check
 * the stream screen placed in the stream container. They cover its title and player, the arguments
 * handed to the fragment, a chat message's way through the server and back into the list, and an
 * age gate. waitFor polls by advancing the paused main looper and rendering a view's text tree.
 * find walks the hierarchy depth first for an exact TextView text, and cards are reached by
 * climbing from that text to the first ancestor with a click listener. The age-gate test switches
 * a channel online and restores it in finally.
 */
package live.boosty.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.stream.handlers.StreamFragment;
import live.boosty.AppStartTest;
import playback.PlayStreamArgs;

/** Watch a stream from the main activity: a tap on a live card of the dashboard opens the stream over the screens. */
@RunWith(RobolectricTestRunner.class)
public class OpenStreamTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aTapOnAliceLiveCardOpensHerStream() throws Exception {
        // start returns only once "Alice" is in the tree, so the card lookup in openAliceStream
        // finds the text.
        MainActivity activity = start(shown -> shown.contains("\"Alice\""));
        View stream = openAliceStream(activity);
        String shown = waitFor(stream, s -> s.contains("\"Ranked games\""));
        System.out.print(shown);
        assertTrue(shown.contains("\"Alice\""));
        assertTrue(shown.contains("\"Ranked games\""));
        // The player's full-screen button shows a picture
        assertNotNull(((android.widget.ImageView) stream.findViewById(live.vkplay.app.R.id.button_fullscreen)).getDrawable());
        // The label handler hands the fragment what it plays
        StreamFragment fragment = (StreamFragment) activity.getSupportFragmentManager()
                .findFragmentById(live.vkplay.app.R.id.stream_container);
        // The fragment's settings may arrive after its text shows, so this polls up to 50 rounds;
        // if they never arrive, played stays null and the checks below do not pass.
        for (int i = 0; i < 50 && fragment.getStreamSettings() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        PlayStreamArgs played = fragment.getStreamSettings();
        assertEquals("Alice", played.blog.owner.displayName);
        // String.valueOf turns a null playback value into "null" for the search instead of
        // throwing.
        assertTrue(String.valueOf(played.blog.stream.getPlaybackData()).contains("stream-alice.m3u8"));
    }

    /**
     * Live chat on the stream screen: the chat page's input sends the typed message to the channel's chat, and
     * the chat shows it once, last, under the history's messages.
     */
    @Test
    public void aMessageTypedInTheStreamsChatReachesTheChannel() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = start(shown -> shown.contains("\"Alice\""));
        View stream = openAliceStream(activity);
        // Waits both for the message input to exist and for the history's "Hello everyone" to
        // render, so the count below already includes the history.
        waitFor(stream, s -> stream.findViewById(live.vkplay.app.R.id.text_message) != null && s.contains("Hello everyone"));
        androidx.recyclerview.widget.RecyclerView messages = stream.findViewById(live.vkplay.app.R.id.chat_messages);
        // Taken after the history is shown, so the later check expects exactly one more row, the
        // sent message.
        int before = messages.getAdapter().getItemCount();
        // The input, its send button and the list each take a place of their own: the input row under the list
        android.graphics.Rect list = bounds(messages);
        // For the input and the send button alike, the control must be non-empty and its top must
        // lie at or below the list's bottom edge, with the list itself of positive height.
        for (int id : new int[] {live.vkplay.app.R.id.input_chat, live.vkplay.app.R.id.send}) {
            android.graphics.Rect control = bounds(stream.findViewById(id));
            assertTrue(list + " / " + control, list.height() > 0 && !control.isEmpty() && control.top >= list.bottom);
        }

        ((TextView) stream.findViewById(live.vkplay.app.R.id.text_message)).setText("hello from the stream");
        View send = stream.findViewById(live.vkplay.app.R.id.send);
        // The send button can stay disabled until the new text is seen, so this polls up to 50
        // rounds before clicking.
        for (int i = 0; i < 50 && !send.isEnabled(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        send.performClick();

        String history = "";
        // Reads the channel's chat from the server with a fresh client, up to 50 rounds, until the
        // sent text appears in the raw response body.
        for (int i = 0; i < 50 && !history.contains("hello from the stream"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            history = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat").build()).execute().body().string();
        }
        assertTrue(history, history.contains("hello from the stream"));

        // The chat's list gets one row for it, though a signed-in viewer's chat listens on the public and the private channel
        waitFor(messages, s -> messages.getAdapter().getItemCount() > before);
        String shown = "";
        // Each wait tests "" first and so runs at least one looper round; twenty of them give a
        // duplicate row time to arrive before the exact count is checked.
        for (int i = 0; i < 20; i++) {
            shown = waitFor(messages, s -> !s.isEmpty());
        }
        // Exactly one more row, e.g. two history rows before give three now; a second copy of the
        // message would fail here.
        assertEquals(shown, before + 1, messages.getAdapter().getItemCount());
        // The chat reads oldest at the top, the newest by the input: the history's two messages, then the one just sent
        String rows = ((live.boosty.presentation.dashboard.block.BlockAdapter) messages.getAdapter()).getDiffer().getCurrentList().toString();
        // indexOf returns -1 for missing text, so the chained comparisons pass only when all three
        // messages are present in this order.
        assertTrue(rows, rows.indexOf("Hello everyone") >= 0 && rows.indexOf("Hello everyone") < rows.indexOf("Good luck!")
                && rows.indexOf("Good luck!") < rows.indexOf("hello from the stream"));
    }

    /** An adult channel's stream waits behind the age gate, whose two actions lie apart; "I am an adult" lets it show. */
    @Test
    public void anAdultChannelsStreamWaitsBehindTheAgeGate() throws Exception {
        // Carol's stream is switched live only for this test; finally puts it back whatever
        // happens.
        AppStartTest.server.setOnline("carol", true);
        try {
            MainActivity activity = start(shown -> shown.contains("\"Alice\""));
            View row = find(activity.getWindow().getDecorView(), "Alice");
            // Climbs from Alice's text to the enclosing RecyclerView of the live row.
            while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            ((androidx.recyclerview.widget.RecyclerView) row).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) row).getAdapter().getItemCount() - 1);
            View liveRow = row;
            waitFor(liveRow, s -> s.contains("\"Carol\""));
            View card = find(liveRow, "Carol");
            // Climbs from Carol's text to the first ancestor that handles clicks, the card itself.
            while (!card.hasOnClickListeners()) {
                card = (View) card.getParent();
            }
            AccountScreensTest.click(card);
            View stream = activity.findViewById(live.vkplay.app.R.id.stream_container);
            // Waits until the positive action exists, is shown and has been laid out with a width,
            // since the bounds checks below need a real size.
            waitFor(stream, s -> stream.findViewById(live.vkplay.app.R.id.age_limit_positive_action) != null
                    && stream.findViewById(live.vkplay.app.R.id.age_limit_positive_action).isShown()
                    && stream.findViewById(live.vkplay.app.R.id.age_limit_positive_action).getWidth() > 0);
            View confirm = stream.findViewById(live.vkplay.app.R.id.age_limit_positive_action);
            android.graphics.Rect leave = bounds(stream.findViewById(live.vkplay.app.R.id.age_limit_negative_action));
            android.graphics.Rect adult = bounds(confirm);
            android.graphics.Rect window = bounds(activity.getWindow().getDecorView());
            // Both actions must have area and not overlap, and both must lie fully inside the
            // window.
            assertTrue(leave + " / " + adult, !leave.isEmpty() && !adult.isEmpty() && !android.graphics.Rect.intersects(leave, adult));
            assertTrue(adult + " in " + window, window.contains(adult) && window.contains(leave));

            AccountScreensTest.click(confirm);
            // The gate counts as passed once the confirm button is no longer shown.
            waitFor(stream, s -> !confirm.isShown());
            assertTrue(!confirm.isShown());
        } finally {
            // Restored even when an assertion fails, so later tests see Carol offline again.
            AppStartTest.server.setOnline("carol", false);
        }
    }

    /** [view]'s place in its window. */
    public static android.graphics.Rect bounds(View view) {
        // getLocationInWindow fills the top-left corner; a view at (10, 20) that is 100 by 40
        // gives Rect(10, 20, 110, 60).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    public static View openAliceStream(MainActivity activity) throws Exception {
        // Takes the first "Alice" text in depth-first order, then climbs to the first ancestor
        // with a click listener.
        View card = find(activity.getWindow().getDecorView(), "Alice");
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        // Advances the looper a second before the click so pending layout and data have run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        card.performClick();
        // The stream screen fills this container later, so callers pass it to waitFor rather than
        // reading it at once.
        return activity.findViewById(live.vkplay.app.R.id.stream_container);
    }

    public static MainActivity start(Predicate<String> until) throws Exception {
        ShadowChoreographer.setPaused(true);
        // Without an intent the activity opens its default screen, the dashboard.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity.getWindow().getDecorView(), until);
        return activity;
    }

    public static String waitFor(View root, Predicate<String> until) throws Exception {
        String shown = "";
        // Up to 300 rounds, about 30 s of looper time and 15 s of real sleep. The predicate is
        // tested on "" first, so one true for "" returns at once; on timeout the last tree is
        // returned without failing.
        for (int i = 0; i < 300 && !until.test(shown); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shown = AppStartTest.viewTree(root, "");
        }
        return shown;
    }

    public static View find(View view, String text) {
        // The whole text must match exactly, case included; the first match in pre-order wins, and
        // null means no TextView anywhere holds that text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
