package prediction;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.di.PushSnackbarDialogFragment;
import chat.ChatPointsTest;
import chat.prediction.enterbet.EnterBetBottomSheetFragment;
import chat.ui.ChatFragment;
import chat.ui.StreamChatTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;

/**
 * Predictions on the phone, signed in: alice's open prediction shows as a banner over the stream's chat (the banner pager's
 * prediction page); a tap opens the prediction sheet (its title, the two outcomes), an outcome opens the bet sheet, and
 * a bet of points reaches the server (the prediction's bank grows, the user's balance falls); the banner's hide button
 * hides the banners; a bet over the balance is refused with "not enough points".
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionFromChatTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theBannerOpensThePredictionWhoseOutcomeTakesABet() throws Exception {
        View betSheet = openBetSheet();

        // A bet of 100 points reaches the server
        bet(betSheet, "100");
        waitUntil(() -> bank() == 100);
        assertEquals(400, ChatPointsTest.serverBalance());

        // The banner's hide button hides the banners: the pager goes
        StreamChatTest.tap(banner.findViewById(R.id.hide));
        waitUntil(() -> !pager.isShown());
    }

    /** A bet over the balance: the server refuses it, the bet sheet stays and says there are not enough points. */
    @Test
    public void aBetOverTheBalanceShowsNotEnoughPoints() throws Exception {
        long bank = bank();
        int balance = ChatPointsTest.serverBalance();
        View betSheet = openBetSheet();

        bet(betSheet, String.valueOf(balance + 1));
        waitUntil(() -> find(activity.getSupportFragmentManager(), PushSnackbarDialogFragment.class) != null);
        View snackbar = find(activity.getSupportFragmentManager(), PushSnackbarDialogFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(snackbar, s -> s.contains("\"Not enough points\""));
        assertTrue(shown, shown.contains("\"Not enough points\""));
        assertTrue(find(activity.getSupportFragmentManager(), EnterBetBottomSheetFragment.class).isAdded());
        assertEquals(bank, bank());
        assertEquals(balance, ChatPointsTest.serverBalance());
    }

    private MainActivity activity;
    private View pager;
    private View banner;

    /** From the started app: alice's stream, the chat's prediction banner, the sheet, its first outcome ("Yes"). */
    private View openBetSheet() throws Exception {
        AppStartTest.signIn();
        activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> s.contains("Welcome to the stream!"));
        View chat = find(activity.getSupportFragmentManager(), ChatFragment.class).requireView();
        pager = chat.findViewById(R.id.banner_pager);
        String shown = OpenStreamTest.waitFor(pager, s -> s.contains("\"Will Alice win the next game?\"") && pager.isShown());
        assertTrue(shown, pager.isShown() && shown.contains("\"Prediction\""));

        // The pager's prediction page: a touch on its body (away from its buttons) opens the prediction
        banner = pager.findViewById(R.id.message);
        while (!(banner instanceof live.vkplay.chat.presentation.chat.banners.prediction.PredictionView)) {
            banner = (View) banner.getParent();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        long now = android.os.SystemClock.uptimeMillis();
        float x = banner.getWidth() - 2;
        float y = banner.getHeight() - 2;
        banner.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        banner.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> find(activity.getSupportFragmentManager(), PredictionBottomSheet2.class) != null);
        PredictionBottomSheet2 predictionSheet = find(activity.getSupportFragmentManager(), PredictionBottomSheet2.class);
        shown = OpenStreamTest.waitFor(predictionSheet.requireView(), s -> s.contains("\"Will Alice win the next game?\""));
        assertTrue(shown, shown.contains("\"Will Alice win the next game?\"") && shown.contains("\"Yes\"") && shown.contains("\"No\""));

        View vote = predictionSheet.getBinding().firstDecision.getVoteLayout();
        waitUntil(vote::hasOnClickListeners);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        vote.performClick();
        waitUntil(() -> find(activity.getSupportFragmentManager(), EnterBetBottomSheetFragment.class) != null);
        View betSheet = find(activity.getSupportFragmentManager(), EnterBetBottomSheetFragment.class).requireView();
        shown = OpenStreamTest.waitFor(betSheet, s -> s.contains("Yes"));
        assertTrue(shown, shown.contains("Yes"));
        return betSheet;
    }

    private static void bet(View betSheet, String points) throws Exception {
        ((EditText) betSheet.findViewById(R.id.points_count_input)).setText(points);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View setBet = betSheet.findViewById(R.id.set_bet).findViewById(R.id.button);
        waitUntil(setBet::hasOnClickListeners);
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        setBet.performClick();
    }

    private static long bank() {
        try {
            return com.google.gson.JsonParser.parseString(ChatPointsTest.call("GET", "channel/alice/prediction")).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("prediction").get("pointsBank").getAsLong();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
