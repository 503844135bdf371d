/*
 * Two Robolectric tests change the server's state while the app runs (a ban, a follow, a delay on
 * chat access) and check how the chat's input answers. The first posts a ban over REST while the
 * chat is open and waits for the input's overlay. The second follows Bob as Carol before the app
 * signs in, opens the channel by deep link, then taps the overlay to show the waiting sheet with
 * its countdown. Both share one server started before the class and poll with a local waitUntil
 * that does not assert.
 */
package chat.ui;

import static chat.ui.StreamChatTest.find;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.chat.restriction.QuaviLiaBottomSheetFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.DeepLinkStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * Through the chat's subscription of the user's own channel: a ban said there blocks the open chat's
 * input, and a followers-only chat that opens some time after following shows the follower its countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUserChannelTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** Alice bans the signed-in viewer while his chat is open: the server says chat_ban on user:<id>, the input is blocked. */
    @Test
    public void aBanOnTheUsersChannelBlocksTheOpenChat() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        waitUntil(() -> stream.findViewById(R.id.text_message) != null && stream.findViewById(R.id.text_message).isShown());
        String channel = "user:" + AppStartTest.server.testUserId();
        // Repeats the probe until publish returns more than zero, so the ban below is only sent
        // after that point.
        waitUntil(() -> AppStartTest.server.publish(channel, "{\"type\":\"probe\"}") > 0);

        // The ban is posted with the token for id "2" and is permanent; the answer's body is kept
        // only for the failure message.
        String answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/ban")
                .header("Authorization", "Bearer " + AppStartTest.server.signIn("2"))
                .post(new okhttp3.FormBody.Builder().add("user_id", AppStartTest.server.testUserId())
                        .add("is_permanent", "true").build()).build()).execute().body().string();
        View overlay = stream.findViewById(R.id.input_overlay);
        // This waitUntil does not assert on timeout, so the assertion below is the one that fails.
        waitUntil(() -> overlay.isShown());
        assertTrue(answer, overlay.isShown()
                && "You are banned".equals(((TextView) stream.findViewById(R.id.input_overlay_text)).getText().toString()));
    }

    /** Carol has just followed Bob, whose chat opens ten minutes after following: its sheet counts the wait down. */
    @Test
    public void aFollowerWaitingForTheChatSeesItsCountdown() throws Exception {
        // The token for id "4" is used first for the follow request, then for the app.
        String carol = AppStartTest.server.signIn("4");
        // Bob's chat opens 10 minutes after following; the sheet's text checked below repeats that
        // 10.
        AppStartTest.server.setChatAccessAfter("bob", 10);
        // The follow goes straight to the server before the app starts; close() releases the
        // response with its body unread.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(AppStartTest.server.baseUrl() + "blog/bob/follow")
                .header("Authorization", "Bearer " + carol).post(new okhttp3.FormBody.Builder().build()).build()).execute().close();
        AppStartTest.signIn(carol);
        MainActivity activity = DeepLinkStartTest.open("/bob");
        View stream = activity.findViewById(R.id.stream_container);
        // The area has to be shown and hold a listener, since an earlier performClick would do
        // nothing.
        waitUntil(() -> {
            View area = stream.findViewById(R.id.input_overlay_clickable_area);
            return area != null && area.isShown() && area.hasOnClickListeners();
        });
        // Resets the app's click debounce time so the click below is not dropped.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        stream.findViewById(R.id.input_overlay_clickable_area).performClick();

        waitUntil(() -> {
            QuaviLiaBottomSheetFragment sheet = find(activity.getSupportFragmentManager(), QuaviLiaBottomSheetFragment.class);
            return sheet != null && sheet.getView() != null && AppStartTest.viewTree(sheet.getView(), "").contains("Chat opens after following for");
        });
        View sheet = find(activity.getSupportFragmentManager(), QuaviLiaBottomSheetFragment.class).requireView();
        String shown = AppStartTest.viewTree(sheet, "");
        // The countdown shows as a quoted view text such as "9 minutes 58 seconds": one minute
        // digit, one or more seconds digits; (?s) lets .* cross the tree dump's line breaks.
        assertTrue(shown, shown.contains("Chat opens after following for 10 minutes") && shown.matches("(?s).*\"\\d minutes \\d+ seconds\".*"));
    }

    /**
     * Up to 300 rounds, each idling the main looper 100 ms and sleeping 50 ms, stopping once the
     * condition holds; unlike StreamChatTest.waitUntil it returns without asserting, leaving the
     * check to the caller.
     */
    private static void waitUntil(BooleanSupplier until) throws Exception {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
