/*
 * Wraps DefaultStoreFactory so that creating a named store is logged. For such a store, a creation
 * event is logged, every executor the store builds is wrapped in LoggingExecutor, and the store
 * itself is returned inside LoggingStore under the same name. Unnamed stores go straight to the
 * delegate and are neither logged nor wrapped.
 */
package live.boosty.logger.mvi

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import logging.Logger2 as Logger
import live.boosty.logger.logEvent

internal class LoggingStoreFactory(
    val logger: Logger
) : StoreFactory {

    val delegate: StoreFactory = DefaultStoreFactory()

    override fun <Intent : Any, Action : Any, Result: Any, State : Any, Label : Any> create(
        name: String?,
        autoInit: Boolean,
        initialState: State,
        bootStrapper: Bootstrapper<Action>?,
        executorFactory: () -> Executor<Intent, Action, State, out Result, out Label>,
        reducer: Reducer<State, in Result>
    ): Store<Intent, State, Label> {
        // A null name means no logging at all, so the delegate's store is returned as it is.
        name ?: return delegate.create(null, autoInit, initialState, bootStrapper, executorFactory, reducer)

        logger.logEvent("$name.Creating", "")

        val delegateStore = delegate.create(
            name,
            autoInit,
            initialState,
            bootStrapper,
            { LoggingExecutor(executorFactory(), logger =  logger) },
            reducer
        )

        return LoggingStore(delegateStore, name, logger)
    }

}
