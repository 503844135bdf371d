package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the flow, handing [action] each value that differs from the one before it. */
suspend fun <T> Flow<T>.collectChanges(action: suspend (T) -> Unit) = distinctUntilChanged().collect { action(it) }
