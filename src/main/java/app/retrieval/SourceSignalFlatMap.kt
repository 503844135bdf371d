/*
 * Reruns fetchRemoteAndObserveSource whenever _f emits; flatMapLatest cancels the prior run, so
 * only the newest signal's snapshot, fetch and observation continue.
 */
package app.retrieval

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import result.Result

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> fetchRemoteAndObserveSourceOnSignal(
    source: Flow<List<T>>,
    _ft: (List<T>) -> R,
    fetch: suspend (Boolean) -> Result<Unit, Unit>,
    _f: Flow<Unit>
): Flow<R> = _f.flatMapLatest {
    fetchRemoteAndObserveSource(source, _ft, fetch)
}
