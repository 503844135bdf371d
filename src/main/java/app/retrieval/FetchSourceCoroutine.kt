/*
 * Emits the mapped first source list if it is non-empty, then runs fetch and keeps emitting every
 * later source list through _ft.
 */
package app.retrieval

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import result.Result

fun <T, R> fetchRemoteAndObserveSource(
    source: Flow<List<T>>,
    _ft: suspend (List<T>) -> R,
    fetch: suspend (Boolean) -> Result<Unit, Unit>
): Flow<R> = flow {
    coroutineScope {
        val _init = source.first()
        if (_init.isNotEmpty()) {
            emit(_ft(_init))
        }
        // fetch receives true when that first list was empty; on failure, the first list of the
        // re-collected source is dropped.
        val _fu = when (fetch(_init.isEmpty())) {
            is Result.Success -> source
            is Result.Failure -> source.drop(1)
        }
        _fu.collect { _items ->
            emit(_ft(_items))
        }
    }
}
