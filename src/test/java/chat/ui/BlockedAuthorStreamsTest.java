package chat.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.server.ApiUrls;
import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.DeepLinkStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * Signed in: an author blocked from the user card of their message, as the app keeps blocked authors (per
 * stream id, BlockedAuthorEntity) and takes their messages out of the chat. Bob's chat (server stream 102) is for his
 * followers (the test user follows him); Carol wrote "Nice talk" in it.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedAuthorStreamsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** Carol, blocked in Alice's chat, still shows in Bob's stream's chat: each stream the app maps has its own id. */
    @Test
    public void anAuthorBlockedInOneStreamStillShowsInAnother() throws Exception {
        AppStartTest.signIn();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat")
                .header("Authorization", "Bearer " + AppStartTest.server.signIn("4"))
                .post(new okhttp3.FormBody.Builder().add("data", "Hi from Carol").build()).build()).execute().close();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabBarTest.waitFor(activity, "\"Alice\"");
        View stream = OpenStreamTest.openAliceStream(activity);
        block(activity, stream, "Carol: Hi from Carol");

        // Bob's channel link, received by the running app, opens his stream in its place
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.baseUrl + "/bob")));
        View bobs = activity.findViewById(R.id.stream_container);
        OpenStreamTest.waitFor(bobs, s -> s.contains("Carol: Nice talk"));
        // a block wrongly held here takes Carol's message out once the chat reads the blocked authors: give it time
        String shown = OpenStreamTest.waitFor(bobs, s -> false);
        assertTrue(shown, shown.contains("Carol: Nice talk"));
    }

    /** Dave, who does not follow Bob, reads Bob's followers-only chat but may not write there; Carol blocked by him leaves it. */
    @Test
    public void anAuthorBlockedInAChatTheViewerMayNotWriteInLeavesIt() throws Exception {
        AppStartTest.signIn(AppStartTest.server.signIn("5"));
        MainActivity activity = DeepLinkStartTest.open("/bob");
        View stream = activity.findViewById(R.id.stream_container);
        String shown = OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.input_overlay) != null && stream.findViewById(R.id.input_overlay).isShown());
        assertTrue(shown, stream.findViewById(R.id.input_overlay).isShown());

        block(activity, stream, "Carol: Nice talk");
    }

    /** Blocks the author of the shown message from its user card and waits until the message leaves the chat. */
    private static void block(MainActivity activity, View stream, String row) throws Exception {
        OpenStreamTest.waitFor(stream, s -> s.contains(row));
        android.widget.TextView message = (android.widget.TextView) StreamChatTest.message(stream, row);
        android.text.Spanned text = (android.text.Spanned) message.getText();
        text.getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(message);
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class) != null);
        View card = StreamChatTest.find(activity.getSupportFragmentManager(), app.chat.garvozo2.GarvoZoBottomSheetFragment.class).requireView();
        StreamChatTest.tap(StreamChatTest.findInList(card, "Block"));
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), AlertDialogFragment.class) != null);
        View alert = StreamChatTest.find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireView();
        OpenStreamTest.waitFor(alert, s -> s.contains("\"Block\""));
        StreamChatTest.tap(OpenStreamTest.find(alert, "Block"));
        OpenStreamTest.waitFor(stream, s -> !s.contains(row));
        // the chat may redraw its list after the block: the message must stay out
        String shown = OpenStreamTest.waitFor(stream, s -> false);
        assertFalse(shown, shown.contains(row));
    }
}
