/*
 * Connects an MVIKotlin store to an MviView for as long as the view lives. The constructor rejects
 * a store that is already disposed and ties the store's disposal to the binder-wide disposables
 * registry. bind(view) puts two binding groups on the shared activeDisposables registry.
 * StoreBindingLambda feeds modelFlow to the view and bootstrapper items to onLabel.
 * EventBindingLambda feeds intentFlow(view) into the store. Subclasses supply the three flows and
 * may override onLabel.
 */
package app.mvi;

import app.config2.ConfigProvider;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import com.arkivanov.essenty.lifecycle.LifecycleRegistry;
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.essenty.lifecycle.LifecycleRegistryKt;
import com.arkivanov.mvikotlin.extensions.coroutines.BinderKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractStoreBinder<Intent, State, Label, Event, Model, View extends MviView<? super Model, ? extends Event>> extends ViewBinder<View> {
    public final Store<Intent, State, Label> store;
    public final ConfigProvider dispatchersProvider;

    public AbstractStoreBinder(
            final Store<? super Intent, ? extends State, ? extends Label> store,
            final ConfigProvider dispatchersProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.store = (Store) store;
        this.dispatchersProvider = dispatchersProvider;
        // Building a binder over a disposed store fails at once, with an IllegalStateException
        // whose message names the store's runtime class.
        if (!(!this.store.isDisposed())) {
            final StringBuilder builder = new StringBuilder();
            builder.append("Store ");
            builder.append(((Class) store.getClass()).getName());
            builder.append(" is disposed! Please, check DI scope");
            throw new IllegalStateException(builder.toString().toString());
        }
        // The store is disposed together with the binder's own lifecycle.
        this.disposables.subscribe(new Lifecycle.Callbacks() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onDestroy() {
                AbstractStoreBinder.this.store.dispose();
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onResume() {
            }

            @Override
            public void onPause() {
            }
        });
    }

    @Override
    public final void bind(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The provider's policy context is the coroutine context for both binding groups below.
        final CoroutineContext policy = this.dispatchersProvider.getPolicy();
        Intrinsics.checkNotNullParameter(policy, "context");
        LifecycleRegistry activeDisposables;
        // The registry is created here if BinderLifecycleObserver.onCreate has not created it yet.
        // Both groups must land in the same registry so that one view lifecycle drives them
        // together.
        if ((activeDisposables = super.activeDisposables) == null) {
            activeDisposables = LifecycleRegistryKt.LifecycleRegistry();
            super.activeDisposables = activeDisposables;
        }
        // START_STOP keeps model rendering and label handling active only between start and stop,
        // and the next CREATE_DESTROY group accepts view intents from create until destroy.
        BinderKt.bind(activeDisposables, BinderLifecycleMode.START_STOP, policy, new StoreBindingLambda(
                (AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>>) (AbstractStoreBinder) this,
                (MviView<Object, Object>) (MviView) view));
        LifecycleRegistry activeDisposables2;
        if ((activeDisposables2 = super.activeDisposables) == null) {
            activeDisposables2 = LifecycleRegistryKt.LifecycleRegistry();
            super.activeDisposables = activeDisposables2;
        }
        BinderKt.bind(activeDisposables2, BinderLifecycleMode.CREATE_DESTROY, policy, new EventBindingLambda(
                (AbstractStoreBinder<Object, Object, Object, Object, Object, MviView<Object, Object>>) (AbstractStoreBinder) this,
                (MviView<Object, Object>) (MviView) view));
    }

    /**
     * The default does nothing but check for null. BindFlowsContinuation calls it for every
     * bootstrapper item while the view is started, so subclasses override it to react to one-off
     * labels.
     */
    public void onLabel(final Label label) {
        Intrinsics.checkNotNullParameter(label, "label");
    }

    /**
     * intentFlow is asked for on every bind with the new view. bootstrapper and modelFlow take no
     * view, so they describe the store side.
     */
    public abstract Flow<Intent> intentFlow(final View p0);

    public abstract Flow<Label> bootstrapper();

    public abstract Flow<Model> modelFlow();
}
