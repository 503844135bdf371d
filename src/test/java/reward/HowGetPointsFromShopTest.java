/*
 * Runs the whole app against a test server started once per class. It signs in, opens Alice's
 * stream, waits for the chat's points counter to show 500, opens the rewards shop from the
 * counter, and follows the shop's how-to-earn entry to HowGetPointsBottomSheet2. Each step waits
 * on the view tree's text instead of a fixed delay. Before each click the app's shared last-click
 * time is reset, so the click debounce does not drop the click. The sheet must list Watching +10
 * and Following +300, and it must leave the fragment manager after Got it.
 */
package reward;

import static chat.ui.StreamChatTest.find;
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

import app.reward.HowGetPointsBottomSheet2;
import chat.ui.ChatFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * Channel points on the phone, signed in: the rewards shop's "how to earn" entry opens the how-to-earn sheet, which lists the
 * channel's bonuses from the server; its "got it" button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HowGetPointsFromShopTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is shared by the class's tests and stopped in stopServer after them.
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theShopsHowToEarnEntryOpensTheBonusesSheet() throws Exception {
        AppStartTest.signIn();
        // The predicate given to start() waits for "Alice" in the shown text before the stream is
        // opened.
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        // The chat (and its view) may be made anew while the stream page settles: take it once its counter shows the balance
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.points_counter) != null
                && AppStartTest.viewTree(stream.findViewById(R.id.points_counter), "").contains("\"500\""));
        View chat = find(activity.getSupportFragmentManager(), ChatFragment.class).requireView();
        View counter = chat.findViewById(R.id.points_counter);
        // The counter is taken from the chat found after the wait and checked again, since it
        // belongs to that view.
        OpenStreamTest.waitFor(counter, s -> s.contains("\"500\""));

        // A second of main-looper time is idled so pending UI work runs before the counter is
        // clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        counter.performClick();
        // The shop is looked up inside the chat view, and the test checks that it is shown, not
        // just present in the tree.
        View shop = chat.findViewById(R.id.shop_rewards);
        String shown = OpenStreamTest.waitFor(shop, s -> s.contains("\"How to earn stars\""));
        assertTrue(shown, shop.isShown() && shown.contains("\"How to earn stars\""));

        View howToEarn = OpenStreamTest.find(shop, "How to earn stars");
        // The test waits until the entry has a listener, so the click is not sent to a view that
        // cannot react yet.
        waitUntil(howToEarn::hasOnClickListeners);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        howToEarn.performClick();
        waitUntil(() -> find(activity.getSupportFragmentManager(), HowGetPointsBottomSheet2.class) != null);
        HowGetPointsBottomSheet2 sheet = find(activity.getSupportFragmentManager(), HowGetPointsBottomSheet2.class);
        // The fragment can be found before its view exists, and requireView() throws while the
        // view is null, so this wait must come first.
        waitUntil(() -> sheet.getView() != null);
        View sheetView = sheet.requireView();
        // The test waits on the Watching and Following rows and then asserts the title and both
        // amounts, which checks that the bonus rows came from the server.
        shown = OpenStreamTest.waitFor(sheetView, s -> s.contains("\"Watching\"") && s.contains("\"Following\""));
        assertTrue(shown, shown.contains("\"How to get stars\"") && shown.contains("\"Watching\"") && shown.contains("\"+10\"")
                && shown.contains("\"Following\"") && shown.contains("\"+300\""));

        // "Got it" closes the sheet
        View gotIt = OpenStreamTest.find(sheetView, "Got it");
        assertTrue(gotIt.isShown() && gotIt.hasOnClickListeners());
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        gotIt.performClick();
        // Null means the sheet was dismissed and removed from the fragment manager, not just
        // hidden.
        waitUntil(() -> find(activity.getSupportFragmentManager(), HowGetPointsBottomSheet2.class) == null);
    }
}
