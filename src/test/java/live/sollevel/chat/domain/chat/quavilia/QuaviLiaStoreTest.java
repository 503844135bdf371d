/*
 * Builds QuaviLiaBottomSheetStore through DefaultStoreFactory with QuaviLiaStoreFactory's executor
 * and QuaviLiaReducer, changing only the sheet's argument Type and its delegates. The timer tests
 * share one CountDownTimer kept in SharedPreferences. A restriction timer for "alice" is started
 * three seconds ahead and awaited until active, and then a store is built whose timer delegate
 * reads it. await() pumps Robolectric's main looper and sleeps between checks, so the timer's
 * ticks reach the store's state and labels. The last test calls the reducer directly to show which
 * state field each result changes.
 */
package live.sollevel.chat.domain.chat.quavilia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import android.content.Context;

import app.chat.restriction2.QuaviLiaLimitTimerDelegate;
import app.chat.restriction5.CooldownTimerMessage;
import app.chat.restriction5.RestrictionLimitTimeMessage;
import app.chat.restriction5.RestrictionTimeoutMessage;
import chatlimit.ChatRestrictionReason;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.presentation.args.chat.ChatLimitArgs;
import app.config2.DefaultConfigProvider;
import app.timer2.CountDownTimer;
import app.timer2.SharedPrefsTimerStorage;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import java.time.LocalDateTime;
import java.util.function.BooleanSupplier;
import live.sollevel.models.data.ban.BanInfoDto;
import org.robolectric.RuntimeEnvironment;
import quavilia.QuaviLiaBanTimerDelegate;
import app.subscription.PriceTier;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

/**
 * The chat-restriction sheet: its store built from QuaviLiaStoreFactory, the ban sheet's countdown, and
 * the reducer's rules for the follow flags.
 */
@RunWith(RobolectricTestRunner.class)
public class QuaviLiaStoreTest {

