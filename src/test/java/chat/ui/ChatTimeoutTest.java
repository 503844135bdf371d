/*
 * Drives a moderator timeout end to end under Robolectric. The app is signed in with the token the
 * server issues for id "2", opens Alice's stream, and the test walks from Bob's row through the
 * user card, the period chooser and the confirmation alert. It then polls the server's viewer
 * list, with the same token, until id "3" shows among the temporary bans, and last waits for the
 * snackbar naming Bob. The server starts once before the class and stops after it.
 */
package chat.ui;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.findInList;
import static chat.ui.StreamChatTest.tap;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.chat.garvozo2.GarvoZoBottomSheetFragment;
import app.di.PushSnackbarDialogFragment;
import app.dashboard.diff.ChooseOptionBottomSheetFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.common.alertdialog.AlertDialogFragment;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;

/** Signed in as the channel's owner, the user card's timeout, a period from the option chooser and the alert's yes ban the author for that time (the server lists the ban to a moderator who asks with_bans) and show the success snackbar. */
@RunWith(RobolectricTestRunner.class)
public class ChatTimeoutTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theOwnerTimesAnAuthorOutForTenMinutes() throws Exception {
        // The same token goes to the app and to the bans request below, which sends it as a Bearer
        // header.
        String access = AppStartTest.server.signIn("2");
        AppStartTest.signIn(access);
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Good luck!"));

        android.widget.TextView message = (android.widget.TextView) StreamChatTest.message(stream, "Bob: Good luck!");
        ((android.text.Spanned) message.getText()).getSpans(0, 1, android.text.style.ClickableSpan.class)[0].onClick(message);
        waitUntil(() -> find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class) != null);
        tap(findInList(find(activity.getSupportFragmentManager(), GarvoZoBottomSheetFragment.class).requireView(), "Timeout"));
        waitUntil(() -> find(activity.getSupportFragmentManager(), ChooseOptionBottomSheetFragment.class) != null);
        View chooser = find(activity.getSupportFragmentManager(), ChooseOptionBottomSheetFragment.class).requireView();
        // The chooser fills in its options after it is added, so the test waits for the option's
        // text before tapping it.
        OpenStreamTest.waitFor(chooser, s -> s.contains("\"For ten minutes\""));
        tap(OpenStreamTest.find(chooser, "For ten minutes"));
        // The alert's view and its button come later than the fragment, and requireView would
        // throw before the view exists.
        waitUntil(() -> {
            AlertDialogFragment alert = find(activity.getSupportFragmentManager(), AlertDialogFragment.class);
            return alert != null && alert.getView() != null && OpenStreamTest.find(alert.requireView(), "Yes, give a timeout") != null;
        });
        tap(OpenStreamTest.find(find(activity.getSupportFragmentManager(), AlertDialogFragment.class).requireView(), "Yes, give a timeout"));

        // Starts empty so the loop runs at least once; it ends after 50 rounds, each idling the
        // main looper 100 ms and sleeping 50 ms, or as soon as the id shows.
        String bans = "";
        for (int i = 0; i < 50 && !bans.contains("\"id\":\"3\""); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            String viewers = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().header("Authorization", "Bearer " + access)
                    .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/chat/user/?with_bans=true").build()).execute().body().string();
            // Keeps only the text inside the temporaryBannedUsers array: first drops everything up
            // to its opening bracket, then everything from the next closing bracket, so
            // {"temporaryBannedUsers":[{"id":"3"}],"x":1} becomes {"id":"3"}.
            bans = viewers.replaceFirst("^.*\"temporaryBannedUsers\":\\[", "").replaceFirst("\\].*$", "");
        }
        assertTrue(bans, bans.contains("\"id\":\"3\""));
        // The snackbar fragment is looked up once, with no wait, so it must already be added by
        // the time the ban is listed.
        String shown = OpenStreamTest.waitFor(find(activity.getSupportFragmentManager(), PushSnackbarDialogFragment.class).requireView(), s -> s.contains("\"Bob got a timeout\""));
        assertTrue(shown, shown.contains("\"Bob got a timeout\""));
    }
}
