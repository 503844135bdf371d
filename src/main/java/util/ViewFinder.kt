package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Flow helpers the paging load-more observers call.
 */
object ViewFinder {

    /** The flow's current (first) value, e.g. the pager's load states at this moment. */
    @JvmStatic
    suspend fun <T> awaitPage(flow: Flow<T>): T = flow.first()
}
