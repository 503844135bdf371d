package scopes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Makes and ends the scope a history flow syncs in while it is collected. */
object ScopeFactory {
    fun create(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)

    fun cancel(scope: CoroutineScope) = scope.cancel()
}
