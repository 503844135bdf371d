/*
 * Exposes a bet-entry store by forwarding state, intents, label and state subscriptions, init and
 * disposal to a wrapped store; the only extra step is unregistering the component's state keeper
 * on dispose.
 */
package live.sollevel.chat.domain.prediction.enterbet;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetStoreImpl implements Store<EnterBetStore.Intent, EnterBetStore.State, EnterBetStore.Effect>, EnterBetStore {

    public final Store<EnterBetStore.Intent, EnterBetStore.State, EnterBetStore.Effect> storeDelegate;
    public final EnterBetStoreComponent component;

    public EnterBetStoreImpl(Store<? super EnterBetStore.Intent, EnterBetStore.State, ? extends EnterBetStore.Effect> delegate, EnterBetStoreComponent component) {
        // The wildcard-typed delegate is cast to the exact type; generics are erased, so this
        // performs no runtime check.
        this.storeDelegate = (Store<EnterBetStore.Intent, EnterBetStore.State, EnterBetStore.Effect>) delegate;
        this.component = component;
    }

    @Override
    public EnterBetStore.State getState() {
        // The explicit cast fails with ClassCastException if the delegate holds some other state
        // type.
        return (EnterBetStore.State) storeDelegate.getState();
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return storeDelegate.states(observer);
    }

    @Override
    public void accept(EnterBetStore.Intent intent2) {
        Intrinsics.checkNotNullParameter(intent2, "intent");
        storeDelegate.accept(intent2);
    }

    @Override
    public void dispose() {
        storeDelegate.dispose();
        // Runs after the delegate's own dispose() and drops whatever the state keeper holds.
        component.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return storeDelegate.labels(observer);
    }

    @Override
    public boolean isDisposed() {
        return storeDelegate.isDisposed();
    }

    @Override
    public void init() {
        // init is forwarded unchanged; no extra setup is done here.
        storeDelegate.init();
    }
}
