package flows

import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, handing each value to [action] in turn.
 */
suspend fun <T> Flow<T>.collectEach(action: suspend (T) -> Unit) = collect { action(it) }

/** [collectEach] as the category search history calls it on the user flow. */
suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) = collectEach(action)
