/*
 * Exposes an MVIKotlin Store as a ListingStore by forwarding every call to it. Both fields are set
 * from the same constructor argument, so dispose and the other calls reach one store. Observer and
 * intent arguments are null-checked before they are forwarded.
 */
package live.boosty.domain.listing.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ListingStoreImpl implements ListingStore {
    public final Store<Intent, State, Effect> delegate;
    public final Store<Intent, State, Effect> source;

    public ListingStoreImpl(Store<? super Intent, State, ? extends Effect> store) {
        // These casts only narrow the wildcard type; generic casts are unchecked, so the type
        // arguments are not verified at runtime.
        this.source = (Store<Intent, State, Effect>) store;
        this.delegate = (Store<Intent, State, Effect>) store;
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final Disposable states(Observer observer) {
        // A null observer fails here, before the store is touched.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public final void init() {
        this.delegate.init();
    }

    @Override
    public final void dispose() {
        // source holds the same store as delegate, so this disposes the store that the other calls
        // use.
        this.source.dispose();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public final void accept(Intent intent) {
        // A null intent fails the check below.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    @Override
    public final State getState() {
        return this.delegate.getState();
    }
}
