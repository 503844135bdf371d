/*
 * Builds the reward store in store() and runs it against a local server with the test user signed
 * in. The store starts loading with no reward, and its bootstrapper sends Start, which loads the
 * reward for the given id; each test then waits with await. An observer attached in store()
 * gathers labels, and the tests check which single label Retry yields for the loaded reward, or
 * the error state when none loads.
 */
package live.sollevel.reward.domain.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import app.reward.delegate.RewardDelegate;
import app.timer2.CountDownTimer;
import app.timer2.SharedPrefsTimerStorage;
import kotlin.jvm.functions.Function0;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.vkplay.reward.domain.reward.RewardStore;
import live.vkplay.reward.presentation.reward.RewardArgs;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import reward.RewardStateReducer;
import standin.server.StandInServer;

/**
 * The reward sheet: the reward store as app.di4.RewardComponent builds it, with its RewardDelegate and the
 * app's RewardApi against the stand-in server. The test user holds 500 of Alice's channel points.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardStoreTest {

    private StandInServer server;
    private RewardApi api;
    /**
     * A new list for each test, since JUnit makes a fresh instance of the class per test method.
     */
    private final List<RewardStore.Effect> labels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        // The interceptor asks its lambda for the token on each request; the lambda returns the
        // one captured at sign-in.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build().create(RewardApi.class);
        // MVIKotlin's main-thread assertion is a global switch; tearDown turns it back on so later
        // tests are unaffected.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void aRewardWithoutTextIsActivatedAndTheSheetCloses() throws Exception {
        RewardStoreImpl store = store("601");
        // Waiting for the reward first means Retry acts on a loaded reward, not the initial empty
        // state.
        await(() -> store.getState().getReward() != null);
        assertEquals("Say hi", store.getState().getReward().getName());
        assertFalse(store.getState().isLoading());

        store.accept(RewardStore.Intent2.Retry.INSTANCE);

        await(() -> !labels.isEmpty());
        // Exactly one label: activation neither opened the message screen nor sent anything else.
        assertEquals(List.of(RewardStore.Effect.NavigateBack.INSTANCE), labels);
        store.dispose();
    }

    @Test
    public void aRewardThatNeedsATextOpensTheMessageInsteadOfActivating() throws Exception {
        RewardStoreImpl store = store("602");
        await(() -> store.getState().getReward() != null);

        store.accept(RewardStore.Intent2.Retry.INSTANCE);

        await(() -> !labels.isEmpty());
        // The expected label is built from the state's own reward, so it must carry the reward
        // that was loaded.
        assertEquals(List.of(new RewardStore.Effect.GoToWriteMessage(store.getState().getReward())), labels);
        store.dispose();
    }

    @Test
    public void anUnknownRewardShowsTheError() throws Exception {
        // An id the server does not know, so loading fails.
        RewardStoreImpl store = store("999");

        await(() -> store.getState().isError());
        assertFalse(store.getState().isLoading());
        // Failure clears loading and sets the error, while the reward stays null as it started.
        assertNull(store.getState().getReward());
        store.dispose();
    }

    /** As app.di4.RewardComponent builds it. */
    private RewardStoreImpl store(String rewardId) {
        Context context = RuntimeEnvironment.getApplication();
        RewardArgs args = new RewardArgs("alice", rewardId, new ChannelPointApi.ChannelPoint(500, "", "", "", "stars", false));
        // The timer keeps its state in the timers preferences, which Robolectric resets between
        // tests, so no countdown carries over.
        RewardDelegate delegate = new RewardDelegate(api,
                new CountDownTimer(new SharedPrefsTimerStorage(context.getSharedPreferences("timers", Context.MODE_PRIVATE))));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        SavedStateKeeperImpl stateKeeper = new SavedStateKeeperImpl();
        RewardStoreProvider provider = new RewardStoreProvider(storeFactory, stateKeeper, args, DefaultConfigProvider.INSTANCE,
                ImmutableSet.of(delegate), ImmutableSet.of(delegate));
        // With autoInit true the store starts on creation and sends Start at once; the lambda
        // reads provider.executor only when the store calls it.
        Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect> created = storeFactory.create("RewardStore", true,
                new RewardStore.State(true, null, args, false, 0L), new SimpleBootstrapper<>(RewardStore.Bootstrap.Start.INSTANCE),
                (Function0<RewardExecutorImpl>) () -> provider.executor, new RewardStateReducer());
        RewardStoreImpl store = new RewardStoreImpl(created, provider);
        // Registers the store with the state keeper under the provider's key, with
        // RewardStateSelector choosing what is kept.
        stateKeeper.register(store, provider.stateKey, RewardStateSelector.INSTANCE);
        // Labels published from here on go into labels; the tests cause theirs later with Retry.
        store.labels(new Observer<RewardStore.Effect>() {
            @Override
            public void onNext(RewardStore.Effect label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /**
     * Up to 250 rounds of idling and sleeping 20 ms, about 5 s of sleep; assertTrue then fails
     * without a message if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
