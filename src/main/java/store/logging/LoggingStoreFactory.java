/*
 * Creates stores, adding logging when a name is given. A null name gives a plain default store
 * with no logging at all. With a name, it logs a creation event, wraps the executor factory so
 * each executor logs named intents, and wraps the resulting store so disposal is logged. Initial
 * state, executor factory and reducer must be non-null; the bootstrapper is passed on unchecked.
 */
package store.logging;

import live.boosty.logger.LoggerKtKt;
import logging.Logger2;

import com.arkivanov.mvikotlin.core.store.Bootstrapper;
import com.arkivanov.mvikotlin.core.store.Executor;
import com.arkivanov.mvikotlin.core.store.Reducer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.store.StoreFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

public final class LoggingStoreFactory implements StoreFactory {
    public final Logger2 logger;

    public LoggingStoreFactory(Logger2 logger2) {
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.logger = logger2;
    }

    @Override
    public final <Intent, Action, Result, State, Label> Store<Intent, State, Label> create(String str, boolean autoInit, State state, Bootstrapper<? extends Action> bootstrapper, Function0<? extends Executor<? super Intent, Action, ? super State, ? extends Result, ? extends Label>> function0, Reducer<State, ? super Result> reducer) {
        Intrinsics.checkNotNullParameter(state, "initialState");
        Intrinsics.checkNotNullParameter(function0, "executorFactory");
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        // Without a name, neither the executor nor the store is wrapped.
        if (str == null) {
            return new DefaultStoreFactory().create(null, autoInit, state, bootstrapper, function0, reducer);
        }
        Logger2 logger2 = logger;
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);
        // A store named "Counter" logs the event "Counter.Creating" with an empty second argument.
        sb2.append(".Creating");
        LoggerKtKt.logEvent(logger2, sb2.toString(), "");
        // Two layers: ExecutorFactoryWrapper decorates executors inside the default store, and
        // LoggingStoreWrapper decorates the store itself with the same name and logger.
        return new LoggingStoreWrapper(new DefaultStoreFactory().create(str, autoInit, state, bootstrapper, new ExecutorFactoryWrapper(function0, this), reducer), str, logger2);
    }
}
