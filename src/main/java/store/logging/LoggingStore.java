/*
 * Decorates a store executor by forwarding every call to the wrapped executor. The only extra step
 * is that each NamedIntent is logged, by name and params, before it is executed. Other intents and
 * all actions pass through unlogged.
 */
package store.logging;

import live.boosty.logger.LoggerKtKt;
import logging.Logger2;

import com.arkivanov.mvikotlin.core.store.Executor;

import kotlin.jvm.internal.Intrinsics;


public final class LoggingStore<Intent, Action, State, Result, Label> implements Executor<Intent, Action, State, Result, Label> {
    public final Executor<Intent, Action, State, Result, Label> delegate;
    public final Logger2 logger;

    public LoggingStore(Executor<? super Intent, ? super Action, ? super State, ? extends Result, ? extends Label> executor, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(executor, "delegate");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        // Unchecked cast that narrows the wildcard executor type to this class's exact type
        // parameters.
        this.delegate = (Executor<Intent, Action, State, Result, Label>) executor;
        this.logger = logger2;
    }

    @Override
    public final void init(Executor.Callbacks callbacks) {
        delegate.init(callbacks);
    }

    @Override
    public final void executeIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Logging happens before delegation, so a named intent is logged even if executing it then
        // throws.
        if (intent instanceof NamedIntent) {
            LoggerKtKt.log(logger, ((NamedIntent) intent).getName(), ((NamedIntent) intent).getParams());
        }
        delegate.executeIntent(intent);
    }

    @Override
    public final void executeAction(Action action) {
        // A null action fails here, before reaching the delegate.
        Intrinsics.checkNotNullParameter(action, "action");
        delegate.executeAction(action);
    }

    @Override
    public final void dispose() {
        delegate.dispose();
    }
}
