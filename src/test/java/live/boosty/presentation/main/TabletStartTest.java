/*
 * Drives the main activity under Robolectric with a large landscape screen qualifier, so the app
 * lays out its tablet screens, against the HTTP server that AppStartTest starts once for the whole
 * class. Each test starts the activity through TabBarTest and waits or polls until the expected
 * text appears in the rendered view tree. It then checks that the matching tablet fragment is
 * visible by searching the fragment tree with visible. The helpers listed, showAll and visible are
 * public static so other tests can reuse them, and the isTablet slot in AppConfig is cleared once
 * the class ends.
 */
package live.boosty.presentation.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.AppConfig;
import app.listing2.TabletListingFragment;
import app.listing3.SubscriptionListingTabletFragment;
import app.listing4.TabletCategoryListingFragment;
import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.category.DashboardCategoryTest;
import live.vkplay.app.R;
import subscriptions.tablet.SubscriptionsTabletFragment;

/** The main activity started on a tablet: dashboard, subscriptions, a category's listing, the blocks' "Show all" listings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class TabletStartTest {

    /**
     * Runs once before all tests, so every test's activity talks to the same server; stopServer is
     * its pair after the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
        // The slot is write-once and outlives this class in the sandbox: later tests set a phone into it
        AppConfig.isTablet.value = null;
    }

    @Test
    public void theTabletDashboardShowsTheServersBlocks() throws Exception {
        MainActivity activity = TabBarTest.start();

        String shown = TabBarTest.waitFor(activity, "\"Alice\"");
        // This holds only because of the sw800dp-w1280dp qualifier on the class; under a phone
        // configuration the same dashboard would report false here.
        assertTrue(AppConfig.INSTANCE.isTablet());
        // Each text is searched with its surrounding quotes, so it must match a whole shown text
        // in the dump that waitFor returns, not part of a longer one.
        for (String text : new String[] {"\"Live now\"", "\"Alice\"", "\"Categories\"", "\"Strategy games\""}) {
            assertTrue(text + " not shown\n" + shown, shown.contains(text));
        }
    }

    @Test
    public void signedInTheSubscriptionsTabShowsTheTabletScreenWithTheFollowedChannel() throws Exception {
        // Signing in before the activity starts is what gives the Subscriptions tab a followed
        // channel; tap then waits until "Bob" appears.
        AppStartTest.signIn();
        MainActivity activity = TabBarTest.start();

        String shown = TabBarTest.tap(activity, "Subscriptions", "\"Bob\"");
        // The fragment tree is searched rather than the window, so the assertion proves Bob is
        // inside the tablet subscriptions screen itself.
        Fragment screen = visible(activity.getSupportFragmentManager(), SubscriptionsTabletFragment.class);
        assertNotNull(shown, screen);
        assertNotNull(shown, TabBarTest.find(screen.requireView(), "Bob"));
    }

    @Test
    public void aCategoryCardOpensTheTabletCategoryListing() throws Exception {
        MainActivity activity = TabBarTest.start();
        // The dashboard fills in after its data arrives, so this polls until the card exists;
        // clicking earlier would pass null.
        DashboardCategoryTest.await(activity, tree -> categoryCard(activity) != null);
        DashboardCategoryTest.click(activity, categoryCard(activity));

        String shown = TabBarTest.waitFor(activity, "\"Ranked games\"");
        Fragment listing = visible(activity.getSupportFragmentManager(), TabletCategoryListingFragment.class);
        assertNotNull(shown, listing);
        assertNotNull(shown, TabBarTest.find(listing.requireView(), "Ranked games"));
        // The empty texts stay hidden while the listing has streams
        View empty = TabBarTest.find(listing.requireView(), "No streams");
        // A missing "No streams" view passes as well as one that exists but is not shown.
        assertFalse(shown, empty != null && empty.isShown());
    }

    /** A dashboard block's "Show all" opens the tablet listing with the server's live streams. */
    @Test
    public void aBlocksShowAllOpensTheTabletListing() throws Exception {
        MainActivity activity = TabBarTest.start();
        // The "Live now" heading and its "Show all" arrive with the dashboard data, so await polls
        // for them before the click.
        DashboardCategoryTest.await(activity, tree -> showAll(activity, "Live now") != null);
        DashboardCategoryTest.click(activity, showAll(activity, "Live now"));

        // Polls the listing fragment itself, not the whole window, until it shows the last
        // expected entry.
        String shown = DashboardCategoryTest.await(activity, tree -> listed(activity, TabletListingFragment.class, "Evening talk"));
        Fragment listing = visible(activity.getSupportFragmentManager(), TabletListingFragment.class);
        assertNotNull(shown, listing);
        for (String text : new String[] {"Alice", "Ranked games", "Bob", "Evening talk"}) {
            assertNotNull(text + " not listed\n" + shown, TabBarTest.find(listing.requireView(), text));
        }
        // The toolbar's back button shows its picture above the list
        View back = listing.requireView().findViewById(R.id.back);
        android.graphics.Rect button = OpenStreamTest.bounds(back);
        android.graphics.Rect list = OpenStreamTest.bounds(listing.requireView().findViewById(R.id.items));
        // Passes only if back is an ImageView with a drawable, has a positive width and ends at or
        // above the list's top edge. For example, a button bottom of 56 with a list top of 56
        // passes, and a bottom of 57 fails.
        assertTrue(button + " " + list, back instanceof android.widget.ImageView && ((android.widget.ImageView) back).getDrawable() != null
                && button.width() > 0 && button.bottom <= list.top);
    }

    /** Signed in, the followed channels' "Show all" opens the tablet subscription listing with Bob. */
    @Test
    public void signedInTheFollowedChannelsShowAllOpensTheTabletSubscriptionListing() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = TabBarTest.start();
        // The followed channels' "Show all" is looked for only after Bob has loaded on the
        // Subscriptions screen.
        TabBarTest.tap(activity, "Subscriptions", "\"Bob\"");
        DashboardCategoryTest.click(activity, showAll(activity, "Live"));

        String shown = DashboardCategoryTest.await(activity, tree -> listed(activity, SubscriptionListingTabletFragment.class, "Bob"));
        assertTrue(shown, listed(activity, SubscriptionListingTabletFragment.class, "Bob"));
    }

    /** Whether the visible fragment of [type] shows [text]. */
    public static boolean listed(MainActivity activity, Class<?> type, String text) {
        Fragment listing = visible(activity.getSupportFragmentManager(), type);
        // A missing fragment, or one whose view is not created yet, gives false rather than
        // throwing, so the method can be polled inside await.
        return listing != null && listing.getView() != null && TabBarTest.find(listing.getView(), text) != null;
    }

    /** The "Show all" beside the heading [title]. */
    public static View showAll(MainActivity activity, String title) {
        // Takes the first view showing title anywhere in the window, then searches only under that
        // heading's parent, the heading's row, for "Show all".
        View heading = TabBarTest.find(activity.getWindow().getDecorView(), title);
        return heading == null ? null : TabBarTest.find((View) heading.getParent(), "Show all");
    }

    /** The "Strategy games" card in the row under the dashboard's "Categories" heading (a live card names it too). */
    private static View categoryCard(MainActivity activity) {
        View heading = TabBarTest.find(activity.getWindow().getDecorView(), "Categories");
        if (heading == null) {
            return null;
        }
        // Walks from the heading to its row, and then to the list that holds the rows.
        View row = (View) heading.getParent();
        ViewGroup list = (ViewGroup) row.getParent();
        int below = list.indexOfChild(row) + 1;
        // Only the sibling right after the heading row is searched, so a live card elsewhere that
        // also names the category is not matched. For example, with the row at index 2 of 5
        // children, below is 3 and child 3 is searched; if the heading row is last, the result is
        // null.
        return below < list.getChildCount() ? TabBarTest.find(list.getChildAt(below), "Strategy games") : null;
    }

    /** The visible fragment of [type] among the fragments under [manager]. */
    public static Fragment visible(FragmentManager manager, Class<?> type) {
        // Depth-first search: a fragment of another type, or one of the right type that is not
        // visible, is skipped, but its child fragments are still searched. The first visible match
        // in the manager's order wins.
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = type.isInstance(fragment) && fragment.isVisible() ? fragment
                    : visible(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        // Null when neither this manager nor any nested one holds a visible fragment of the type.
        return null;
    }
}
