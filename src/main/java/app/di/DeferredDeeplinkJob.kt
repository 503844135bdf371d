/*
 * Turns each non-empty string from the activity's stream manager events into a Uri and passes it
 * to the activity's deep link handler.
 */
package app.di

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.presentation.main.MainActivity

class DeferredDeeplinkJob(private val activity: MainActivity) {

    class DeeplinkCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if ((value as String).isNotEmpty()) {
                activity.handleDeepLink(Uri.parse(value))
            }
        }
    }

    suspend fun run() {
        activity.streamManager.events.collect(DeeplinkCollector(activity))
    }
}
