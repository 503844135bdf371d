package flows

import app.retrieval.fetchRemoteAndObserveSourceOnSignal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Result

/**
 * On each value of this trigger flow: fetches through [fetch] and observes [source], mapping its lists with
 * [map] (the sources' name for [fetchRemoteAndObserveSourceOnSignal]).
 */
fun <T, R> Flow<*>.createFlowFromProducer(
    source: Flow<List<T>>,
    fetch: suspend (Boolean) -> Result<Unit, Unit>,
    map: (List<T>) -> R
): Flow<R> = fetchRemoteAndObserveSourceOnSignal(source, map, fetch, this.map { })
