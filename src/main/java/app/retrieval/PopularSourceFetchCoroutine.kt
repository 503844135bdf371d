/*
 * Fetches remotely first, then emits each list from source mapped through _ft; nothing is emitted
 * before fetch returns.
 */
package app.retrieval

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import result.Result

fun <T, R> fetchRemoteAndObservePopularSource(
    source: Flow<List<T>>,
    fetch: suspend () -> Result<Unit, Unit>,
    _ft: suspend (List<T>) -> R
): Flow<R> = flow {
    coroutineScope {
        // Failure drops the first list the source yields.
        val _fu = when (fetch()) {
            is Result.Success -> source
            is Result.Failure -> source.drop(1)
        }
        _fu.collect { _items ->
            emit(_ft(_items))
        }
    }
}
