/*
 * Holds a sort order name and an optional filter timestamp. Each setter stores its value and then
 * emits Unit on events, so collectors re-read the state instead of receiving it.
 */
package app.filter2

import filter.FilterManager
import kotlinx.coroutines.flow.MutableSharedFlow

public class FilterManagerImpl : FilterManager {

    /**
     * This is in epoch milliseconds on the System.currentTimeMillis clock, and null means no
     * filter time is set.
     */
    private var filterTime: Long? = null

    override val events: MutableSharedFlow<Unit> = MutableSharedFlow()

    override var orderName: String = "viewed"
        private set

    override suspend fun setOrderName(orderName: String) {
        // Assigns before emitting, so collectors woken by the event read the new value.
        this.orderName = orderName
        events.emit(Unit)
    }

    override suspend fun setFilterTime(filterTime: Long?) {
        this.filterTime = filterTime
        events.emit(Unit)
    }

    override fun getElapsedSeconds(): Long? {
        val currentFilterTime = filterTime ?: return null
        val currentTime = System.currentTimeMillis()
        // Integer division truncates, so 2,500 ms ago gives 2.
        return (currentTime - currentFilterTime) / 1000L
    }

    override fun getCurrentSeconds(): Long? {
        if (filterTime == null) return null
        return System.currentTimeMillis() / 1000L
    }
}
