/*
 * Returns a flow-collector block that emits Unit into authRequests.
 */
package app.auth5

import kotlinx.coroutines.flow.FlowCollector

internal fun SezamAuthChannelImpl.requestAuthBlock(): suspend FlowCollector<*>.() -> Unit = {
    authRequests.emit(Unit)
}
