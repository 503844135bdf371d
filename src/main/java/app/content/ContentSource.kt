package app.content

import kotlinx.coroutines.flow.MutableSharedFlow

interface ContentSource {
    /**
     * Suspends until the signal is handed to the collectors of source.
     */
    suspend fun convert()

    fun source(): MutableSharedFlow<Unit>
}
