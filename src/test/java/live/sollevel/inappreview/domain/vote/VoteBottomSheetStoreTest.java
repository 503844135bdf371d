/*
 * Builds the vote-sheet store from its holder, with VoteBottomSheetExecutorImpl in both delegate
 * sets and a recording ReviewStateStore. The bootstrapper sends Dismiss at creation, and with
 * autoInit true that records one request before any test code runs. Both tests therefore start
 * from a single "request" entry. The reducer hands back the state unchanged, so the tests check
 * only labels and ReviewStateStore calls.
 */
package live.sollevel.inappreview.domain.vote;

import static org.junit.Assert.assertEquals;

import com.arkivanov.mvikotlin.core.rx.ObserverKt;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.DefaultConfigProvider;
import kotlin.Unit;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import review2.ReviewStateStore;

/** Rating the app: the vote sheet's store, built as its DI component builds it. */
@RunWith(RobolectricTestRunner.class)
public class VoteBottomSheetStoreTest {

    /**
     * Names of ReviewStateStore calls in order; it starts empty for each test because JUnit makes
     * a new instance per test method.
     */
    private final List<String> reviewState = new ArrayList<>();
    private final List<VoteBottomSheetStore.Effect> effects = new ArrayList<>();
    private VoteBottomSheetStoreWrapper store;

    @Before
    public void setUp() {
        ReviewStateStore reviews = new ReviewStateStore() {
            @Override public void incrementOpenCount() { reviewState.add("open"); }
            @Override public void markReviewSubmitted() { reviewState.add("submitted"); }
            @Override public void recordInstallDateIfAbsent() { reviewState.add("install"); }
            @Override public void recordReviewRequest() { reviewState.add("request"); }
        };
        VoteBottomSheetExecutorImpl delegate = new VoteBottomSheetExecutorImpl(reviews);
        StoreFactory storeFactory = new DefaultStoreFactory();
        VoteBottomSheetStoreHolder holder = new VoteBottomSheetStoreHolder(DefaultConfigProvider.INSTANCE,
                new SavedStateKeeperImpl(), storeFactory, ImmutableSet.of(delegate), ImmutableSet.of(delegate));
        store = new VoteBottomSheetStoreWrapper(storeFactory.create("VoteBottomSheetStore", true,
                VoteBottomSheetStore.State.INSTANCE, new SimpleBootstrapper<>(VoteBottomSheetStore.Action.Dismiss.INSTANCE),
                () -> holder.executor, (state, message) -> state), holder);
        store.labels(ObserverKt.observer(() -> Unit.INSTANCE, effect -> {
            effects.add((VoteBottomSheetStore.Effect) effect);
            return Unit.INSTANCE;
        }));
    }

    @Test
    public void openingTheSheetRecordsTheRequestAndEachVoteOpensItsDialog() {
        // The one request comes from the bootstrapped Dismiss action, not from any click.
        assertEquals(List.of("request"), reviewState);

        store.accept(VoteBottomSheetStore.ClickEvent.OpenPositiveDialogClick.INSTANCE);
        // Each vote click maps to its own dialog effect, in click order, and neither touches
        // ReviewStateStore.
        store.accept(VoteBottomSheetStore.ClickEvent.OpenNegativeDialogClick.INSTANCE);

        assertEquals(List.of(VoteBottomSheetStore.Effect.ShowPositiveDialog.INSTANCE,
                VoteBottomSheetStore.Effect.ShowNegativeDialog.INSTANCE), effects);
        assertEquals(List.of("request"), reviewState);
    }

    @Test
    public void backRecordsAnotherRequestAndCloses() {
        // Back calls recordReviewRequest again, giving two entries with the bootstrap's, and emits
        // Close.
        store.accept(VoteBottomSheetStore.ClickEvent.BackClick.INSTANCE);

        assertEquals(List.of("request", "request"), reviewState);
        assertEquals(List.of(VoteBottomSheetStore.Effect.Close.INSTANCE), effects);
    }
}