    /**
     * With no delegates and no bootstrapper, the executor alone handles BackClick.
     */
    @Test
    public void backClickDismissesTheSheet() {
        Blog blog = new Blog(2, "alice", false, new BaseUser("2", "Alice"), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The SubscriptionKind type is needed to build the factory. Both delegate sets are empty.
        QuaviLiaStoreFactory factory = new QuaviLiaStoreFactory(storeFactory, new SavedStateKeeperImpl(),
                new QuaviLiaBottomSheetArguments(new QuaviLiaBottomSheetArguments.Type.SubscriptionKind(blog)), Set.of(), Set.of(),
                DefaultConfigProvider.INSTANCE);
        Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> store =
                storeFactory.create("QuaviLiaBottomSheetStore", true,
                        new QuaviLiaBottomSheetStore.State(null, new QuaviLiaBottomSheetStore.State.SubscriptionKind(false, false, false), null),
                        null, () -> factory.executor, new QuaviLiaReducer());
        QuaviLiaBottomSheetStore sheet = new QuaviLiaBottomSheetStoreWrapper(store, factory);
        List<QuaviLiaBottomSheetStore.Effect> effects = new ArrayList<>();
        sheet.labels(new Observer<QuaviLiaBottomSheetStore.Effect>() {
            @Override
            public void onNext(QuaviLiaBottomSheetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });

        sheet.accept(QuaviLiaBottomSheetStore.Action.BackClick.INSTANCE);
        // Runs anything posted to the main looper, so the label has been delivered before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one effect, Dismiss.
        assertEquals(List.of(QuaviLiaBottomSheetStore.Effect.Dismiss.INSTANCE), effects);
    }

    @Test
    public void theBanSheetCountsDownTheBanAndClosesWhenItEnds() throws Exception {
        Blog blog = new Blog(2, "alice", false, new BaseUser("2", "Alice"), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
        // Timer state is kept in the "timers" preferences of the Robolectric application.
        CountDownTimer timer = new CountDownTimer(new SharedPrefsTimerStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences("timers", Context.MODE_PRIVATE)));
        RestrictionTimeoutMessage timeouts = new RestrictionTimeoutMessage(timer, DefaultConfigProvider.INSTANCE);
        // The ban is set to end three seconds from now.
        timeouts.startTimer("alice", LocalDateTime.now().plusSeconds(3));
        // The store is only built once the timer is active, so its delegate finds a running
        // countdown.
        await(() -> timeouts.isTimerActive("alice"));
        QuaviLiaBottomSheetArguments arguments = new QuaviLiaBottomSheetArguments(
                new QuaviLiaBottomSheetArguments.Type.Ban(blog, new BanInfoDto(false, true, false, 3L)));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        QuaviLiaStoreFactory factory = new QuaviLiaStoreFactory(storeFactory, new SavedStateKeeperImpl(), arguments, Set.of(),
                Set.of(new QuaviLiaBanTimerDelegate(timeouts, arguments)), DefaultConfigProvider.INSTANCE);
        Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> store =
                storeFactory.create("QuaviLiaBottomSheetStore", true, new QuaviLiaBottomSheetStore.State(null, null, null),
                        new SimpleBootstrapper<>(QuaviLiaBottomSheetStore.Screen.Dismissed.Back.INSTANCE), () -> factory.executor,
                        new QuaviLiaReducer());
        List<QuaviLiaBottomSheetStore.Effect> effects = new ArrayList<>();
        store.labels(new Observer<QuaviLiaBottomSheetStore.Effect>() {
            @Override
            public void onNext(QuaviLiaBottomSheetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });

        await(() -> store.getState().getTimerTime() != null);
        // The countdown started at three seconds and some time has passed, so the first value seen
        // lies in (0, 3].
        assertTrue(store.getState().getTimerTime() > 0 && store.getState().getTimerTime() <= 3);
        // await allows at least 300 × 20 ms = 6 s, which covers the three-second countdown
        // reaching its end.
        await(() -> effects.contains(QuaviLiaBottomSheetStore.Effect.Dismiss.INSTANCE));
    }

    /**
     * A sheet opened for sending too fast shows the running send-limit countdown and closes when it ends; one opened
     * for the slow mode reads the slow-mode timer, so the send-limit countdown does not reach it.
     */
    @Test
    public void theChatLimitSheetCountsDownTheTimerOfItsReason() throws Exception {
        CountDownTimer timer = new CountDownTimer(new SharedPrefsTimerStorage(
                RuntimeEnvironment.getApplication().getSharedPreferences("timers", Context.MODE_PRIVATE)));
        RestrictionLimitTimeMessage limits = new RestrictionLimitTimeMessage(timer, DefaultConfigProvider.INSTANCE);
        CooldownTimerMessage cooldowns = new CooldownTimerMessage(timer, DefaultConfigProvider.INSTANCE);
        // Only the send-limit timer is started. The slow-mode cooldown for "alice" is never
        // started.
        limits.startTimer("alice", LocalDateTime.now().plusSeconds(3));
        await(() -> limits.isTimerActive("alice"));

        // Built first, with a list nobody reads. It is checked at the end to show that its
        // timerTime stayed null.
        Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> slowmode =
                chatLimitStore(limits, cooldowns, ChatRestrictionReason.SLOWMODE_COOLDOWN, new ArrayList<>());
        List<QuaviLiaBottomSheetStore.Effect> effects = new ArrayList<>();
        Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> store =
                chatLimitStore(limits, cooldowns, ChatRestrictionReason.SEND_TOO_FAST, effects);

        await(() -> store.getState().getTimerTime() != null);
        assertTrue(store.getState().getTimerTime() > 0 && store.getState().getTimerTime() <= 3);
        await(() -> effects.contains(QuaviLiaBottomSheetStore.Effect.Dismiss.INSTANCE));
        // The slow-mode sheet never received a value, although the send-limit timer for the same
        // blog ran to its end.
        assertTrue(slowmode.getState().getTimerTime() == null);
    }

    /**
     * Builds a ChatLimit sheet for "alice" with the given reason. QuaviLiaLimitTimerDelegate gets
     * both timers and the arguments, and the bootstrapper sends Screen.Opened.Shown. Every effect
     * is added to the caller's list.
     */
    private static Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> chatLimitStore(
            RestrictionLimitTimeMessage limits, CooldownTimerMessage cooldowns, ChatRestrictionReason reason,
            List<QuaviLiaBottomSheetStore.Effect> effects) {
        Blog blog = new Blog(2, "alice", false, new BaseUser("2", "Alice"), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
        Stream.ChatSettings settings = new Stream.ChatSettings(true, Stream.ChatSettings.AccessLevel.ANY, null, null, null, 0L, 0L);
        QuaviLiaBottomSheetArguments arguments = new QuaviLiaBottomSheetArguments(
                new QuaviLiaBottomSheetArguments.Type.ChatLimit(blog, new ChatLimitArgs(reason, settings)));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        QuaviLiaStoreFactory factory = new QuaviLiaStoreFactory(storeFactory, new SavedStateKeeperImpl(), arguments, Set.of(),
                Set.of(new QuaviLiaLimitTimerDelegate(limits, cooldowns, arguments)), DefaultConfigProvider.INSTANCE);
        Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> store =
                storeFactory.create("QuaviLiaBottomSheetStore", true, new QuaviLiaBottomSheetStore.State(null, null, null),
                        new SimpleBootstrapper<>(QuaviLiaBottomSheetStore.Screen.Opened.Shown.INSTANCE), () -> factory.executor,
                        new QuaviLiaReducer());
        store.labels(new Observer<QuaviLiaBottomSheetStore.Effect>() {
            @Override
            public void onNext(QuaviLiaBottomSheetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /**
     * Checks the condition before each round and returns at once if it already holds. Each round
     * idles the main looper, then sleeps 20 ms, for at most 300 rounds. The final assertTrue fails
     * the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void eachResultChangesOnlyItsOwnFlag() {
        QuaviLiaReducer reducer = new QuaviLiaReducer();
        // Each of the three SubscriptionKind flags starts distinct from what the results will set.
        // timerTime is 5 and streamPrivate is null, so untouched fields can be recognised.
        QuaviLiaBottomSheetStore.State state =
                new QuaviLiaBottomSheetStore.State(5L, new QuaviLiaBottomSheetStore.State.SubscriptionKind(true, false, true), null);

        // Status2.Update(true) sets only the middle flag: (true, false, true) becomes (true, true,
        // true).
        QuaviLiaBottomSheetStore.State followed = (QuaviLiaBottomSheetStore.State) reducer.reduce(state,
                new QuaviLiaStoreFactory.QuaviLiaResult.Status2.Update(true));
        // Loading(false) clears only the last flag: (true, true, true) becomes (true, true,
        // false).
        QuaviLiaBottomSheetStore.State loaded = (QuaviLiaBottomSheetStore.State) reducer.reduce(followed,
                new QuaviLiaStoreFactory.QuaviLiaResult.Status2.Loading(false));
        // UpdateFeatureToggle(false) clears only the first flag: (true, true, false) becomes
        // (false, true, false).
        QuaviLiaBottomSheetStore.State untoggled = (QuaviLiaBottomSheetStore.State) reducer.reduce(loaded,
                new QuaviLiaStoreFactory.QuaviLiaResult.UpdateFeatureToggle(false));

        assertEquals(new QuaviLiaBottomSheetStore.State.SubscriptionKind(true, true, true), followed.getSubscriptionKind());
        assertEquals(new QuaviLiaBottomSheetStore.State.SubscriptionKind(true, true, false), loaded.getSubscriptionKind());
        assertEquals(new QuaviLiaBottomSheetStore.State.SubscriptionKind(false, true, false), untoggled.getSubscriptionKind());
        // The timer value 5 passes through all three reductions unchanged.
        assertEquals(Long.valueOf(5L), untoggled.getTimerTime());
        assertTrue(untoggled.getStreamPrivate() == null);
    }
}
