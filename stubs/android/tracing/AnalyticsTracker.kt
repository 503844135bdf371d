// Stand-in: the performance tracer SDK's tracker (not in the tree, not served), only the members tracer.TracerAppDelegate
// calls. It sends nothing: it keeps the user properties and the user id it is given, for a reader in the same process.
package tracing

import java.util.concurrent.ConcurrentHashMap

object AnalyticsTracker {

    val userProperties: MutableMap<String, String> = ConcurrentHashMap()

    val stateStorage = StateStorage()

    fun setUserProperty(key: String, value: String) {
        userProperties[key] = value
    }

    class StateStorage {
        @Volatile
        var userId: String? = null
            private set

        fun setUserId(userId: String?) {
            this.userId = userId
        }
    }
}
