package live.boosty.logger.mvi

import com.dravotra.mvi.store.DefaultStoreFactory
import live.boosty.logger.Logger
import live.boosty.logger.logEvent

internal class LoggingStoreFactory(
    val logger: Logger
) : l3.f_2 {

    val delegate: l3.f_2 = DefaultStoreFactory

    override fun <Intent : Any, Action : Any, Result: Any, State : Any, Label : Any> a(
        name: String?,
        initialState: State,
        bootStrapper: l3.a_2<out Action>?,
        executorFactory: () -> l3.b_2<Intent, Action, State, out Result, out Label>,
        reducer: l3.c_2<State, in Result>
    ): l3.e_2<Intent, State, Label> {
        // An unnamed store is built without logging, since the name labels every logged event.
        name ?: return delegate.a(null, initialState, bootStrapper, executorFactory, reducer)

        logger.logEvent("$name.Creating", "")

        // Wraps the executor factory so that every executor the store creates logs through
        // LoggingExecutor.
        val delegateStore = delegate.a(
            name,
            initialState,
            bootStrapper,
            { LoggingExecutor(executorFactory(), logger =  logger) },
            reducer
        )

        return LoggingStore(delegateStore, name, logger)
    }

}
