package app.tab.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.category.DashboardCategoryTest;
import live.boosty.presentation.main.OpenStreamTest;
import live.boosty.presentation.main.TabletStartTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;
import subscription.listing.SubscriptionListingFragment;

/** The tab bar's Subscriptions and Profile tabs, tapped in the started main activity. */
@RunWith(RobolectricTestRunner.class)
public class TabBarTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void signedOutTheTabsOfferTheSignIn() throws Exception {
        MainActivity activity = start();

        String subscriptions = tap(activity, "Subscriptions", "\"You are not logged in\"");
        assertTrue(subscriptions, subscriptions.contains("\"Log in to follow channels and chat\""));
        assertTrue(subscriptions, subscriptions.contains("\"Log in\""));
        // The profile's version line shows once its screen is there
        String profile = tap(activity, "Profile", "\"Version 1.0\"");
        assertTrue(profile, profile.contains("\"You are not logged in\""));
        assertTrue(profile, profile.contains("\"Log in\""));
        assertTrue(profile, profile.contains("hidden \"Log out\""));
    }

    @Test
    public void signedInTheProfileTabShowsTheUser() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = start();

        String profile = tap(activity, "Profile", "\"Tester\"");
        assertTrue(profile, profile.contains("\"ID 1\""));
        assertTrue(profile, profile.contains("\"Log out\"") && !profile.contains("hidden \"Log out\""));
    }

    /** Signed in, the followed channels' call carries the saved token: the followed live channel (Bob) shows. */
    @Test
    public void signedInTheSubscriptionsTabShowsTheFollowedLiveChannel() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = start();

        // The dashboard has a "Recommended" row of its own: wait for the subscriptions' "Live" heading first.
        tap(activity, "Subscriptions", "\"Live\"");
        String shown = waitFor(activity, "\"Recommended\"");
        String live = shown.substring(shown.indexOf("\"Live\""), shown.indexOf("\"Recommended\""));
        assertTrue(shown, live.contains("\"Bob\""));
        // Its "Show all" lists the followed channels, where a tap on Bob's card opens his stream
        DashboardCategoryTest.click(activity, TabletStartTest.showAll(activity, "Live"));
        DashboardCategoryTest.await(activity, tree -> TabletStartTest.listed(activity, SubscriptionListingFragment.class, "Bob"));
        DashboardCategoryTest.click(activity, find(TabletStartTest.visible(activity.getSupportFragmentManager(), SubscriptionListingFragment.class).requireView(), "Bob"));
        String stream = OpenStreamTest.waitFor(activity.findViewById(R.id.stream_container), s -> s.contains("\"Evening talk\""));
        assertTrue(stream, stream.contains("\"Evening talk\""));
    }

    /** Starts the main activity as AppStartTest does and waits for the tab bar. */
    public static MainActivity start() throws Exception {
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(activity, "\"Profile\"");
        return activity;
    }

    /** Taps the tab showing [tab] (past the app-wide click debounce) and returns the view tree once it shows [text]. */
    public static String tap(MainActivity activity, String tab, String text) throws Exception {
        View view = find(activity.getWindow().getDecorView(), tab);
        while (((View) view.getParent()).getId() != R.id.content) {
            view = (View) view.getParent();
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        return waitFor(activity, text);
    }

    public static String waitFor(MainActivity activity, String text) throws Exception {
        String shown = "";
        for (int i = 0; i < 300 && !shown.contains(text); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shown = AppStartTest.viewTree(activity.getWindow().getDecorView(), "");
        }
        return shown;
    }

    /** The text view showing [text] in the tree under [view]. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
