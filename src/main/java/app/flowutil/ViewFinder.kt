package app.flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

/** The flow operators the search delegates call by these names. */
object ViewFinder {
    /** Flow.debounce: a value goes on once none newer came for [timeoutMillis]. */
    fun <T> debounce(source: Flow<T>, timeoutMillis: Long): Flow<T> = source.debounce(timeoutMillis)

    /** Flow.collectLatest: a newer value cancels the receiver's work on the one before (paging's submitData waits for that). */
    suspend fun <T> collectOn(source: Flow<T>, receiver: suspend (T) -> Unit) = source.collectLatest(receiver)
}
