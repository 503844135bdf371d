/*
 * Builds a real tab store through LoggingStoreFactory with a recording Logger2, and checks what
 * gets logged against the labels the store emits. tabStore() wires TabStoreDependencies with that
 * factory, reads the factory back from them to create the store, and subscribes to labels before
 * returning it. Each test sends one tab click intent. The logger's send adds "event value" strings
 * to sent, and the labels observer adds labels to labels. Both lists are fresh for each test
 * instance.
 */
package store.logging;

import static org.junit.Assert.assertEquals;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.dravotra.coroutines.UnconfinedDispatchers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.UserStateSinkImpl;
import flow.signal.ChannelSignalSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.boosty.domain.tab.store.TabStateReducer;
import live.boosty.domain.tab.store.TabStore;
import live.boosty.domain.tab.store.TabStoreDependencies;
import live.boosty.domain.tab.store.UserTabActionHandler;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import logging.Logger2;

/**
 * The store factory the app's stores are made with (CoreComponent's LoggingStoreFactory): a named store logs its
 * creation, each named intent with its parameters before the store acts on it, and its disposal; an unnamed store
 * logs nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingStoreFactoryTest {

    /**
     * Each entry is the event and value joined by a space, with the extra argument dropped. An
     * event logged with no value therefore appears as its name plus a trailing space, as in
     * "TabStore.Creating ".
     */
    private final List<String> sent = new ArrayList<>();
    private final List<Object> labels = new ArrayList<>();

    private final Logger2 logger = new Logger2() {
        @Override
        public void send(String event, String extra, String value) {
            sent.add(event + " " + value);
        }

        @Override
        public Object logDevice(Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }

        @Override
        public void logException(Thread thread, Throwable e, boolean fatal) {
        }
    };

    @Test
    public void aNamedStoreLogsItsLifeAndTheNamedIntentsBeforeActingOnThem() {
        Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> store = tabStore("TabStore");

        // The click at index 1 is expected to log "TabBar.Tab.Click index=1" and to emit
        // SelectStack(1). Both lists are read straight after accept() with no wait.
        store.accept(new TabStore.TabIntent.TabClickIntent(1));
        assertEquals(Arrays.asList("TabStore.Creating ", "TabBar.Tab.Click index=1"), sent);
        assertEquals(Collections.singletonList(new TabStore.TabLabel.SelectStack(1)), labels);

        store.dispose();
        // Only the last entry is checked after dispose, which means the log must end with the
        // disposal.
        assertEquals("TabStore.Disposed ", sent.get(sent.size() - 1));
    }

    @Test
    public void anUnnamedStoreLogsNothing() {
        Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> store = tabStore(null);

        store.accept(new TabStore.TabIntent.TabClickIntent(2));
        store.dispose();

        // The label still arrives for an unnamed store, so the missing name turns off only
        // logging, not intent handling.
        assertEquals(Collections.singletonList(new TabStore.TabLabel.SelectStack(2)), labels);
        assertEquals(Collections.emptyList(), sent);
    }

    private Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> tabStore(String name) {
        LoggingStoreFactory factory = new LoggingStoreFactory(logger);
        TabStoreDependencies dependencies = new TabStoreDependencies(new ChannelSignalSource(), factory,
                new SavedStateKeeperImpl(), UnconfinedDispatchers.INSTANCE,
                Collections.singleton(new UserTabActionHandler(new UserStateSinkImpl())));
        // dependencies.storeFactory is the LoggingStoreFactory passed in above. The name given
        // here, possibly null, decides whether anything is logged.
        Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> store = dependencies.storeFactory.create(name, true,
                new TabStore.State(null), new SimpleBootstrapper<>(TabStore.TabAction.Ready.INSTANCE), dependencies.lifecycle,
                new TabStateReducer());
        // Labels are collected from this point on, and the tests expect only the click's
        // SelectStack label.
        store.labels(new Observer<TabStore.TabLabel>() {
            @Override
            public void onNext(TabStore.TabLabel value) {
                labels.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }
}
