package live.boosty.data

import cache.CachePolicy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import result.ApiResult

/**
 * Helper method that supports application of caching within data repositories:
 * emits the mapped cached local data, fetches from remote and then keeps emitting the latest info
 * from the local database.
 *
 * @param localSource delegate for getting local data newer than the given timestamp
 * @param fetch delegate for fetching from remote. Receives whether the fetch is forced (no local data)
 * and returns the result of the fetch.
 * @param mapping delegate for items mapping
 * @param T The type of local data item
 * @param R The type of mapped result
 */
fun <T, R> fetchRemoteAndObserveLocalSource(
    localSource: suspend (targetTimestampUnix: Long) -> Flow<List<T>>,
    fetch: suspend (forceFetch: Boolean) -> ApiResult<Unit, Unit>,
    mapping: suspend (List<T>) -> R?
): Flow<R?> = flow {

    // Only local rows newer than now minus CachePolicy.maxAgeMillis() count as cached; with a
    // 60000 ms max age, that is the last minute.
    coroutineScope {
        // Obtain from database the data newer than the cache period
        var localSource = localSource.invoke(System.currentTimeMillis() - CachePolicy.maxAgeMillis())

        // retrieve cached local data
        val data = localSource.first()

        // An empty cache emits nothing here, so collectors see nothing until after the fetch.
        if (data.isNotEmpty()) {
            val mapped: R? = mapping.invoke(data)
            emit(mapped)
        }

        // A forced fetch is requested only when no fresh local data was found.
        val fetchStatus = fetch.invoke(data.isEmpty())

        // After an error, the first item of the local flow collected below would repeat the data
        // already read above, so it is dropped.
        when (fetchStatus) {
            is ApiResult.Success -> {
            }

            is ApiResult.Error -> {
                // skip the first local emission when the fetch failed
                localSource = localSource.drop(1)
            }
        }

        localSource.collect { data: List<T> ->
            emit(mapping.invoke(data))
        }
    }

}

/**
 * Triggers [fetchRemoteAndObserveLocalSource] on changes of input [signal].
 */
fun <T, R> fetchRemoteAndObserveLocalSourceOnSignal(
    signal: Flow<Any?>,
    localSource: suspend (targetTimestampUnix: Long) -> Flow<List<T>>,
    fetch: suspend (forceFetch: Boolean) -> ApiResult<Unit, Unit>,
    mapping: (List<T>) -> R?
): Flow<R?> {

    // Each signal value cancels the running fetch and observation and starts over; the value
    // itself is ignored.
    return signal
        .flatMapLatest {

            fetchRemoteAndObserveLocalSource(
                localSource = localSource,
                fetch = fetch,
                mapping = { mapping.invoke(it) }
            )

        }

}
