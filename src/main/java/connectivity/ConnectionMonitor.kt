package connectivity

import kotlinx.coroutines.flow.SharedFlow

/**
 * Whether the device has an internet connection now, and the changes of it.
 */
interface ConnectionMonitor {

    val connectionState: SharedFlow<Boolean>

    val isConnected: Boolean
}
