/*
 * Hands callers an InstanceSource of BroadcastLabelHandler through one method.
 */
package feed.provider

import app.broadcast.BroadcastLabelHandler
import deps.InstanceSource

interface FlowProvider {
    fun provide(): InstanceSource<BroadcastLabelHandler>
}
