/*
 * Checks the enter-bet store's input validation and the bet request. setUp signs a test user in to
 * a StandInServer and builds the app's PredictionApi with that token. It then creates the store
 * from EnterBetArgs holding 500 points and collects its labels into a blocking queue. Tests send
 * BetChanged to validate typed text and SetBet to place a bet, then poll effects for up to ten
 * seconds. tearDown disposes the store, re-enables the main-thread check and stops the server.
 */
package live.vkplay.chat.domain.prediction.enterbet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.commonui.views.ActionState;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.api.PredictionApi;
import app.provider.PredictionEventBus;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetReducer;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreComponent;
import live.sollevel.chat.domain.prediction.enterbet.EnterBetStoreImpl;
import live.vkplay.app.R;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/**
 * Betting points on a prediction: the enter-bet store built as its component builds it, with its
 * delegate and the app's PredictionApi against the stand-in server (the test user holds 500 points on "alice",
 * whose prediction 701 is open).
 */
@RunWith(RobolectricTestRunner.class)
public class EnterBetStoreTest {

    private StandInServer server;
    private EnterBetStore store;
    /**
     * Filled from whatever thread emits a label; a new test instance gives each test an empty
     * queue.
     */
    private final LinkedBlockingQueue<EnterBetStore.Effect> effects = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        PredictionApi api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build()
                .create(PredictionApi.class);
        // The API answers on OkHttp's thread, where the unconfined dispatcher goes on.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
        // The store starts by showing 500 points, the same balance the server holds for the test
        // user.
        store = create(api, new EnterBetArgs("media/points.png", 500, "alice", decision(1)));
        // Subscribed in setUp, before any test sends an intent, so every label reaches the queue.
        store.labels(new Observer<EnterBetStore.Effect>() {
            @Override
            public void onNext(EnterBetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @After
    public void tearDown() {
        store.dispose();
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void aBetWithinTheBalanceIsPlacedAndClosesTheSheet() throws Exception {
        store.accept(new EnterBetStore.Intent.BetChanged("50"));
        // BetChanged only revalidates the input and sends nothing, so the state can be read right
        // away.
        assertEquals(ActionState.AVAILABLE, store.getState().getActionState());

        store.accept(new EnterBetStore.Intent.SetBet("50"));

        // CloseScreen follows the server accepting the bet. The state stays IN_PROGRESS
        // afterwards, so the button remains busy after a success.
        assertEquals(EnterBetStore.Effect.CloseScreen.INSTANCE, effects.poll(10, TimeUnit.SECONDS));
        assertEquals(ActionState.IN_PROGRESS, store.getState().getActionState());
    }

    @Test
    public void aBetOverTheServerBalanceShowsNotEnoughPointsAndCanBeSentAgain() throws Exception {
        // The first 400 fits within the server's 500 and succeeds, leaving 100 there. The store
        // still shows 500, so the second 400 passes the local check and is sent, and the server
        // refuses it.
        store.accept(new EnterBetStore.Intent.SetBet("400"));
        assertEquals(EnterBetStore.Effect.CloseScreen.INSTANCE, effects.poll(10, TimeUnit.SECONDS));

        store.accept(new EnterBetStore.Intent.SetBet("400"));

        assertEquals(new EnterBetStore.Effect.ShowError(new ResourceString.Res(R.string.not_enough_points)),
                effects.poll(10, TimeUnit.SECONDS));
        // The delegate shows the error first and then frees the button, on OkHttp's thread.
        long end = System.currentTimeMillis() + 5000;
        // Polls every 10 ms for up to five seconds until the button becomes available again.
        while (store.getState().getActionState() != ActionState.AVAILABLE && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(ActionState.AVAILABLE, store.getState().getActionState());
    }

    @Test
    public void betsOverTheShownBalanceOrNotNumbersAreNotSent() throws Exception {
        // 501 is one above the 500 shown, so the input is marked incorrect and the button
        // unavailable.
        store.accept(new EnterBetStore.Intent.BetChanged("501"));
        assertEquals(ActionState.NOT_AVAILABLE, store.getState().getActionState());
        assertTrue(store.getState().getInputIsIncorrect());

        // Exactly 500 is accepted, so the upper limit is inclusive.
        store.accept(new EnterBetStore.Intent.BetChanged("500"));
        assertEquals(ActionState.AVAILABLE, store.getState().getActionState());
        assertFalse(store.getState().getInputIsIncorrect());

        // Text that is not a number disables the button and sends no request, so no effect is
        // queued.
        store.accept(new EnterBetStore.Intent.SetBet("5x"));
        assertEquals(ActionState.NOT_AVAILABLE, store.getState().getActionState());
        assertTrue(effects.isEmpty());
    }

    /** As PredictionEnterBetComponent builds the store from its arguments. */
    private static EnterBetStore create(PredictionApi api, EnterBetArgs args) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        EnterBetDelegate delegate = new EnterBetDelegate(new PredictionEventBus(), api);
        EnterBetStoreComponent component = new EnterBetStoreComponent(storeFactory, new SavedStateKeeperImpl(), args,
                UnconfinedDispatchers.INSTANCE, Set.of(delegate), Set.of(delegate));
        // Mirrors the component: the button is available and the input correct only when the
        // points count is at least 10, so with 500 points the store starts AVAILABLE.
        EnterBetStore.State state = new EnterBetStore.State(args.getPointsIconUrl(), args.getPointsCount(),
                args.getBlogUrl(), args.getDecision(),
                args.getPointsCount() >= 10 ? ActionState.AVAILABLE : ActionState.NOT_AVAILABLE, args.getPointsCount() < 10);
        // With autoInit true, the SimpleBootstrapper dispatches Init as soon as the store is
        // created.
        Store<EnterBetStore.Intent, EnterBetStore.State, EnterBetStore.Effect> store = storeFactory.create("EnterBetStore",
                true, state, new SimpleBootstrapper<>(EnterBetStore.Action.Init.INSTANCE), () -> component.executor,
                new EnterBetReducer());
        return new EnterBetStoreImpl(store, component);
    }

    private static PredictionStore.Decision decision(int id) {
        // The helper puts the id into two of the Decision's fields; the rest are zero, false, null
        // or the "Yes" title.
        return new PredictionStore.Decision(0, id, 0, 0, "Yes", id, false, 0f, 0, 0, false, 0, null);
    }

}
