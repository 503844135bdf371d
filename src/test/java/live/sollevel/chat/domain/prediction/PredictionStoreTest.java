package live.sollevel.chat.domain.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.api.PredictionApi;
import app.chat.prediction.PredictionEffectHandler;
import app.chat.prediction.PredictionEventEffect;
import app.provider.PredictionEventBus;
import binding.PredictionPanelBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.responce.Response;
import live.vkplay.app.R;
import live.sollevel.models.domain.points.PredictionResponse;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import prediction.PredictionViewHolder;
import result.Result;
import standin.server.StandInServer;
import status.PredictionStatus;

/**
 * Viewing a prediction and choosing a decision to bet on: "alice"'s open prediction fetched with the
 * app's PredictionApi from the stand-in server and mapped as the chat maps it, shown by the prediction store built
 * as its component builds it, with its executor and delegates and the prediction event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionStoreTest {

    private StandInServer server;
    /**
     * The same instance is given to the store's PredictionEventEffect and used by emit, which is
     * how updates posted in tests reach the store.
     */
    private final PredictionEventBus bus = new PredictionEventBus();
    /**
     * Receives every label from the moment create subscribes, including the StartTimer the store
     * emits without any test action.
     */
    private final LinkedBlockingQueue<PredictionStore.Effect> effects = new LinkedBlockingQueue<>();
    private PredictionStore store;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        PredictionApi api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build()
                .create(PredictionApi.class);
        // runBlocking runs the suspend fetch on this thread and returns its value; the lambda
        // receives the scope and the continuation the suspend call needs.
        Result<?, ?> result = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.fetchPrediction("alice", c));
        @SuppressWarnings("unchecked")
        PredictionResponse response = ((Response<PredictionResponse>) ((Result.Success<?>) result).value).getData();
        PredictionStore.Prediction prediction = PredictionMapper.toPrediction(response.getPredictionDto(), null,
                server.testUserId());
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
        // The icon URL, 500 points and the blog "alice" passed here reappear unchanged in the
        // EnterBetArgs expected by the first test.
        store = create(new PredictionArgs("media/points.png", 500, "alice", false, prediction));
    }

    @After
    public void tearDown() {
        // The store is disposed before the main-thread check is restored and the server is
        // stopped.
        store.dispose();
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void theOpenPredictionIsShownWithItsTimerAndADecisionOpensTheBetSheet() throws Exception {
        PredictionStore.State state = store.getState();
        assertEquals("Will Alice win the next game?", state.getPrediction().getTitle());
        assertEquals(PredictionStatus.TWO_DECISIONS, state.getState());
        assertEquals("Yes", state.getDecisionsStateList().get(0).getDecision().getName());
        assertTrue(state.getDecisionsStateList().get(1).getCanVote());
        // The timer effect is compared as a whole value, so both the duration of 600 and the
        // second number taken from the fetched prediction must match.
        assertEquals(new PredictionStore.Effect.StartTimer(600, 1765690500), effects.poll(5, TimeUnit.SECONDS));

        PredictionStore.Decision no = state.getDecisionsStateList().get(1).getDecision();
        // Choosing decision index 1, which the panel test shows as "No", should produce an
        // OpenBottomSheetEnterBet label carrying the icon, points and blog from the arguments,
        // plus that decision.
        store.accept(new PredictionStore.Action.OpenBottomSheetBet(no));

        assertEquals(new PredictionStore.Effect.OpenBottomSheetEnterBet(new EnterBetArgs("media/points.png", 500, "alice", no)),
                effects.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void busUpdatesForThisChannelReachTheStateAndOthersAreIgnored() throws Exception {
        // The state is read right after emit with no wait; the test relies on the unconfined
        // dispatchers to apply the update before emit returns.
        emit(new PredictionUpdate.UpdatePointsCountUpdate(450, "alice"));
        assertEquals(450, store.getState().getPointsCount());

        // The update for blog "bob" does not match the store's blog "alice", so the count stays at
        // 450.
        emit(new PredictionUpdate.UpdatePointsCountUpdate(7, "bob"));
        assertEquals(450, store.getState().getPointsCount());
    }

    @Test
    public void anUpdateWithANewDurationRestartsTheTimer() throws Exception {
        // The initial StartTimer is drained first, so the next poll sees only the restart.
        assertEquals(new PredictionStore.Effect.StartTimer(600, 1765690500), effects.poll(5, TimeUnit.SECONDS));
        PredictionStore.Prediction p = store.getState().getPrediction();
        // copy keeps every field but the third, which is set to 900; the restarted timer reports
        // that 900 as its first value, and its second value is unchanged.
        emit(new PredictionUpdate.UpdatePredictionUpdate(p.copy(p.getState(), p.getId(), 900, p.getTitle(),
                p.getPointsBank(), p.getDecisionsList(), p.getCreatedAt()), "alice"));

        assertEquals(new PredictionStore.Effect.StartTimer(900, 1765690500), effects.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void expandingOneDecisionCollapsesTheOthers() {
        // Decisions are addressed by their id, not by their list index.
        int yes = store.getState().getDecisionsStateList().get(0).getDecision().getId();
        // The same action sent twice toggles: the first expands yes and leaves no collapsed, and
        // the second collapses yes again.
        store.accept(new PredictionStore.Action.ChangeExpanded(yes));
        assertTrue(store.getState().getDecisionsStateList().get(0).isExpanded());
        assertFalse(store.getState().getDecisionsStateList().get(1).isExpanded());

        store.accept(new PredictionStore.Action.ChangeExpanded(yes));
        assertFalse(store.getState().getDecisionsStateList().get(0).isExpanded());
    }

    @Test
    public void backFromMoreDetailsCollapsesTheDecisionsAndKeepsThemOpenToBids() {
        int yes = store.getState().getDecisionsStateList().get(0).getDecision().getId();
        store.accept(new PredictionStore.Action.ChangeExpanded(yes));

        // After yes has been expanded, going back leaves every decision collapsed and still
        // votable, the canVote value create gives a non-owner viewing an open prediction.
        store.accept(PredictionStore.Action.MoreDetailsBackAction.INSTANCE);

        for (PredictionStore.DecisionState decision : store.getState().getDecisionsStateList()) {
            assertFalse(decision.isExpanded());
            assertTrue(decision.getCanVote());
        }
    }

    @Test
    public void thePanelShowsTheStoresPredictionTitleAndItsTwoDecisions() {
        // Inflating the layout needs a themed context; the application context is wrapped in
        // AppTheme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        PredictionPanelBinding binding = PredictionPanelBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_prediction, null));
        // The view holder gets the binding through a supplier and renders a state snapshot
        // directly, without subscribing to the store.
        new PredictionViewHolder(() -> binding).render(store.getState());

        assertEquals("Will Alice win the next game?", binding.descriptionView.getText().toString());
        assertEquals("Yes", binding.firstDecision.getTitle().getText().toString());
        assertEquals("No", binding.secondDecision.getTitle().getText().toString());
    }

    /** As PredictionComponent builds the store from its arguments. */
    private PredictionStore create(PredictionArgs args) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        PredictionStoreComponent component = new PredictionStoreComponent(storeFactory, new SavedStateKeeperImpl(), args,
                UnconfinedDispatchers.INSTANCE, Set.of(new PredictionEventEffect(bus)), Set.of(new PredictionEffectHandler()));
        PredictionStore.Prediction prediction = args.getPrediction();
        PredictionStatus status = PredictionStatusResolver.resolveStatus(prediction);
        // A decision is votable only when the status is MORE_DECISIONS or TWO_DECISIONS and the
        // viewer is not the owner; for example, TWO_DECISIONS with owner false gives canVote true.
        // Every decision starts collapsed.
        boolean open = status == PredictionStatus.MORE_DECISIONS || status == PredictionStatus.TWO_DECISIONS;
        List<PredictionStore.DecisionState> decisions = new ArrayList<>();
        for (PredictionStore.Decision decision : prediction.getDecisionsList()) {
            decisions.add(new PredictionStore.DecisionState(decision, false, open && !args.isOwner(), args.getPointsIconUrl()));
        }
        PredictionStore.State state = new PredictionStore.State(args.getPointsIconUrl(), args.getPointsCount(),
                args.isOwner(), args.getBlogUrl(), prediction, status, decisions);
        // The false argument turns off MVIKotlin's automatic init, so the labels observer can be
        // attached first. The bootstrapper queues the Close and Dismiss signals for when init
        // runs.
        Store<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> store = storeFactory.create(
                "PredictionStore", false, state,
                new SimpleBootstrapper<>(PredictionStore.Signal.Close.INSTANCE, PredictionStore.Signal.Dismiss.INSTANCE),
                () -> component.executor, new PredictionReducer());
        PredictionStore wrapper = new PredictionStoreImpl(store, component);
        wrapper.labels(new Observer<PredictionStore.Effect>() {
            @Override
            public void onNext(PredictionStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        // init runs the bootstrapper only now, after labels has subscribed, so labels emitted at
        // start still reach the queue.
        wrapper.init();
        return wrapper;
    }

    private void emit(PredictionUpdate update) throws InterruptedException {
        // Publishes one update on the shared bus and blocks the test thread until the suspend emit
        // returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> bus.emitPrediction(update, c));
    }

}
