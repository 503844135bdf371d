/*
 * Enables paid functions on the AppStartTest server and sets its review flag for the test user. It
 * then signs in, backdates the stored install time, and cycles the main activity so it has come to
 * the foreground three times. Next it opens the dashboard's category card and waits until the
 * category screen is resumed. Last it polls the activity's fragments for the vote sheet: the
 * positive test waits up to 300 rounds for it, and the negative test idles a fixed 40 rounds and
 * expects none.
 */
package live.boosty.presentation.category;

import static chat.ui.StreamChatTest.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;
import app.di4.AppComponent;
import dashboard5.DashboardFragment;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import vote.VoteBottomSheetFragment;

/**
 * Rating the app, offered by the app itself: a signed-in user the server marks ready to review (user/current's
 * isReadyToMakeReview), who has opened the app three times (counted by the app's own activity callbacks) and installed
 * it long enough ago, gets the vote sheet when a category opened from the dashboard starts; a user who is not ready gets
 * none.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
        // This setting holds for every test in the class, since the server lives for the whole
        // class.
        AppStartTest.server.setPaidFunctionsAvailable(true);
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aUserReadyToReviewIsOfferedTheVoteSheetOnTheCategoryScreen() throws Exception {
        // The flag is set before the app is signed in and started.
        AppStartTest.server.setReadyToMakeReview(AppStartTest.server.testUserId(), true);
        MainActivity activity = openCategoryAfterThreeOpens();
        // The loop stops as soon as the sheet is found, and the assertion after it covers a
        // timeout.
        for (int i = 0; i < 300 && find(activity.getSupportFragmentManager(), VoteBottomSheetFragment.class) == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNotNull(find(activity.getSupportFragmentManager(), VoteBottomSheetFragment.class));
    }

    @Test
    public void aUserNotReadyToReviewIsNotOfferedTheVoteSheet() throws Exception {
        AppStartTest.server.setReadyToMakeReview(AppStartTest.server.testUserId(), false);
        MainActivity activity = openCategoryAfterThreeOpens();

        // An absence cannot be awaited, so the test gives a fixed 40 rounds (4 s of looper time
        // and 2 s of real sleep) for a sheet that might appear.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNull(find(activity.getSupportFragmentManager(), VoteBottomSheetFragment.class));
    }

    /** Signs in, installs the app four days back, starts the main activity three times and opens "Strategy games". */
    private static MainActivity openCategoryAfterThreeOpens() throws Exception {
        AppStartTest.signIn();
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        // 4 × 24 × 3,600,000 = 345,600,000 ms, so the stored install time is four days back;
        // commit() writes it before the activity starts.
        component.sharedPreferencesProvider.get().edit()
                .putLong("install_date_time", System.currentTimeMillis() - 4 * 24 * 3_600_000L).commit();
        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() gives the first start, and each of these two pause, stop, start, resume cycles
        // adds one more, making three.
        controller.pause().stop().start().resume();
        controller.pause().stop().start().resume();
        MainActivity activity = controller.get();
        // Each round either finds a shown card or scrolls the dashboard's first list 100 px
        // further and lets the looper run.
        waitUntil(() -> {
            View card = categoryCard(activity.getWindow().getDecorView());
            if (card == null && find(activity.getSupportFragmentManager(), DashboardFragment.class) != null) {
                // Signed in, the categories block stands below the window's fold: scroll the dashboard down to it.
                RecyclerView blocks = firstList(find(activity.getSupportFragmentManager(), DashboardFragment.class).getView());
                if (blocks != null) {
                    blocks.scrollBy(0, 100);
                }
            }
            return card != null;
        });
        DashboardCategoryTest.click(activity, categoryCard(activity.getWindow().getDecorView()));
        // The wait needs the fragment resumed and not only added, because the sheet is expected
        // once the category screen starts.
        waitUntil(() -> find(activity.getSupportFragmentManager(), CategoryFragment.class) != null
                && find(activity.getSupportFragmentManager(), CategoryFragment.class).isResumed());
        return activity;
    }

    /** The dashboard's "Strategy games" category card (stream and record cards name the category beside their channel). */
    private static View categoryCard(View view) {
        if (view instanceof TextView && "Strategy games".contentEquals(((TextView) view).getText())) {
            // The climb ends at null when the parent is not a View, for example at the window
            // root.
            View card = view;
            while (card != null && !card.isClickable()) {
                card = card.getParent() instanceof View ? (View) card.getParent() : null;
            }
            String shown = card == null ? "" : AppStartTest.viewTree(card, "");
            // A card whose subtree also shows a channel name or a stream title is a stream or
            // record card and is rejected. isShown() rejects a card that is still off screen,
            // which keeps the scroll going.
            return card != null && card.isShown() && !shown.contains("\"Alice\"") && !shown.contains("\"Ranked games\"") ? card : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = categoryCard(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first, returning the first RecyclerView found under the view, or null.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The loop exits early on success; the final assertion evaluates the condition once more, so a
     * timeout fails here.
     */
    private static void waitUntil(BooleanSupplier until) throws Exception {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(until.getAsBoolean());
    }
}
