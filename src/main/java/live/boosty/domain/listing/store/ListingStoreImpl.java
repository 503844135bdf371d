package live.boosty.domain.listing.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards Store calls to the wrapped store. source and delegate are the same instance.
 */
public final class ListingStoreImpl implements ListingStore, Store {
    public final Store<Intent2, State, Effect> delegate;
    public final Store<Intent2, State, Effect> source;

    public ListingStoreImpl(Store<? super Intent2, State, ? extends Effect> store) {
        this.source = (Store<Intent2, State, Effect>) store;
        this.delegate = (Store<Intent2, State, Effect>) store;
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final Disposable observe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.observe(observer);
    }

    @Override
    public final void dispose() {
        // Disposal goes through source; every other call goes through delegate.
        this.source.dispose();
    }

    @Override
    public final Disposable subscribe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.subscribe(observer);
    }

    @Override
    public final void accept(Object obj) {
        // Anything other than an Intent2 fails this cast, and null fails the check below.
        Intent2 intent = (Intent2) obj;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    @Override
    public final Object getState() {
        return this.delegate.getState();
    }
}
