/*
 * Drives the started main activity's dashboard through the stream filter sheet. The test waits for
 * the dashboard to show the streams and the All streams entry, then taps that entry. It polls the
 * fragment manager until the filter sheet fragment has a view. It then taps Lifestyle and waits
 * for the dashboard to list only matching streams and for the sheet to be gone. tap walks up from
 * a label to the nearest ancestor with a click listener and resets lastClickTime before clicking.
 */
package dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterBottomSheetFragment;

/** Stream filters from the started main activity: the dashboard's filter button opens the filter sheet; a chosen filter closes it and reloads the streams. */
@RunWith(RobolectricTestRunner.class)
public class StreamFilterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theLifestyleFilterListsOnlyLifestyleStreams() throws Exception {
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\"") && shown.contains("\"All streams\""));
        View dashboard = activity.getWindow().getDecorView();
        tap(OpenStreamTest.find(dashboard, "All streams"));

        // Up to 100 rounds, each advancing the main looper by 100 ms and then sleeping 50 ms;
        // sheet stays null if the fragment never appears.
        View sheet = null;
        for (int i = 0; i < 100 && sheet == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StreamFilterBottomSheetFragment) {
                    // A fragment found before it has built its view leaves sheet null, so the loop
                    // keeps polling.
                    sheet = fragment.getView();
                }
            }
        }
        String shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Lifestyle\""));
        assertTrue(shown, shown.contains("\"Video games\""));
        tap(OpenStreamTest.find(sheet, "Lifestyle"));

        // The wait lasts until the reload shows: Lifestyle with Bob's stream, and Alice's stream
        // gone.
        shown = OpenStreamTest.waitFor(dashboard, s -> s.contains("\"Lifestyle\"") && s.contains("\"Bob\"") && !s.contains("\"Alice\""));
        assertTrue(shown, shown.contains("\"Bob\"") && shown.contains("\"Lifestyle\""));
        assertFalse(shown, shown.contains("\"Alice\""));
        // The sheet closes with the pick
        chat.ui.StreamChatTest.waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(StreamFilterBottomSheetFragment.class::isInstance));
    }

    static void tap(View view) {
        // The found view may be a label with no listener, so the walk climbs to the first ancestor
        // that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // lastClickTime is reset before every click in these tests, so the time of an earlier
        // click cannot hold this one back.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        view.performClick();
    }
}
