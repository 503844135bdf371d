/*
 * Drives the whole app under Robolectric. AppStartTest's server is started once for the class, a
 * user is signed in, and the main activity is opened through a deep link. Views are then polled by
 * their text until they show the expected state. Taps go to views and sheets found in the fragment
 * tree, while the follow state is checked by asking the server directly over HTTP with the same
 * user's token. bobFollowed, waitForSheet and find are the polling and lookup helpers the single
 * test uses; they idle the main looper between tries so pending UI work can run.
 */
package app.chat.restriction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import chat.ui.StreamChatTest;
import lanrarex.FollowingBottomSheetFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.DeepLinkStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/** From the main activity started by a channel link: a followers-only chat, its restriction sheet, and following lifting it; then unfollowing from the following sheet, following from the info block. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatRestrictionTest {

    /**
     * Static, so one server serves the whole class, and it is up before any activity starts.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** Signed in as Carol, who follows nobody: Bob's chat is for his followers; following him from the sheet opens it. */
    @Test
    public void followingFromTheSheetLiftsTheFollowersOnlyChat() throws Exception {
        // Signs in as id "4" and hands the result to the app before the deep link, so the activity
        // opens under that session; later server calls use the same id as their bearer token.
        AppStartTest.signIn(AppStartTest.server.signIn("4"));
        MainActivity activity = DeepLinkStartTest.open("/bob");
        View stream = activity.findViewById(R.id.stream_container);
        String shown = OpenStreamTest.waitFor(stream, s -> s.contains("\"Chat for followers only\""));
        assertTrue(shown, shown.contains("\"Chat for followers only\""));
        // The restriction words lie on the input field, clear of the send button
        View overlay = stream.findViewById(R.id.input_overlay_text);
        // Waits until the overlay has been laid out, because before that its bounds would be empty
        // and the overlap check below would prove nothing.
        OpenStreamTest.waitFor(stream, s -> overlay.getWidth() > 0 && !overlay.isLayoutRequested());
        android.graphics.Rect words = OpenStreamTest.bounds(overlay);
        android.graphics.Rect send = OpenStreamTest.bounds(stream.findViewById(R.id.send));
        // Fails if the words have no area or overlap the send button's rectangle; the message
        // prints both rectangles.
        assertTrue(words + " / " + send, !words.isEmpty() && !android.graphics.Rect.intersects(words, send));

        // lastClickTime is set to 0 before each performClick here, so the time of the previous
        // click plays no part in whether this click is handled.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        stream.findViewById(R.id.input_overlay_clickable_area).performClick();
        View sheet = waitForSheet(activity);
        shown = OpenStreamTest.waitFor(sheet, s -> s.contains("Follow Bob to chat"));
        assertTrue(shown, shown.contains("Follow Bob to chat"));
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        sheet.findViewById(R.id.button).performClick();

        // Polls the server rather than reading it once, giving the follow request up to fifty
        // tries to take effect.
        String follows = bobFollowed(true);
        assertTrue(follows, follows.contains("\"isSubscribed\":true"));
        // Following does not hide the channel from the viewer's lists
        String live = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(AppStartTest.server.baseUrl() + "catalog/public_video_streams/active/")
                .header("Authorization", "Bearer " + AppStartTest.server.signIn("4")).build()).execute().body().string();
        assertTrue(live, live.contains("\"Evening talk\""));
        // After following, the overlay above the input must disappear; waitFor returns the view
        // text dump, which becomes the failure message.
        shown = OpenStreamTest.waitFor(stream, s -> !stream.findViewById(R.id.input_overlay).isShown());
        assertFalse(shown, stream.findViewById(R.id.input_overlay).isShown());

        // The info block's following button opens the following sheet, whose Unfollow row (and the alert's yes) unfollows
        StreamChatTest.tap(stream.findViewById(R.id.following_button));
        // Both the fragment and its view must exist before requireView is called below, or
        // requireView would throw.
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), FollowingBottomSheetFragment.class) != null
                && StreamChatTest.find(activity.getSupportFragmentManager(), FollowingBottomSheetFragment.class).getView() != null);
        View following = StreamChatTest.find(activity.getSupportFragmentManager(), FollowingBottomSheetFragment.class).requireView();
        shown = OpenStreamTest.waitFor(following, s -> s.contains("\"Unfollow\""));
        StreamChatTest.tap(OpenStreamTest.find(following, "Unfollow"));
        StreamChatTest.waitUntil(() -> StreamChatTest.find(activity.getSupportFragmentManager(), AlertDialogFragment.class) != null
                && StreamChatTest.find(activity.getSupportFragmentManager(), AlertDialogFragment.class).getView() != null);
        // The alert confirms the unfollow, and its "Yes, end" button is found by its text inside
        // the alert's view.
        StreamChatTest.tap(OpenStreamTest.find(StreamChatTest.find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireView(), "Yes, end"));
        follows = bobFollowed(false);
        assertTrue(shown + follows, follows.contains("\"isSubscribed\":false"));

        // The info block's Follow card shows its icon, then its word, the pair centred in the card; its tap follows
        live.vkplay.streaminfo.presentation.views.PrimaryInfoButtonView card = stream.findViewById(R.id.follow_or_subscribe_button);
        View word = card.findViewById(R.id.central_text_view);
        View icon = card.findViewById(R.id.left_image);
        shown = OpenStreamTest.waitFor(stream, s -> card.isShown() && "Follow".equals(card.getText().toString()) && !card.isLayoutRequested());
        android.graphics.Rect box = OpenStreamTest.bounds(card);
        android.graphics.Rect left = OpenStreamTest.bounds(icon);
        android.graphics.Rect text = OpenStreamTest.bounds(word);
        // The icon must be shown, have a width and end at or before the word's left edge.
        assertTrue(left + " " + text, icon.isShown() && left.width() > 0 && left.right <= text.left);
        // Centring allows 2 px. The gap from the card's left edge to the icon and the gap from the
        // word to the card's right edge may differ by at most 2, for example 20 and 22 pass while
        // 20 and 23 fail. The word's vertical centre may also sit at most 2 px from the card's
        // centre.
        assertTrue(box + " " + left + " " + text, Math.abs((left.left - box.left) - (box.right - text.right)) <= 2
                && Math.abs((text.centerY() - box.centerY())) <= 2);
        StreamChatTest.tap(card);
        follows = bobFollowed(true);
        assertTrue(follows, follows.contains("\"isSubscribed\":true"));
    }

    /** Bob's channel as Carol's session reads it from the server, once its follow flag is [followed] or after five seconds. */
    static String bobFollowed(boolean followed) throws Exception {
        String follows = "";
        // Makes up to 50 tries, each idling 100 ms of looper time and sleeping 50 ms. It stops
        // early once the response holds the wanted flag, and returns the last response either way
        // so the caller's assertion can print it.
        for (int i = 0; i < 50 && !follows.contains("\"isSubscribed\":" + followed); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            follows = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(AppStartTest.server.baseUrl() + "blog/bob").header("Authorization", "Bearer " + AppStartTest.server.signIn("4"))
                    .build()).execute().body().string();
        }
        return follows;
    }

    /**
     * Makes up to 100 tries and returns the restriction sheet's view as soon as both the fragment
     * and its view exist. Between tries it idles the main looper 100 ms and sleeps 50 ms. If the
     * tries run out, it fails with an AssertionError.
     */
    static View waitForSheet(MainActivity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            Fragment sheet = find(activity.getSupportFragmentManager());
            if (sheet != null && sheet.getView() != null) {
                return sheet.getView();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        throw new AssertionError("no restriction sheet");
    }

    /**
     * Depth-first search of the fragment tree. A fragment is returned if it is a
     * QuaviLiaBottomSheetFragment; otherwise its child fragments are searched. Returns null when
     * nothing matches, including for an empty manager.
     */
    static Fragment find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof QuaviLiaBottomSheetFragment ? fragment : find(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
