/*
 * Starts the whole app under Robolectric against the shared test server, opens the vote sheet
 * through the app's router and taps through the review sheets. Each step waits with waitUntil,
 * polling the main looper until the next fragment, its view and its listeners exist, because
 * fragments attach and listeners are set only after queued main-thread work runs. Outcomes are
 * read from the snackbar fragment's text through OpenStreamTest.waitFor, and on the negative path
 * also from the reviews the server recorded.
 */
package app.detailreview2;

import static chat.ui.StreamChatTest.find;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.FragmentManager;
import app.di.PushSnackbarDialogFragment;
import app.di4.AppComponent;
import app.transition.FlowBinder;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import vote.VoteBottomSheetFragment;

/**
 * Rating the app on the phone: the vote sheet (the route the category screen offers, on the app's router) → "Yes" opens the
 * positive review sheet; sending the grade asks Play for the review flow, which fails here (ReviewException -1,
 * PLAY_STORE_NOT_FOUND, under Robolectric), and the failure reaches the store, which shows "Not sent".
 */
@RunWith(RobolectricTestRunner.class)
public class DetailReviewFromAppTest {

    /**
     * The server is started once for the class and shared by both tests; AppStartTest holds it,
     * which is why the negative test reads AppStartTest.server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aFailedPlayReviewRequestShowsNotSent() throws Exception {
        FragmentManager fragments = voteSheet();
        tap(find(fragments, VoteBottomSheetFragment.class).requireView().findViewById(R.id.positive_button));

        // Polls until the review sheet is added, has a view, and a clickable view exists under the
        // send button; clickable returns null until a listener is set, so this also waits for the
        // wiring.
        waitUntil(() -> find(fragments, DetailReviewBottomSheet.class) != null
                && find(fragments, DetailReviewBottomSheet.class).getView() != null
                && clickable(find(fragments, DetailReviewBottomSheet.class).requireView().findViewById(R.id.send_grade_button)) != null);
        // The tap goes to the listener-holding view found inside the send button, not to the
        // button's outer view.
        tap(clickable(find(fragments, DetailReviewBottomSheet.class).requireView().findViewById(R.id.send_grade_button)));

        waitUntil(() -> find(fragments, PushSnackbarDialogFragment.class) != null
                && find(fragments, PushSnackbarDialogFragment.class).getView() != null);
        View snackbar = find(fragments, PushSnackbarDialogFragment.class).requireView();
        // The quotes are part of the match, so the text must appear as a quoted string in what
        // waitFor returns.
        String shown = OpenStreamTest.waitFor(snackbar, s -> s.contains("\"Not sent\""));
        // shown doubles as the assertion message, so a failure prints what the snackbar held.
        assertTrue(shown, shown.contains("\"Not sent\""));
    }

    /** "No" opens the negative review sheet; the typed review, sent, reaches the stand-in server and the sheet says "Sent". */
    @Test
    public void aNegativeVoteSendsTheTypedReviewToTheServer() throws Exception {
        FragmentManager fragments = voteSheet();
        tap(find(fragments, VoteBottomSheetFragment.class).requireView().findViewById(R.id.negative_button));

        waitUntil(() -> find(fragments, DetailReviewBottomSheet.class) != null
                && find(fragments, DetailReviewBottomSheet.class).getView() != null
                && find(fragments, DetailReviewBottomSheet.class).requireView().findViewById(R.id.user_review_edit_text) != null);
        View sheet = find(fragments, DetailReviewBottomSheet.class).requireView();
        ((EditText) sheet.findViewById(R.id.user_review_edit_text)).setText("The chat lags");
        waitUntil(() -> sheet.findViewById(R.id.send_review_button).findViewById(R.id.button).isEnabled()
                && clickable(sheet.findViewById(R.id.send_review_button)) != null);
        tap(clickable(sheet.findViewById(R.id.send_review_button)));

        // The review must reach the server first; only then is the snackbar checked.
        waitUntil(() -> AppStartTest.server.reviews().contains("The chat lags"));
        waitUntil(() -> find(fragments, PushSnackbarDialogFragment.class) != null
                && find(fragments, PushSnackbarDialogFragment.class).getView() != null);
        View snackbar = find(fragments, PushSnackbarDialogFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(snackbar, s -> s.contains("\"Sent\""));
        assertTrue(shown, shown.contains("\"Sent\""));
    }

    /** Starts the app and opens the vote sheet on the app's router, as the category screen's route does; waits for its buttons. */
    private static FragmentManager voteSheet() throws Exception {
        // Blocks until the started activity's shown text contains the quoted name, so the first
        // screen has loaded before navigation begins.
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        FragmentManager fragments = activity.getSupportFragmentManager();
        // The app's generated component supplies the same router and review screen factory the
        // running app uses.
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        FlowBinder.navigate(component.router.get(), component.reviewScreenFactoryProvider.get().voteSheet());
        // Waits for listeners on both vote buttons, since a tap before a listener is set does
        // nothing.
        waitUntil(() -> find(fragments, VoteBottomSheetFragment.class) != null
                && find(fragments, VoteBottomSheetFragment.class).getView() != null
                && find(fragments, VoteBottomSheetFragment.class).requireView().findViewById(R.id.positive_button).hasOnClickListeners()
                && find(fragments, VoteBottomSheetFragment.class).requireView().findViewById(R.id.negative_button).hasOnClickListeners());
        return fragments;
    }

    /** The view under [view] that takes clicks (the action button's inner button). */
    private static View clickable(View view) {
        // Depth-first search: returns the view itself when it has a listener, else the first child
        // subtree in child order that holds one; null for null input or when nothing below has a
        // listener.
        if (view == null || view.hasOnClickListeners()) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a plain View with no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(View view) {
        // Idles the main looper for up to one second of queued work first, so pending UI updates
        // are done before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Zeroing the shared click time before each tap lets taps that follow each other closely,
        // as in these tests, all be handled.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        view.performClick();
    }

    private static void waitUntil(BooleanSupplier until) throws Exception {
        // Up to 300 rounds, each running 100 ms of main-looper work and sleeping 50 ms of real
        // time for background threads, about 15 seconds of sleep in all.
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Checks once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(until.getAsBoolean());
    }
}
