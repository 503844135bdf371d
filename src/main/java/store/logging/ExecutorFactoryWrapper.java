/*
 * Wraps an executor factory. Each invoke calls the wrapped factory for a new executor and
 * decorates it with a LoggingStore that uses the owning LoggingStoreFactory's logger.
 */
package store.logging;

import com.arkivanov.mvikotlin.core.store.Executor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExecutorFactoryWrapper extends Lambda implements Function0 {
    public final Function0 executorFactory;
    public final LoggingStoreFactory loggingStoreFactory;

    public ExecutorFactoryWrapper(Function0 function0, LoggingStoreFactory loggingStoreFactory) {
        super(0);
        this.executorFactory = function0;
        this.loggingStoreFactory = loggingStoreFactory;
    }

    @Override
    public final Object invoke() {
        return new LoggingStore((Executor) executorFactory.invoke(), loggingStoreFactory.logger);
    }
}
