/*
 * Robolectric tests of MainActivity's "Show all" and its links. One test taps the "Show all"
 * beside the dashboard's "Live now" block. The others open a link path, either at launch through
 * DeepLinkStartTest.open or on a running activity through the controller's newIntent, and poll
 * until the listing or screen shows the expected titles and lacks the unexpected ones. Starting,
 * waiting, clicking and finding the visible fragment and what it lists all come from helpers of
 * other test classes.
 */
package live.boosty.presentation.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.listing.ui.ListingFragment;
import app.server.ApiUrls;
import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.category.DashboardCategoryTest;

/** "Show all" beside a dashboard block on the phone, and the list, settings and running-app links. */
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

    /** The "Live now" block's "Show all" opens the listing (app.listing.ui.ListingFragment) with the server's live streams. */
    @Test
    public void aBlocksShowAllOpensTheListing() throws Exception {
        MainActivity activity = TabBarTest.start();
        // Waits until the "Show all" of "Live now" can be found, then looks it up again for the
        // click.
        DashboardCategoryTest.await(activity, tree -> TabletStartTest.showAll(activity, "Live now") != null);
        DashboardCategoryTest.click(activity, TabletStartTest.showAll(activity, "Live now"));

        String shown = DashboardCategoryTest.await(activity, tree -> TabletStartTest.listed(activity, ListingFragment.class, "Evening talk"));
        // Null here means no visible ListingFragment, and the assertion then prints the last tree.
        Fragment listing = TabletStartTest.visible(activity.getSupportFragmentManager(), ListingFragment.class);
        assertNotNull(shown, listing);
        // Each title is searched only inside the listing's own view, so the same text elsewhere on
        // screen does not count.
        for (String text : new String[] {"Alice", "Ranked games", "Bob", "Evening talk"}) {
            assertNotNull(text + " not listed\n" + shown, TabBarTest.find(listing.requireView(), text));
        }
    }

    /** The newest categories' link opens their listing: only the new category (not the followed categories' one). */
    @Test
    public void theNewestCategoriesLinkOpensTheirListing() throws Exception {
        MainActivity activity = DeepLinkStartTest.open("/categories/newest");

        String shown = DeepLinkStartTest.await(activity, tree -> TabletStartTest.listed(activity, ListingFragment.class, "Music"));
        assertTrue(shown, TabletStartTest.listed(activity, ListingFragment.class, "Music"));
        // The followed categories' "Strategy games" must be absent, so the listing holds only the
        // newest category.
        assertFalse(shown, TabletStartTest.listed(activity, ListingFragment.class, "Strategy games"));
    }

    @Test
    public void theLatestRecordsLinkOpensTheRecordsListing() throws Exception {
        MainActivity activity = DeepLinkStartTest.open("/records/latest");

        String shown = DeepLinkStartTest.await(activity,
                tree -> TabletStartTest.listed(activity, ListingFragment.class, "Yesterday's ranked games"));
        // The assertion checks a different record from the one awaited, so both records must be
        // listed.
        assertTrue(shown, TabletStartTest.listed(activity, ListingFragment.class, "Talk about music"));
    }

    /** Signed in, the subscriptions settings link opens the subscriptions tab. */
    @Test
    public void signedInTheSubscriptionsLinkOpensTheSubscriptionsTab() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = DeepLinkStartTest.open("/app/settings/subscriptions");

        // Waits for "Recommended", then also requires "Bob" on the subscriptions tab.
        String shown = DeepLinkStartTest.await(activity, tree -> tree.contains("\"Recommended\""));
        assertTrue(shown, shown.contains("\"Recommended\"") && shown.contains("\"Bob\""));
    }

    /** Signed in, the edit settings link opens the profile's edit screen with the user's name. */
    @Test
    public void signedInTheEditSettingsLinkOpensTheProfileEditor() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = DeepLinkStartTest.open("/app/settings/edit");

        // Waits for the editor's "Done", then requires the signed-in user's name "tester" on the
        // same screen.
        String shown = DeepLinkStartTest.await(activity, tree -> tree.contains("\"Done\""));
        assertTrue(shown, shown.contains("\"Done\"") && shown.contains("\"tester\""));
    }

    /** A link the running app receives (onNewIntent) opens its screen: the cozy streams listing has Bob's small stream only. */
    @Test
    public void aLinkReceivedWhileRunningOpensItsListing() throws Exception {
        // The dashboard must be up, shown by "Live now", before the link arrives, so the intent
        // reaches a running activity.
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabBarTest.waitFor(activity, "\"Live now\"");
        // newIntent hands the link to the running activity through onNewIntent instead of starting
        // a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.baseUrl + "/streams/cozy")));

        String shown = DeepLinkStartTest.await(activity, tree -> TabletStartTest.listed(activity, ListingFragment.class, "Evening talk"));
        assertTrue(shown, TabletStartTest.listed(activity, ListingFragment.class, "Evening talk"));
        // "Ranked games" belongs to another stream and must be missing, so only Bob's small stream
        // is listed.
        assertFalse(shown, TabletStartTest.listed(activity, ListingFragment.class, "Ranked games"));
    }
}
