package chat.ui;

import static chat.ui.StreamChatTest.find;
import static chat.ui.StreamChatTest.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import reward.RewardBottomSheetFragment;

/**
 * Channel points on the phone, signed in: the stream chat's points counter shows the channel's balance from the server; a tap
 * opens the rewards shop with the server's rewards (PointsViewImplDelegate's grid), a reward opens its sheet, and the
 * shop's close icon hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPointsViewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void thePointsCounterShowsTheBalanceAndOpensTheRewardsShop() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        // The chat (and its view) may be made anew while the stream page settles: take it once its counter shows the balance
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(R.id.points_counter) != null
                && AppStartTest.viewTree(stream.findViewById(R.id.points_counter), "").contains("\"500\""));
        View chat = find(activity.getSupportFragmentManager(), ChatFragment.class).requireView();
        View counter = chat.findViewById(R.id.points_counter);
        String shown = OpenStreamTest.waitFor(counter, s -> s.contains("\"500\"") && counter.isShown());
        assertTrue(shown, shown.contains("\"500\"") && counter.isShown());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        counter.performClick();
        View shop = chat.findViewById(R.id.shop_rewards);
        shown = OpenStreamTest.waitFor(shop, s -> s.contains("\"Say hi\"") && s.contains("\"Pick a song\""));
        assertTrue(shown, shop.isShown() && shown.contains("\"Say hi\"") && shown.contains("\"Pick a song\""));

        View reward = OpenStreamTest.find(shop, "Say hi");
        while (!reward.hasOnClickListeners()) {
            reward = (View) reward.getParent();
        }
        reward.performClick();
        waitUntil(() -> find(activity.getSupportFragmentManager(), RewardBottomSheetFragment.class) != null);
        View sheet = find(activity.getSupportFragmentManager(), RewardBottomSheetFragment.class).requireView();
        shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Say hi\""));
        assertTrue(shown, shown.contains("\"Say hi\""));

        // The shop's close icon hides it
        assertTrue(shop.isShown());
        chat.findViewById(R.id.shop_close_icon).performClick();
        waitUntil(() -> !shop.isShown());
    }
}
