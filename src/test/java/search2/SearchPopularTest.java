/*
 * Starts the app against the class-wide test server and taps the dashboard's search button once it
 * is shown and clickable. It then polls the popular list's view-tree text until both Alice and
 * Strategy games appear. The whole window tree is captured as the failure message, so a failed
 * check shows what was on screen.
 */
package search2;

import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.category.DashboardCategoryTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/** Before a query, the search opened from the dashboard shows the server's popular channels and categories. */
@RunWith(RobolectricTestRunner.class)
public class SearchPopularTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void beforeAQueryTheSearchShowsThePopularLiveChannel() throws Exception {
        MainActivity activity = TabBarTest.start();
        // The view must exist, be shown and have a listener before the click, so the tap reaches a
        // view ready to react.
        waitUntil(() -> activity.findViewById(R.id.search) != null && activity.findViewById(R.id.search).isShown()
                && activity.findViewById(R.id.search).hasOnClickListeners());
        DashboardCategoryTest.click(activity, activity.findViewById(R.id.search));

        // popular() returns "" while the list is hidden, so this wait passes only once a visible
        // list shows both names.
        waitUntil(() -> popular(activity).contains("\"Alice\"") && popular(activity).contains("\"Strategy games\""));
        String shown = AppStartTest.viewTree(activity.getWindow().getDecorView(), "");
        String popular = popular(activity);
        assertTrue(shown, popular.contains("\"Alice\"") && popular.contains("\"Strategy games\""));
        assertTrue(shown, activity.findViewById(R.id.popular_title).getVisibility() == View.VISIBLE);
    }

    /**
     * Polls up to 300 rounds. Each round advances the main looper by 100 ms and sleeps 50 ms of
     * real time, which adds up to at most about 15 seconds of wall time and 30 seconds of looper
     * time. On timeout it returns without failing, so the assertions after it report the failure.
     */
    private static void waitUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** The popular list's views, or "" while it is hidden. */
    private static String popular(MainActivity activity) {
        View popular = activity.findViewById(R.id.popular);
        // Checking visibility rather than presence treats a hidden list as empty.
        return popular == null || popular.getVisibility() != View.VISIBLE ? "" : AppStartTest.viewTree(popular, "");
    }
}
