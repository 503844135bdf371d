/*
 * Builds the search store through SearchStoreProvider with both delegate sets empty and a state
 * keeper that restores nothing. Labels are collected in a field list. Each test sends intents and
 * waits with await, which drains the main looper and sleeps between checks, then checks state,
 * labels or a parcel round trip. MVIKotlin's main-thread assertion is turned off around each test.
 */
package live.boosty.domain.search.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.google.common.collect.ImmutableSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.session.SearchStoreProvider;
import kotlin.jvm.functions.Function1;
import statekeeper.StateKeeper;

/**
 * The search store as app.session.SearchStoreProvider builds it, with the store's own executor and no
 * delegates (the query and history delegates don't build yet): the intents the executor answers itself.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchStoreTest {

    /**
     * A new list for each test, since JUnit builds a new instance per test method; store()
     * attaches the observer that fills it.
     */
    private final List<SearchStore.SearchLabel> labels = new ArrayList<>();

    @Before
    public void setUp() {
        // Lets dispatcher threads touch the store without MVIKotlin's main-thread check; tearDown
        // turns it back on.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
    }

    @Test
    public void aNewStoreStartsLoadingWithNoTabAndInitPublishesLoading() throws Exception {
        SearchStoreImpl store = store();
        SearchStore.State state = store.getState();
        assertTrue(state.isLoading);
        assertEquals("", state.getQuery());
        assertEquals(SearchStore.SearchTabState.NONE, state.tabState);

        // The initial state is checked before this intent, since the executor answers Init with a
        // single Loading label.
        store.accept(SearchStore.SearchIntent.Init.INSTANCE);

        await(() -> !labels.isEmpty());
        assertEquals(List.of(SearchStore.SearchLabel.Loading.INSTANCE), labels);
        store.dispose();
    }

    @Test
    public void selectingATabAndClearingTheQueryUpdateTheState() throws Exception {
        SearchStoreImpl store = store();

        store.accept(new SearchStore.SearchIntent.SelectTab(SearchStore.SearchTabState.CHANNELS));
        // Waits until the tab change reaches the state.
        await(() -> store.getState().tabState == SearchStore.SearchTabState.CHANNELS);

        store.accept(SearchStore.SearchIntent.ClearQuery.INSTANCE);
        await(() -> store.getState().getQuery().isEmpty());
        // Clearing the query keeps the selected tab, and neither intent emits a label.
        assertEquals(SearchStore.SearchTabState.CHANNELS, store.getState().tabState);
        assertTrue(labels.isEmpty());
        store.dispose();
    }

    @Test
    public void theStateComesBackWholeFromAParcel() throws Exception {
        SearchStoreImpl store = store();
        store.accept(new SearchStore.SearchIntent.SelectTab(SearchStore.SearchTabState.CATEGORIES));
        await(() -> store.getState().tabState == SearchStore.SearchTabState.CATEGORIES);

        Parcel parcel = Parcel.obtain();
        // Writes the state into the parcel with flags 0.
        store.getState().writeToParcel(parcel, 0);
        // The read position must go back to 0, or reading would start after the written data.
        parcel.setDataPosition(0);

        // Round trip: the rebuilt state must equal the live one, including the CATEGORIES tab
        // chosen above.
        assertEquals(store.getState(), SearchStore.State.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        store.dispose();
    }

    private SearchStoreImpl store() {
        // Both delegate sets are empty, so only the store's own executor answers intents.
        SearchStoreDependencies dependencies = new SearchStoreDependencies(new DispatchersProviderImpl(), new NothingSavedKeeper(),
                new DefaultStoreFactory(), ImmutableSet.of(), ImmutableSet.of());
        SearchStoreImpl store = SearchStoreProvider.createStore(dependencies);
        store.labels(new Observer<SearchStore.SearchLabel>() {
            @Override
            public void onNext(SearchStore.SearchLabel label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /** A state keeper with nothing saved, as on a first start. */
    private static final class NothingSavedKeeper implements StateKeeper {
        @Override
        public <P extends Parcelable, S extends Store<?, ?, ?>> void register(S store, String key, Function1<? super S, ? extends P> stateProvider) {
        }

        @Override
        public <P extends Parcelable> P get(String key) {
            // Always null, so the store always builds a fresh initial state.
            return null;
        }

        @Override
        public void unregister() {
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of draining due main-looper tasks with 20 ms sleeps (about 5 s).
        // Unlike the Kotlin test's helper, this one does not move the looper clock.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
