package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import chat.ui.ChatFragment;
import chat.ui.StreamChatTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.chat.domain.chat.ChatStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import reward.RewardBottomSheetFragment;

/**
 * Channel points in the chat of the stream opened from the main activity, signed in: the balance and the
 * pending bonus the server posts on the user's private stream channel reach the chat (ChatEventExecuteActionCoroutine,
 * started by ChannelPointsEventDelegate on the chat's SubscribeChatEvent), collecting the bonus reaches the server, and
 * a reward of the points shop opens the reward sheet with the server's reward.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPointsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void pointsFromThePrivateChannelReachTheStreamsChat() throws Exception {
        AppStartTest.signIn();
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        OpenStreamTest.waitFor(stream, s -> stream.findViewById(live.vkplay.app.R.id.text_message) != null);
        ChatFragment chat = find(activity.getSupportFragmentManager(), ChatFragment.class);
        // The chat's start loads the balance and the bonus waiting to be collected
        await(() -> state(chat).getPointsState().getChannelPoint() != null && !state(chat).getPointsState().bonuses.isEmpty());

        // A heartbeat earns the watching bonus: the server's new balance comes over the socket into the chat
        int before = state(chat).getPointsState().getChannelPoint().getBalance();
        // The socket may still be joining the private channel: a message sent before that is not heard, and the next heartbeat's is
        for (int round = 0; round < 5 && state(chat).getPointsState().getChannelPoint().getBalance() == before; round++) {
            call("PUT", "blog/alice/public_video_stream/heartbeat/viewer");
            for (int i = 0; i < 30 && state(chat).getPointsState().getChannelPoint().getBalance() == before; i++) idle();
        }
        await(() -> state(chat).getPointsState().getChannelPoint().getBalance() == serverBalance());
        int watched = serverBalance();

        // The chest beside the points counter collects the bonus: the server's balance change shows, the chest hides
        View chest = chat.requireView().findViewById(live.vkplay.app.R.id.chest_button);
        await(() -> chest.isShown() && chest.getWidth() > 0);
        StreamChatTest.tap(chest);
        await(() -> state(chat).getPointsState().bonuses.isEmpty()
                && state(chat).getPointsState().getChannelPoint().getBalance() == serverBalance());
        assertEquals(watched + 50, serverBalance());
        assertTrue(!chest.isShown());
        // The chat's count animation shows the collected bonus
        View counter = chat.requireView().findViewById(live.vkplay.app.R.id.animation_count);
        OpenStreamTest.waitFor(counter, s -> s.contains("\"50\""));
        assertTrue(AppStartTest.viewTree(counter, ""), AppStartTest.viewTree(counter, "").contains("\"50\""));

        // A bet on the channel's prediction: the balance change and the prediction's new bank reach the chat
        call("POST", "channel/alice/prediction/bid?amount=100&decision_id=1");
        await(() -> state(chat).predictionState.prediction != null
                && state(chat).predictionState.prediction.getPointsBank() == 100
                && state(chat).getPointsState().getChannelPoint().getBalance() == watched - 50);
        assertEquals(watched - 50, serverBalance());

        // The server's next bonus to collect, posted on the socket, reaches the chat
        call("GET", "channel/alice/point/pending_bonus/");
        await(() -> !state(chat).getPointsState().bonuses.isEmpty());

        // The points shop lists the server's rewards; a reward opens its sheet
        chat.getViewImpl().dispatch(ChatStore.Event.ChannelPointEvent.OpenShopReward.INSTANCE);
        await(() -> state(chat).getPointsState().rewardsItems.size() == 3);
        chat.getViewImpl().dispatch(new ChatStore.Event.ChannelPointEvent.OpenRewardBottomSheet("601"));
        await(() -> find(activity.getSupportFragmentManager(), RewardBottomSheetFragment.class) != null);
        View sheet = find(activity.getSupportFragmentManager(), RewardBottomSheetFragment.class).requireView();
        String shown = OpenStreamTest.waitFor(sheet, s -> s.contains("\"Say hi\""));
        assertTrue(shown, shown.contains("\"Say hi\"") && shown.contains("\"" + serverBalance() + "\""));
    }

    private static ChatStore.State state(ChatFragment chat) {
        return (ChatStore.State) chat.getViewModel().store.getState();
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String call(String method, String path) throws Exception {
        Request.Builder request = new Request.Builder().url(AppStartTest.server.baseUrl() + path)
                .header("Authorization", "Bearer " + AppStartTest.server.signInTestUser());
        request.method(method, method.equals("GET") ? null : RequestBody.create(new byte[0]));
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    public static int serverBalance() throws Exception {
        return com.google.gson.JsonParser.parseString(call("GET", "channel/alice/point")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("channelPoint").get("balance").getAsInt();
    }

    private static void await(Callable<Boolean> until) throws Exception {
        for (int i = 0; i < 400 && !until.call(); i++) {
            idle();
        }
        assertTrue(until.call());
    }

    private static void idle() throws Exception {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}
