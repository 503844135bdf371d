/*
 * Checks that on the TV dashboard, the last tile of the row holding the "Ranked games" card opens
 * ListingTvFragment with that stream in it. The test waits for the card and climbs to the
 * RecyclerView holding it. It scrolls that row to its end so the tile is laid out, taps the tile
 * and polls the fragment tree until the listing has a view.
 */
package live.boosty.tv.main;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.altavia.ListingTvFragment;
import live.boosty.AppStartTest;

/** "See all" on TV: a dashboard row's show-all tile opens that row's listing (ListingTvFragment), filled from the server. */
@RunWith(RobolectricTestRunner.class)
// TvAppStartTest's sandbox (MainScreens picked the TV's tab list there)
@Config(instrumentedPackages = "app.navigation2")
public class TvShowAllTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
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
    public void theLiveRowsShowAllOpensTheTvListing() throws InterruptedException {
        MainTvActivity activity = TvAppStartTest.startTv();
        android.view.View window = activity.getWindow().getDecorView();
        android.view.View card = null;
        // Up to 500 idle rounds; the assignment in the condition keeps the card once it is shown.
        for (int i = 0; i < 500 && (card = TvAppStartTest.shown(window, "Ranked games")) == null; i++) TvAppStartTest.idle();
        assertNotNull(AppStartTest.viewTree(window, ""), card);
        // The "Live now" row (Alice's card): its show-all tile comes last, past the screen's width
        while (!(card.getParent() instanceof RecyclerView)) card = (android.view.View) card.getParent();
        RecyclerView row = (RecyclerView) card.getParent();
        // The tile is the adapter's last position; scrolling there lays it out so that tapCard can
        // find it by its text.
        row.scrollToPosition(row.getAdapter().getItemCount() - 1);
        TvAppStartTest.tapCard(row, "Show all");

        ListingTvFragment listing = null;
        for (int i = 0; i < 500 && (listing == null || listing.getView() == null); i++) {
            TvAppStartTest.idle();
            listing = TvAppStartTest.findDeep(activity.getSupportFragmentManager(), ListingTvFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(window, ""), listing);
        // The listing is filled from the server, so the same stream title has to show in it.
        TvAppStartTest.assertShown(listing.requireView(), "\"Ranked games\"");
    }
}
