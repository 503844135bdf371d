package streamfilters

import app.bridge.ValueSupplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the dashboard that the chosen stream filter changed: the repository emits after saving a
 * choice, and the dashboard's filter delegate reloads the type on each emission.
 */
class StreamFiltersObservable : ValueSupplier {
    private val changes = MutableSharedFlow<Unit>()

    override fun getValue(): MutableSharedFlow<Unit> = changes

    fun observeChanges(): Flow<Unit> = changes
}
