/*
 * Restarts the popular-source fetch-and-observe flow on every signal from _f, cancelling the
 * previous run's collection.
 */
package app.retrieval

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import result.Result

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> fetchRemoteAndObservePopularSourceOnSignal(
    source: Flow<List<T>>,
    fetch: suspend () -> Result<Unit, Unit>,
    _ft: (List<T>) -> R,
    _f: Flow<Unit>
): Flow<R> = _f.flatMapLatest {
    // Each run calls fetch again before emitting.
    fetchRemoteAndObservePopularSource(source, fetch, _ft)
}
