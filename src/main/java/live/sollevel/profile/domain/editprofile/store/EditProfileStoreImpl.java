/*
 * Wraps an already built edit-profile store and forwards states, labels, actions, init, getState
 * and isDisposed to it. Both store fields hold the handle passed to the constructor. dispose also
 * unregisters the factory's state keeper once the handle is disposed.
 */
package live.sollevel.profile.domain.editprofile.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class EditProfileStoreImpl implements EditProfileStore, Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect> {
    public final EditProfileStoreFactory factory;
    public final Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect> store;
    public final Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect> storeHandle;

    public EditProfileStoreImpl(Store<? super EditProfileStore.Action, EditProfileStore.State, ? extends EditProfileStore.Effect> storeHandle, EditProfileStoreFactory factory) {
        // The wildcard type is cast unchecked to the exact Store type. It relies on the caller
        // passing a store built for these action, state and effect types.
        this.storeHandle = (Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect>) storeHandle;
        this.factory = factory;
        this.store = (Store<EditProfileStore.Action, EditProfileStore.State, EditProfileStore.Effect>) storeHandle;
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public void accept(EditProfileStore.Action action) {
        // A null action fails here with the parameter named intent in the message, before it
        // reaches the wrapped store.
        Intrinsics.checkNotNullParameter(action, "intent");
        this.store.accept(action);
    }

    @Override
    public void dispose() {
        // The store is stopped first, and only then is the state keeper registration removed.
        this.storeHandle.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public void init() {
        this.store.init();
    }

    @Override
    public EditProfileStore.State getState() {
        // The cast assumes the wrapped store's state is an EditProfileStore.State.
        return (EditProfileStore.State) this.store.getState();
    }
}
