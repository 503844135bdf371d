/*
 * Builds the studio bottom-sheet store around a chosen pair of stream states, the one loaded and
 * the one being edited, and records its effects. The helper store() fixes everything else: a list
 * of two access levels, no bootstrapper, and the processor from StudioBottomSheetDependencies as
 * the executor. Each test sends view events, idles the main looper so they are handled, and checks
 * the published effects in order.
 */
package live.sollevel.studio.domain.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.config2.DefaultConfigProvider;
import kotlin.collections.CollectionsKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.studio.ChangeAccessArgs;
import live.sollevel.models.domain.studio.StudioArgs;
import live.vkplay.models.presentation.alertDialog.content.ConfirmCloseStudioAlertDialogType;

/**
 * The streamer studio sheet: its store, built as StudioBottomSheetComponent builds it, closes at once
 * when nothing was edited, asks before dropping edits, and opens the access levels with the current one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioBottomSheetStoreTest {

    private static final SubscriptionLevelForContent GOLD = new SubscriptionLevelForContent("2", "Gold", 1, false, "e2");

    /**
     * JUnit creates a fresh instance for each test, so this list starts empty in both tests.
     */
    private final List<StudioBottomSheetStore.Effect> effects = new ArrayList<>();

    @Test
    public void closesAtOnceWhenNothingWasEdited() {
        StudioBottomSheetStore.State.StreamState loaded = new StudioBottomSheetStore.State.StreamState(
                CollectionsKt.emptyList(), SubscriptionLevelForContent.Companion.getDEFAULT_LEVEL(), null);
        // The same object is passed as both original and current, so the store sees nothing
        // edited.
        StudioBottomSheetStoreImpl store = store(loaded, loaded);

        // The 5 passed here comes back as the state's cursorPosition.
        store.accept(new StudioBottomSheetStore.ViewEvent.ChangeStreamTitle(5));
        // The expected ChangeAccessEffect carries the store's two-level list and the current
        // stream's level, DEFAULT_LEVEL, as the chosen one.
        store.accept(StudioBottomSheetStore.ViewEvent.ChangeAccessClick.INSTANCE);
        // With no edits, this close click yields CloseEffect directly rather than a confirm
        // dialog.
        store.accept(new StudioBottomSheetStore.ViewEvent.CloseClick(true));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, store.getState().cursorPosition);
        assertEquals(Arrays.asList(
                new StudioBottomSheetStore.Effect.ChangeAccessEffect(new ChangeAccessArgs(Arrays.asList(
                        SubscriptionLevelForContent.Companion.getDEFAULT_LEVEL(), GOLD), true,
                        SubscriptionLevelForContent.Companion.getDEFAULT_LEVEL())),
                StudioBottomSheetStore.Effect.CloseEffect.INSTANCE), effects);
        store.dispose();
    }

    @Test
    public void asksBeforeDroppingEdits() {
        StudioBottomSheetStore.State.StreamState loaded = new StudioBottomSheetStore.State.StreamState(
                CollectionsKt.emptyList(), SubscriptionLevelForContent.Companion.getDEFAULT_LEVEL(), null);
        // Differs from loaded only in its access level, GOLD, which counts as an edit.
        StudioBottomSheetStore.State.StreamState edited = new StudioBottomSheetStore.State.StreamState(
                CollectionsKt.emptyList(), GOLD, null);
        StudioBottomSheetStoreImpl store = store(loaded, edited);

        // The first click, with true, meets the edit and yields ShowConfirmDialog. The second,
        // with false, yields CloseEffect, as the expected list checks.
        store.accept(new StudioBottomSheetStore.ViewEvent.CloseClick(true));
        store.accept(new StudioBottomSheetStore.ViewEvent.CloseClick(false));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(
                new StudioBottomSheetStore.Effect.ShowConfirmDialog(new ConfirmCloseStudioAlertDialogType()),
                StudioBottomSheetStore.Effect.CloseEffect.INSTANCE), effects);
        store.dispose();
    }

    private StudioBottomSheetStoreImpl store(StudioBottomSheetStore.State.StreamState original,
                                             StudioBottomSheetStore.State.StreamState current) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        StudioBottomSheetDependencies dependencies = new StudioBottomSheetDependencies(new StudioArgs(null, "streamer", true),
                storeFactory, new SavedStateKeeperImpl(), Collections.emptySet(), Collections.emptySet(), DefaultConfigProvider.INSTANCE);
        // The level list given here is the one the ChangeAccessEffect carries in the first test.
        StudioBottomSheetStore.State state = new StudioBottomSheetStore.State(true, original, current,
                Arrays.asList(SubscriptionLevelForContent.Companion.getDEFAULT_LEVEL(), GOLD), false, false, false, 0, null, false);
        // The bootstrapper is null, so nothing runs on creation and only the test's events drive
        // the store.
        Store<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetStore.Effect> created = storeFactory.create(
                "StudioBottomSheetStore", true, state, null, () -> dependencies.processor, new StudioBottomSheetReducer());
        StudioBottomSheetStoreImpl store = new StudioBottomSheetStoreImpl(created, dependencies);
        // Subscribed before the store is returned, so the effects from the first event are caught.
        store.labels(new Observer<StudioBottomSheetStore.Effect>() {
            @Override
            public void onNext(StudioBottomSheetStore.Effect effect) {
                effects.add(effect);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }
}
