package app.filter2

import filter.FilterManager
import kotlinx.coroutines.flow.MutableSharedFlow

public class FilterManagerImpl : FilterManager {

    private var filterTime: Long? = null

    override val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    override var orderName: String = "viewed"
        private set

    override suspend fun setOrderName(orderName: String) {
        // Emits before assigning, so collectors woken by the event may still read the old value.
        events.emit(Unit)
        this.orderName = orderName
    }

    override suspend fun setFilterTime(filterTime: Long?) {
        events.emit(Unit)
        this.filterTime = filterTime
    }

    override fun getElapsedSeconds(): Long? {
        val currentFilterTime = filterTime ?: return null
        val currentTime = System.currentTimeMillis()
        // Whole seconds, truncated: 2500 ms since filterTime gives 2.
        return (currentTime - currentFilterTime) / 1000L
    }

    override fun getCurrentSeconds(): Long? {
        if (filterTime == null) return null
        return System.currentTimeMillis() / 1000L
    }
}
