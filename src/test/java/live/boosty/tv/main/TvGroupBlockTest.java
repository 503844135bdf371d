/*
 * Checks that a dashboard group block, added to the server before the class's tests run, shows on
 * TV as one row holding its children's tab titles and the selected child's cards. The test polls
 * until the "Talk categories" tab is shown, moving the rows grid's selection to its last row every
 * 25 rounds. It then climbs from the tab to its row and polls that row's view-tree text for a
 * card.
 */
package live.boosty.tv.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.leanback.widget.VerticalGridView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import live.boosty.AppStartTest;

/** Dashboard on TV: a dashboard group block from the server shows as a row of its children's tabs and the selected one's cards. */
@RunWith(RobolectricTestRunner.class)
// TvAppStartTest's sandbox (MainScreens picked the TV's tab list there)
@Config(instrumentedPackages = "app.navigation2")
public class TvGroupBlockTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
        // Two children of one "browse" group, both pointing at the same category catalog path;
        // their titles "Game categories" and "Talk categories" become the row's two tabs.
        AppStartTest.server.addDashboardGroup("browse", "Browse",
                new String[] {"games", "category", "Game categories", "catalog/public_video_streams/category/"},
                new String[] {"talk", "category", "Talk categories", "catalog/public_video_streams/category/"});
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @After
    public void backToThePhone() {
        new TvAppStartTest().backToThePhone();
    }

    @Test
    public void theGroupRowShowsItsTabsAndCards() throws InterruptedException {
        MainTvActivity activity = TvAppStartTest.startTv();
        android.view.View window = activity.getWindow().getDecorView();
        android.view.View tab = null;
        for (int i = 0; i < 600 && (tab = TvAppStartTest.shown(window, "Talk categories")) == null; i++) {
            TvAppStartTest.idle();
            // The group row comes last: select the rows' last one, as the remote would, so it is laid out
            VerticalGridView rows = firstGrid(window);
            // Fires on rounds 24, 49, 74 and so on, leaving layout time between selections; a
            // missing grid, a missing adapter or an empty adapter skips it.
            if (i % 25 == 24 && rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0) {
                rows.setSelectedPosition(rows.getAdapter().getItemCount() - 1);
            }
        }
        assertNotNull(AppStartTest.viewTree(window, ""), tab);
        // Climbs parent by parent until the direct parent is the rows' VerticalGridView, so row is
        // the whole group row with both its tabs and its cards.
        android.view.View row = tab;
        while (!(row.getParent() instanceof VerticalGridView)) row = (android.view.View) row.getParent();
        String shown = "";
        // Waits for the "Strategy games" card, then asserts that the same row text also holds the
        // "Game categories" tab title.
        for (int i = 0; i < 500 && !shown.contains("\"Strategy games\""); i++) {
            TvAppStartTest.idle();
            shown = AppStartTest.viewTree(row, "");
        }
        assertTrue(shown, shown.contains("\"Game categories\"") && shown.contains("\"Strategy games\""));
    }

    /**
     * Depth-first, children in index order: returns the view itself if it is a VerticalGridView,
     * else the first one met below it, or null when the subtree has none.
     */
    private static VerticalGridView firstGrid(android.view.View view) {
        if (view instanceof VerticalGridView) return (VerticalGridView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                VerticalGridView found = firstGrid(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
