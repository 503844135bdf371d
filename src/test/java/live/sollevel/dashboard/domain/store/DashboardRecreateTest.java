/*
 * Runs the real MainActivity against the server that AppStartTest starts once for the class, and
 * picks the Lifestyle filter through the filter sheet. It then saves, destroys and rebuilds the
 * activity from the saved Bundle. Progress is read from view text with OpenStreamTest.waitFor and
 * find. A click goes to the nearest ancestor that has click listeners. The rebuilt screen must
 * show Lifestyle and Bob, and show neither Alice nor All streams.
 */
package live.sollevel.dashboard.domain.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.dashboard.presentation.streamfilter.StreamFilterBottomSheetFragment;

/**
 * From the started main activity: the dashboard outlives the activity's recreation. Saving the activity runs
 * the dashboard store's saver (NoInternetErrorReducer) through the state keeper; the new dashboard loads its blocks
 * again and lists the chosen filter's streams.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardRecreateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class and stopped in stopServer after the last test.
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theChosenFilterOutlivesRecreationAndTheStreamsLoadAgain() throws Exception {
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View dashboard = controller.get().getWindow().getDecorView();
        // The dashboard counts as ready once both the streamer name and the default filter label
        // appear.
        OpenStreamTest.waitFor(dashboard, s -> s.contains("\"Alice\"") && s.contains("\"All streams\""));
        tap(OpenStreamTest.find(dashboard, "All streams"));
        View sheet = null;
        // At most 300 rounds of 100 ms looper time plus a 50 ms sleep. The sheet is taken once its
        // fragment has a view; if it never does, sheet stays null for the next waitFor.
        for (int i = 0; i < 300 && sheet == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof StreamFilterBottomSheetFragment && fragment.getView() != null) {
                    sheet = fragment.getView();
                }
            }
        }
        OpenStreamTest.waitFor(sheet, s -> s.contains("\"Lifestyle\""));
        tap(OpenStreamTest.find(sheet, "Lifestyle"));
        // Choosing Lifestyle swaps Alice's stream for Bob's in the list.
        OpenStreamTest.waitFor(dashboard, s -> s.contains("\"Bob\"") && !s.contains("\"Alice\""));

        // Recreated as on a configuration change: saved, destroyed, and a new activity from the saved state.
        Bundle saved = new Bundle();
        // Same order as a configuration change: pause, stop, save into the Bundle, destroy.
        controller.pause().stop().saveInstanceState(saved).destroy();
        // setup(saved) hands the Bundle to the new activity's creation.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup(saved);
        View recreated = again.get().getWindow().getDecorView();
        String shown = OpenStreamTest.waitFor(recreated,
                s -> s.contains("\"Lifestyle\"") && s.contains("\"Bob\"") && !s.contains("\"Alice\""));
        // These repeat the waitFor predicate with shown as the message, so a failure prints the
        // screen text.
        assertTrue(shown, shown.contains("\"Lifestyle\"") && shown.contains("\"Bob\""));
        assertFalse(shown, shown.contains("\"Alice\"") || shown.contains("\"All streams\""));
    }

    private static void tap(View view) {
        // Walks up from the matched view, because the text view itself may have no click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // Cleared before every click so the time of the previous tap cannot affect this one.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        view.performClick();
    }
}
