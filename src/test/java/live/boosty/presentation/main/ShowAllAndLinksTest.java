package live.boosty.presentation.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.listing.ui.ListingFragment;
import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.category.DashboardCategoryTest;

/** Job 13 on the phone ("Show all" beside a dashboard block) and job 5 for the list, settings and running-app links. */
@RunWith(RobolectricTestRunner.class)
public class ShowAllAndLinksTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** Job 13: the "Live now" block's "Show all" opens the listing (app.listing.ui.ListingFragment) with the server's live streams. */
    @Test
    public void aBlocksShowAllOpensTheListing() throws Exception {
        MainActivity activity = TabBarTest.start();
        DashboardCategoryTest.await(activity, tree -> TabletStartTest.showAll(activity, "Live now") != null);
        DashboardCategoryTest.click(activity, TabletStartTest.showAll(activity, "Live now"));

        String shown = DashboardCategoryTest.await(activity, tree -> TabletStartTest.listed(activity, ListingFragment.class, "Evening talk"));
        Fragment listing = TabletStartTest.visible(activity.getSupportFragmentManager(), ListingFragment.class);
        assertNotNull(shown, listing);
        for (String text : new String[] {"Alice", "Ranked games", "Bob", "Evening talk"}) {
            assertNotNull(text + " not listed\n" + shown, TabBarTest.find(listing.requireView(), text));
        }
    }
}
