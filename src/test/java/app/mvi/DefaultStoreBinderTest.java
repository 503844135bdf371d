/*
 * Builds a real tab store from its production dependencies, wraps it in a DefaultStoreBinder whose
 * onLabel records what is forwarded, and binds a test view whose intents come from an MVIKotlin
 * BaseMviView. The test then moves a LifecycleRegistry through CREATED, RESUMED and DESTROYED,
 * flushing the Robolectric main looper after each change or dispatch. It compares three records:
 * labels taken straight from the store, labels the binder forwards, and states the view renders.
 */
package app.mvi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.view.BaseMviView;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.UserStateSinkImpl;
import app.config2.DefaultConfigProvider;
import flow.signal.ChannelSignalSource;
import live.boosty.domain.tab.store.TabStateReducer;
import live.boosty.domain.tab.store.TabStore;
import live.boosty.domain.tab.store.TabStoreDependencies;
import live.boosty.domain.tab.store.TabStoreImpl;
import live.boosty.domain.tab.store.UserTabActionHandler;
import live.boosty.presentation.di.SavedStateKeeperImpl;

/**
 * The binder that joins a screen's view to its store (DefaultStoreBinder over MVIKotlin's bind), driven by the
 * view's lifecycle as BaseMviFragment drives it: the view's intents reach the store from creation to destruction,
 * while states and labels reach the view only between start and stop.
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultStoreBinderTest {

    @Test
    public void intentsFlowFromCreationButStatesAndLabelsOnlyWhileStarted() {
        TabStoreDependencies dependencies = new TabStoreDependencies(new ChannelSignalSource(), new DefaultStoreFactory(),
                new SavedStateKeeperImpl(), UnconfinedDispatchers.INSTANCE,
                Collections.singleton(new UserTabActionHandler(new UserStateSinkImpl())));
        // The store is assembled here by hand. It gets the initial TabStore.State(null), a
        // bootstrapper that dispatches the Ready action, and TabStateReducer. TabStoreImpl then
        // wraps this raw store with the same dependencies.
        Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> raw = dependencies.storeFactory.create("TabStore", true,
                new TabStore.State(null), new SimpleBootstrapper<>(TabStore.TabAction.Ready.INSTANCE), dependencies.lifecycle,
                new TabStateReducer());
        TabStoreImpl store = new TabStoreImpl(raw, dependencies);
        List<Object> storeLabels = new ArrayList<>();
        // Subscribed directly on the store, this observer sees every label whatever the view's
        // lifecycle, giving the baseline that the binder's output is compared with.
        store.labels(new Observer<TabStore.TabLabel>() {
            @Override
            public void onNext(TabStore.TabLabel value) {
                storeLabels.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        List<Object> shownLabels = new ArrayList<>();
        // onLabel is overridden so that each label the binder forwards to the view side is
        // recorded.
        DefaultStoreBinder<TabStore.TabIntent, TabStore.State, TabStore.TabLabel, TabView> binder =
                new DefaultStoreBinder<TabStore.TabIntent, TabStore.State, TabStore.TabLabel, TabView>(store,
                        DefaultConfigProvider.INSTANCE) {
                    @Override
                    public void onLabel(TabStore.TabLabel label) {
                        shownLabels.add(label);
                    }
                };
        ViewOwner owner = new ViewOwner();
        TabView view = new TabView();
        // No reference is kept; the assertions below depend on this observer moving the binder
        // with owner's lifecycle changes.
        new BinderLifecycleObserver(binder, owner);
        binder.bind(view);

        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        view.dispatch(new TabStore.TabIntent.TabClickIntent(1));
        idle();
        // At CREATED the click already reaches the store: TabClickIntent(1) yields SelectStack(1).
        // Yet nothing is forwarded or rendered, because the view is not started.
        assertEquals(Collections.singletonList(new TabStore.TabLabel.SelectStack(1)), storeLabels);
        assertTrue(shownLabels.isEmpty());
        assertTrue(view.states.isEmpty());

        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        idle();
        view.dispatch(new TabStore.TabIntent.TabClickIntent(2));
        idle();
        // Only SelectStack(2) arrives, so the label produced during CREATED is not replayed on
        // start. The view has rendered exactly one state, State(null).
        assertEquals(Collections.singletonList(new TabStore.TabLabel.SelectStack(2)), shownLabels);
        assertEquals(Collections.singletonList(new TabStore.State(null)), view.states);

        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        idle();
        view.dispatch(new TabStore.TabIntent.TabClickIntent(3));
        idle();
        // After DESTROYED the third click no longer reaches the store, so the store's own label
        // count stays at two, one for each earlier click.
        assertEquals(2, storeLabels.size());
    }

    private static void idle() {
        // Runs every task queued on the Robolectric main looper, so posted lifecycle and store
        // work finishes before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's view as the binder sees it: it shows states and sends the intents the user makes. */
    private static final class TabView implements MviView<TabStore.State, TabStore.TabIntent> {
        final List<Object> states = new ArrayList<>();
        /**
         * Dispatching pushes an intent to whoever subscribed through events(), here the binder;
         * before bind subscribes, a dispatch has no receiver.
         */
        private final BaseMviView<TabStore.State, TabStore.TabIntent> events = new BaseMviView<>();

        @Override
        public void render(TabStore.State model) {
            states.add(model);
        }

        @Override
        public Disposable events(Observer<? super TabStore.TabIntent> observer) {
            return events.events(observer);
        }

        void dispatch(TabStore.TabIntent intent) {
            events.dispatch(intent);
        }
    }

    private static final class ViewOwner implements LifecycleOwner {
        /**
         * The plain constructor checks that the registry is used on the main thread, which the
         * Robolectric test thread is.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
