/*
 * Runs TV screens under Robolectric against the server AppStartTest starts once for the class.
 * Covered are the subscriptions "Show all" listing, the pane under the player, search leading to a
 * stream, the stream's follow button and the profile's log out. Each test starts MainTvActivity
 * with TvAppStartTest and reaches a screen through a sidebar item or a card. It then calls
 * TvAppStartTest.idle() for a bounded number of rounds until views or server replies match, and
 * failure messages carry the view tree's text. Tests that change server state (follows, online
 * flags, the paid-functions flag) restore it in finally blocks, since the server outlives each
 * test.
 */
package live.boosty.tv.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.profile.TvProfileFragment;
import app.search.ui.SearchTvFragment;
import app.stream.player.TvStreamFragment;
import live.boosty.AppStartTest;
import live.vkplay.app.R;
import sidebaritems.SideBarItemType;
import subscriptions.tv.SubscriptionsTvFragment;

/** TV screens started from the TV activity as TvAppStartTest does. */
@RunWith(RobolectricTestRunner.class)
// TvAppStartTest's sandbox (MainScreens picked the TV's tab list there)
@Config(instrumentedPackages = "app.navigation2")
public class TvScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /**
     * startTv is called statically here, while backToThePhone needs an object, so a new
     * TvAppStartTest is made for it after each test.
     */
    @After
    public void backToThePhone() {
        new TvAppStartTest().backToThePhone();
    }

    /** Signed in, the followed live channels' "Show all" opens the TV listing of all of them. */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void theFollowedChannelsShowAllOpensTheTvSubscriptionListing() throws Exception {
        AppStartTest.signIn();
        // More followed live channels than the row's limit of three
        String[] others = {"alice", "carol", "tester"};
        // Only carol and tester are set online; alice is not, and the pane test puts her back
        // online when it ends.
        AppStartTest.server.setOnline("carol", true);
        AppStartTest.server.setOnline("tester", true);
        try {
            // Bob is expected below without being followed here, so his card has to come from what
            // the server already holds for the test user.
            for (String blog : others) TvAppStartTest.asTestUser("POST", "blog/" + blog + "/follow");
            MainTvActivity activity = TvAppStartTest.startTv();
            SubscriptionsTvFragment subscriptions = TvAppStartTest.open(activity, SideBarItemType.SUBSCRIPTIONS, SubscriptionsTvFragment.class);
            View showAll = null;
            // Waits up to 500 rounds; the assignment inside the condition keeps the found view for
            // the click.
            for (int i = 0; i < 500 && (showAll = TvAppStartTest.shown(subscriptions.requireView(), "Show all")) == null; i++) {
                TvAppStartTest.idle();
            }
            assertNotNull(AppStartTest.viewTree(subscriptions.requireView(), ""), showAll);
            // Zeroes the static lastClickTime before the click, as every click in these tests
            // does.
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            showAll.performClick();
            app.listing.tv.TvSubscriptionListingFragment listing = null;
            // A listing that is found but has no view yet counts as not ready, so the loop goes
            // on.
            for (int i = 0; i < 500 && (listing == null || listing.getView() == null); i++) {
                TvAppStartTest.idle();
                listing = TvAppStartTest.findDeep(activity.getSupportFragmentManager(), app.listing.tv.TvSubscriptionListingFragment.class);
            }
            assertNotNull(AppStartTest.viewTree(activity.getWindow().getDecorView(), ""), listing);
            // The listing's grid lays out the cards in view: move along it and collect what shows
            androidx.recyclerview.widget.RecyclerView grid = TvAppStartTest.firstOf(listing.requireView(), androidx.recyclerview.widget.RecyclerView.class);
            // Four items, one for each of Alice, Bob, Carol and Tester, whose quoted names are
            // asserted below.
            for (int i = 0; i < 500 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 4); i++) TvAppStartTest.idle();
            StringBuilder shown = new StringBuilder();
            // Scrolls to each position in turn and appends the grid's tree after ten idle rounds,
            // so every card is captured once it is laid out even if they never all show at once.
            // Repeated cards in the text do no harm to contains.
            for (int position = 0; position < grid.getAdapter().getItemCount(); position++) {
                grid.scrollToPosition(position);
                for (int i = 0; i < 10; i++) TvAppStartTest.idle();
                shown.append(AppStartTest.viewTree(grid, ""));
            }
            for (String name : new String[] {"Alice", "Bob", "Carol", "Tester"}) {
                assertTrue(name + " not in\n" + shown, shown.toString().contains("\"" + name + "\""));
            }
        } finally {
            // Undoes the three follows and both online flags even when an assertion fails.
            for (String blog : others) TvAppStartTest.asTestUser("POST", "blog/" + blog + "/unsubscribe");
            AppStartTest.server.setOnline("carol", false);
            AppStartTest.server.setOnline("tester", false);
        }
    }

    /** The pane under the TV player shows its pages (description and records) as tabs; a tab switches the page. */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void theTvStreamsPaneSwitchesPages() throws Exception {
        // The description page is offered while the remote config has the paid functions on
        AppStartTest.server.setPaidFunctionsAvailable(true);
        // The finally below turns the paid flag back off and sets alice back online, whatever
        // happens in between.
        try {
            AppStartTest.signIn();
            MainTvActivity activity = TvAppStartTest.startTv();
            View window = activity.getWindow().getDecorView();
            TvAppStartTest.tapCard(window, "Ranked games");
            TvAppStartTest.assertShown(window, "\"Ranked games\"");
            // On TV the pane shows once the stream ends, which reaches only a screen subscribed to the stream's channel
            for (int i = 0; i < 1000 && AppStartTest.server.publish("stream:alice", "{}") == 0; i++) TvAppStartTest.idle();
            // Once a publish on alice's stream channel returns nonzero (the loop above tries up to
            // 1000 rounds), alice goes offline on the server so that her stream ends.
            AppStartTest.server.setOnline("alice", false);
            app.dradavio.DradaVioFragment pane = null;
            com.google.android.material.tabs.TabLayout tabs = null;
            // Waits until the pane fragment has a view and its tab layout is shown with at least
            // two tabs; the assert after it then demands exactly two.
            for (int i = 0; i < 500 && (tabs == null || !tabs.isShown() || tabs.getTabCount() < 2); i++) {
                TvAppStartTest.idle();
                pane = TvAppStartTest.findDeep(activity.getSupportFragmentManager(), app.dradavio.DradaVioFragment.class);
                tabs = pane == null || pane.getView() == null ? null : pane.requireView().findViewById(R.id.tab_layout);
            }
            assertTrue(AppStartTest.viewTree(window, ""), tabs != null && tabs.isShown() && tabs.getTabCount() == 2);
            androidx.viewpager2.widget.ViewPager2 pager = pane.requireView().findViewById(R.id.view_pager);
            // The first page is the channel's description; the records tab shows the records page in its place
            for (int i = 0; i < 500 && !AppStartTest.viewTree(app.pelreza.StreamPaneTest.page(pager), "").contains("\"Schedule: daily at 19:00\""); i++) {
                TvAppStartTest.idle();
            }
            // The description comes first: the schedule line must be there and the record title
            // must not.
            String page = AppStartTest.viewTree(app.pelreza.StreamPaneTest.page(pager), "");
            assertTrue(page, page.contains("\"Schedule: daily at 19:00\"") && !page.contains("\"Yesterday's ranked games\""));
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            // Clicks the second tab's own view, as a user would, rather than selecting the tab on
            // the TabLayout.
            tabs.getTabAt(1).view.performClick();
            for (int i = 0; i < 500 && !AppStartTest.viewTree(app.pelreza.StreamPaneTest.page(pager), "").contains("\"Yesterday's ranked games\""); i++) {
                TvAppStartTest.idle();
            }
            page = AppStartTest.viewTree(app.pelreza.StreamPaneTest.page(pager), "");
            // Both the pager's current item and the shown page's text must have moved to the
            // records page.
            assertTrue(page, pager.getCurrentItem() == 1 && page.contains("\"Yesterday's ranked games\""));
        } finally {
            AppStartTest.server.setOnline("alice", true);
            AppStartTest.server.setPaidFunctionsAvailable(false);
        }
    }

    /** A channel found by the search opens its stream. */
    @Test
    public void aFoundChannelOpensItsStream() throws Exception {
        MainTvActivity activity = TvAppStartTest.startTv();
        SearchTvFragment search = TvAppStartTest.open(activity, SideBarItemType.SEARCH, SearchTvFragment.class);
        // The first EditText in the search screen is the query field; the search runs from setting
        // its text, with no submit key sent.
        android.widget.EditText query = TvAppStartTest.firstOf(search.requireView(), android.widget.EditText.class);
        query.setText("alice");
        View results = search.requireView().findViewById(R.id.search_blog_results);
        // The quoted name matches the result's text exactly, not a longer text that merely
        // contains it.
        TvAppStartTest.assertShown(results, "\"Alice\"");
        TvAppStartTest.tapCard(results, "Alice");
        TvStreamFragment stream = null;
        for (int i = 0; i < 500 && (stream == null || stream.getView() == null); i++) {
            TvAppStartTest.idle();
            stream = TvAppStartTest.findDeep(activity.getSupportFragmentManager(), TvStreamFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(activity.getWindow().getDecorView(), ""), stream);
        // "Ranked games" is alice's stream title, the same card title the other tests tap to open
        // this stream.
        TvAppStartTest.assertShown(stream.requireView(), "\"Ranked games\"");
    }

    /** Signed in, the stream's info block's follow button follows the channel on the server. */
    @Test
    public void theInfoBlocksFollowFollowsTheChannel() throws Exception {
        AppStartTest.signIn();
        try {
            MainTvActivity activity = TvAppStartTest.startTv();
            View window = activity.getWindow().getDecorView();
            TvAppStartTest.tapCard(window, "Ranked games");
            View follow = null;
            // Waits for the follow view to be found and shown, with its inner button enabled; the
            // assert after it checks only that the view is shown.
            for (int i = 0; i < 500 && (follow == null || !follow.isShown() || !follow.findViewById(R.id.button).isEnabled()); i++) {
                TvAppStartTest.idle();
                follow = window.findViewById(R.id.button_follow_online);
            }
            assertTrue(AppStartTest.viewTree(window, ""), follow != null && follow.isShown());
            // Same precondition as the channel-page test: alice must start unfollowed for the
            // later wait to mean anything.
            assertTrue(TvAppStartTest.asTestUser("GET", "blog/alice").contains("\"isSubscribed\":false"));
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            follow.findViewById(R.id.button).performClick();
            String blog = "";
            for (int i = 0; i < 500 && !blog.contains("\"isSubscribed\":true"); i++) {
                TvAppStartTest.idle();
                blog = TvAppStartTest.asTestUser("GET", "blog/alice");
            }
            assertTrue(blog, blog.contains("\"isSubscribed\":true"));
        } finally {
            TvAppStartTest.asTestUser("POST", "blog/alice/unsubscribe");
        }
    }

    /** Signed in, the profile's log out (confirmed) signs the user out: the profile offers the sign-in. */
    @Test
    public void theProfilesLogOutSignsOut() throws Exception {
        AppStartTest.signIn();
        MainTvActivity activity = TvAppStartTest.startTv();
        TvProfileFragment profile = TvAppStartTest.open(activity, SideBarItemType.PROFILE, TvProfileFragment.class);
        View logout = profile.requireView().findViewById(R.id.logout);
        // Waits for the logout view to be shown and to have a click listener, so performClick has
        // something to run.
        for (int i = 0; i < 500 && !(logout.isShown() && logout.hasOnClickListeners()); i++) TvAppStartTest.idle();
        assertTrue(AppStartTest.viewTree(profile.requireView(), ""), logout.isShown());
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        logout.performClick();
        android.app.Dialog prompt = null;
        // getLatestDialog returns the last dialog Robolectric saw, so it is read again each round
        // until the confirmation is there and showing.
        for (int i = 0; i < 500 && (prompt == null || !prompt.isShowing()); i++) {
            TvAppStartTest.idle();
            prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        View yes = prompt.findViewById(R.id.yes);
        for (int i = 0; i < 500 && !(yes.isShown() && yes.hasOnClickListeners()); i++) TvAppStartTest.idle();
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        yes.performClick();
        // After the sign-out, the profile's unauthorized action (the sign-in offer) must become
        // shown.
        View logIn = profile.requireView().findViewById(R.id.unauthorized_action);
        for (int i = 0; i < 500 && !logIn.isShown(); i++) TvAppStartTest.idle();
        assertTrue(AppStartTest.viewTree(profile.requireView(), ""), logIn.isShown());
    }
}
