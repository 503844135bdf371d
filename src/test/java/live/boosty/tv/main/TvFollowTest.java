/*
 * Checks, under Robolectric and against the server AppStartTest starts once for the class, two
 * things on TV. The channel page's follow button subscribes the signed-in test user, and the
 * stream screen's menu button closes that screen. Each test starts the TV activity through the
 * shared TvAppStartTest object. It then calls TvAppStartTest.idle() for a bounded number of rounds
 * until a view, fragment or server reply matches, and fails with the view tree's text as its
 * message.
 */
package live.boosty.tv.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.stream.player.TvStreamFragment;
import live.boosty.AppStartTest;
import live.vkplay.app.R;

/** The TV channel page's follow, started from the TV activity as TvAppStartTest does. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.navigation2")
public class TvFollowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    private final TvAppStartTest tv = new TvAppStartTest();

    @After
    public void backToThePhone() {
        tv.backToThePhone();
    }

    /** Signed in, the channel page's follow button makes the test account follow the channel on the server. */
    @Test
    @Config(qualifiers = "w960dp-h540dp")
    public void theTvChannelPagesFollowButtonFollowsTheChannel() throws Exception {
        AppStartTest.signIn();
        try {
            live.vkplay.channel.presentation.ChannelFragment channel = TvAppStartTest.openAlicesChannelPage(tv.startTv());
            android.view.View follow = channel.requireView().findViewById(R.id.button_follow_offline);
            android.view.View button = follow.findViewById(R.id.button);
            // Until the channel is loaded the button is disabled and not clickable (a remote's tap does nothing)
            for (int i = 0; i < 500 && !(follow.isShown() && follow.isClickable() && button.isEnabled()); i++) TvAppStartTest.idle();
            assertTrue(AppStartTest.viewTree(channel.requireView(), ""), follow.isShown() && follow.isClickable() && button.isEnabled());
            // The server must report alice's blog as unfollowed first, or the later wait for
            // "isSubscribed":true could pass without the click doing anything.
            assertTrue(TvAppStartTest.asTestUser("GET", "blog/alice").contains("\"isSubscribed\":false"));
            // Zeroes the static lastClickTime before the click, as every click in these tests
            // does, so no earlier click's time is left in it.
            app.ui.ViewExtensionsKt.lastClickTime = 0;
            button.performClick();
            // Starts empty so the loop's first check fails and the blog is fetched at least once
            // after the click.
            String blog = "";
            for (int i = 0; i < 500 && !blog.contains("\"isSubscribed\":true"); i++) {
                TvAppStartTest.idle();
                blog = TvAppStartTest.asTestUser("GET", "blog/alice");
            }
            assertTrue(blog, blog.contains("\"isSubscribed\":true"));
        } finally {
            // Runs even when an assertion fails, so the test user's follow of alice never outlives
            // this test on the class-wide server.
            TvAppStartTest.asTestUser("POST", "blog/alice/unsubscribe");
        }
    }

    /** The TV stream screen's menu button goes back: the stream screen closes. */
    @Test
    public void theTvStreamsMenuButtonClosesTheStreamScreen() throws Exception {
        MainTvActivity activity = tv.startTv();
        android.view.View window = activity.getWindow().getDecorView();
        TvAppStartTest.tapCard(window, "Ranked games");
        android.view.View menu = TvAppStartTest.clickable(window, R.id.sidebar_menu_button);
        // Confirms the stream fragment exists before the click, so its later absence is due to the
        // menu button.
        assertNotNull(TvAppStartTest.findDeep(activity.getSupportFragmentManager(), TvStreamFragment.class));
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        menu.performClick();
        // Polls up to 500 rounds until findDeep no longer finds a TvStreamFragment anywhere in the
        // fragment tree.
        for (int i = 0; i < 500 && TvAppStartTest.findDeep(activity.getSupportFragmentManager(), TvStreamFragment.class) != null; i++) {
            TvAppStartTest.idle();
        }
        assertNull(AppStartTest.viewTree(window, ""), TvAppStartTest.findDeep(activity.getSupportFragmentManager(), TvStreamFragment.class));
    }
}
