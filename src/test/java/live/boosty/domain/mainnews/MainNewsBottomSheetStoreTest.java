/*
 * Builds the "what's new" sheet's store as its DI component does. The bootstrapper sends
 * OpenNewsBottomSheet on creation, and one MainNewsTimerExecutor instance is passed to both of the
 * factory's sets. Labels land in a list supplied by each test, and the tests check the novelty id
 * and the whole seconds reported when back is pressed. Work runs on unconfined dispatchers, so
 * each label exists by the time accept returns.
 */
package live.boosty.domain.mainnews;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import com.arkivanov.mvikotlin.core.rx.ObserverKt;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.state2.MainNewsDataGetter;
import kotlin.Unit;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.domain.mainNews.Novelty;
import live.vkplay.models.presentation.args.mainNews.MainNewsBottomSheetArgs;

/** Reading "what's new": the sheet's store, built as its DI component builds it, reports how long it was open. */
@RunWith(RobolectricTestRunner.class)
public class MainNewsBottomSheetStoreTest {

    /**
     * Its id 42 is the one each ReadMainNews label carries.
     */
    private final Novelty novelty = new Novelty(42L, "Streams now load faster", "Faster streams", "https://img/1.png", true, 1L, 2L);

    private MainNewsStore store(List<MainNewsBottomSheetStore.Label> labels) {
        SavedStateKeeperImpl stateKeeper = new SavedStateKeeperImpl();
        // The state keeper is attached to a fully set-up activity before the factory receives it.
        stateKeeper.attach(Robolectric.buildActivity(ComponentActivity.class).setup().get());
        StoreFactory storeFactory = new DefaultStoreFactory();
        MainNewsTimerExecutor timer = new MainNewsTimerExecutor();
        // The same timer goes into both sets, so what starts the stopwatch and what reads it share
        // one instance. With UnconfinedDispatchers the tests need no waiting.
        MainNewsBottomSheetStoreFactory factory = new MainNewsBottomSheetStoreFactory(storeFactory, stateKeeper, UnconfinedDispatchers.INSTANCE,
                new MainNewsBottomSheetArgs(novelty), ImmutableSet.of(timer), ImmutableSet.of(timer));
        // autoInit is true, so OpenNewsBottomSheet is dispatched here, before the label observer
        // below is attached.
        MainNewsStore store = new MainNewsStore(storeFactory.create("MainNewsBottomSheetStore", true,
                new MainNewsBottomSheetStore.State(novelty),
                new SimpleBootstrapper<>(MainNewsBottomSheetStore.Action.OpenNewsBottomSheet.INSTANCE),
                new MainNewsDataGetter(factory, MainNewsBottomSheetStoreFactory.class, "executorFactory", "", 0),
                new MainNewsReducer()), factory);
        store.labels(ObserverKt.observer(() -> Unit.INSTANCE, label -> {
            labels.add((MainNewsBottomSheetStore.Label) label);
            return Unit.INSTANCE;
        }));
        return store;
    }

    @Test
    public void closingTheSheetReportsTheNoveltyAndTheSecondsItWasOpen() throws Exception {
        List<MainNewsBottomSheetStore.Label> labels = new ArrayList<>();
        MainNewsStore store = store(labels);

        // 1.1 s open is reported as 1 second in the label.
        Thread.sleep(1100);
        store.accept(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);

        assertEquals(List.of(new MainNewsBottomSheetStore.Label.ReadMainNews(42L, 1L)), labels);
        // Going back does not clear the novelty from the state.
        assertEquals(novelty, store.getState().getNovelty());
    }

    @Test
    public void aSecondBackFromTheImageOrTheButtonReportsAgainWithoutStoppingTheStopwatchTwice() {
        List<MainNewsBottomSheetStore.Label> labels = new ArrayList<>();
        MainNewsStore store = store(labels);

        // The image, the button and the back key each send BackNavigation; the sheet pops only on the label
        store.accept(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);
        // The second back comes at once, so both labels carry 0 seconds and are equal. A repeated
        // back emits the same label again.
        store.accept(MainNewsBottomSheetStore.Navigation.BackNavigation.INSTANCE);

        MainNewsBottomSheetStore.Label read = new MainNewsBottomSheetStore.Label.ReadMainNews(42L, 0L);
        assertEquals(List.of(read, read), labels);
    }
}
