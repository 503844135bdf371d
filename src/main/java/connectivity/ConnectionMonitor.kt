package connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Whether the device has an internet connection now, and the changes of it.
 */
interface ConnectionMonitor {

    val connectionState: SharedFlow<Boolean>

    /** [connectionState] as the stream's connection delegate reads it: `connectivityManager.connectionState()`. */
    fun connectionState(): Flow<Boolean> = connectionState

    val isConnected: Boolean
}
