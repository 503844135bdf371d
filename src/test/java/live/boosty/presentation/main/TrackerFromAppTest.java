package live.boosty.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.my.tracker.MyTracker;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.analytics.TrackerAppDelegate;
import app.lifecycle.AppDelegate;
import app.server.ApiUrls;
import app.tab.ui.TabBarTest;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.vkplay.app.R;

/**
 * Analytics and deferred deep links from the app's start: the app's own delegates start the tracker with the
 * config's key and the user's id, and the link an install attribution carries opens its screen in the main activity.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
        // The tracker stand-in's state outlives an earlier test's app in this JVM: clear it before this class's app starts
        MyTracker.getTrackerParams().setCustomUserId("stale");
        MyTracker.initTracker(null, null);
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theAppStartsTheTrackerAndItsInstallLinkOpensTheChannel() throws Exception {
        // Signed out at the app's start: the tracker starts with the config's key and no user
        await(() -> MyTracker.getSdkKey() != null);
        assertEquals("stand-in-key", MyTracker.getSdkKey());
        assertEquals("", MyTracker.getTrackerParams().getCustomUserId());

        MainActivity activity = TabBarTest.start();
        MyTracker.attribute(ApiUrls.baseUrl + "/alice");
        await(() -> AppStartTest.viewTree(activity.findViewById(R.id.stream_container), "").contains("\"Ranked games\""));

        // An app started with a saved session: the app's tracker delegate hands the tracker the signed-in user's id
        String me = AppStartTest.signIn().getId();
        for (AppDelegate delegate : ((App) RuntimeEnvironment.getApplication()).appDelegates) {
            if (delegate instanceof TrackerAppDelegate) {
                delegate.onAppCreate();
            }
        }
        await(() -> me.equals(MyTracker.getTrackerParams().getCustomUserId()));
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
