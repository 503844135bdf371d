/*
 * Decorates a store under a name. Every call is forwarded to the wrapped store, and a
 * "<name>.Disposed" event is logged after disposal. Intents, labels and states pass through
 * unchanged. The only added checks reject a null intent or observer before the wrapped store sees
 * it.
 */
package store.logging;


import live.boosty.logger.LoggerKtKt;
import logging.Logger2;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;


public final class LoggingStoreWrapper<Intent, State, Label> implements Store<Intent, State, Label> {
    public final Logger2 logger;
    public final String name;
    public final Store<Intent, State, Label> store;

    public LoggingStoreWrapper(Store storeImpl, String str, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        // The wrapped store is not null-checked, unlike the name and logger.
        this.store = storeImpl;
        this.name = str;
        this.logger = logger2;
    }

    @Override
    public final boolean isDisposed() {
        return store.isDisposed();
    }

    @Override
    public final void accept(Intent intent) {
        // A null intent is rejected here, before the wrapped store sees it.
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.accept(intent);
    }

    @Override
    public final State getState() {
        return store.getState();
    }

    @Override
    public final void dispose() {
        // The wrapped store's dispose runs first, so if it throws, nothing is logged.
        store.dispose();
        // A store named "Counter" logs "Counter.Disposed".
        String message = new StringBuilder().append(name).append(".Disposed").toString();
        LoggerKtKt.logEvent(logger, message, "");
    }

    @Override
    public final Disposable labels(Observer<? super Label> observer) {
        // The returned Disposable comes straight from the wrapped store, so disposing it detaches
        // the observer there.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    @Override
    public final Disposable states(Observer<? super State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public final void init() {
        // Only forwards; creation is logged by LoggingStoreFactory, not here.
        this.store.init();
    }
}
