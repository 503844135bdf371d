/*
 * Contract holding an order name and an optional filter time, both set by suspending calls, plus a
 * shared unit event flow.
 */
package filter

import kotlinx.coroutines.flow.MutableSharedFlow

interface FilterManager {

    val events: MutableSharedFlow<Unit>

    val orderName: String

    suspend fun setOrderName(orderName: String)

    suspend fun setFilterTime(filterTime: Long?)

    fun getElapsedSeconds(): Long?

    fun getCurrentSeconds(): Long?
}
