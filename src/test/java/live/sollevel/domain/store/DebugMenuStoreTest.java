/*
 * Builds the debug-menu store by hand from an MVIKotlin DefaultStoreFactory, the project's
 * DebugMenuStoreFactory and its reducer, then drives it with intents and reads back its state and
 * labels. The one effect handler instance goes into both handler sets the factory takes, and the
 * bootstrapper sends SetStoreType once at creation. The initial state starts on ServerType.PROD,
 * so the later switch to ALFA is visible. Labels are gathered in a list through an observer
 * registered before any intent is sent.
 */
package live.sollevel.domain.store;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.arkivanov.mvikotlin.core.rx.ObserverKt;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.DefaultConfigProvider;
import app.settings.handlers.DebugMenuEffectHandler;
import app.startup.StoreTypeProvider;
import kotlin.Unit;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.logger.StoreType;
import push.PushType;
import server.ServerType;
import ui.store.StoreValueProperty;

/** The debug menu: the server chosen on the screen becomes the store's state; a test push shows its text. */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuStoreTest {

    @Test
    public void theChosenServerIsTheStateAndATestPushShowsItsText() {
        DebugMenuEffectHandler handler = new DebugMenuEffectHandler();
        StoreFactory storeFactory = new DefaultStoreFactory();
        DebugMenuStoreFactory factory = new DebugMenuStoreFactory(storeFactory, new SavedStateKeeperImpl(), null,
                new StoreTypeProvider(RuntimeEnvironment.getApplication()), ImmutableSet.of(handler),
                ImmutableSet.of(handler), DefaultConfigProvider.INSTANCE);
        // autoInit is true, so the store starts and runs the bootstrapper's action inside create
        // itself; the fifth argument, in the executor-factory position, is a StoreValueProperty
        // over factory and its "executorFactory" name.
        DebugMenuStoreImpl store = new DebugMenuStoreImpl(storeFactory.create("DebugMenuStore", true,
                new DebugMenuStore.State(ServerType.PROD, "main", false, StoreType.Unknown.INSTANCE,
                        new DebugMenuStore.PushServiceInfoState("Unknown", "Unknown")),
                new SimpleBootstrapper<>(DebugMenuStore.Action.SetStoreType.INSTANCE),
                new StoreValueProperty(factory, DebugMenuStoreFactory.class, "executorFactory", "", 0),
                new DebugMenuStoreReducer()), factory);
        // Holds only labels emitted after the subscription below, which is why both accept calls
        // come after it.
        List<DebugMenuStore.Label> labels = new ArrayList<>();
        store.labels(ObserverKt.observer(() -> Unit.INSTANCE, label -> {
            labels.add((DebugMenuStore.Label) label);
            return Unit.INSTANCE;
        }));

        store.accept(new DebugMenuStore.Intent.SwitchServer(ServerType.ALFA));
        store.accept(new DebugMenuStore.Intent.SendPush("hello", PushType.SUCCESS));

        // The checks come straight after accept with no looper idling, so they rely on both
        // intents being handled before accept returns.
        assertEquals(ServerType.ALFA, store.getState().getServerType());
        assertEquals(List.of(new DebugMenuStore.Label.ShowSuccess("hello")), labels);
        store.dispose();
    }
}
