/*
 * Turns push messages about a started public video stream into a stream notification for the
 * signed-in user. onMessageReceived reads the push data map and decodes the JSON message field
 * with Moshi. It launches handleStreamStart on its own coroutine scope only when the alert type
 * matches and all three fields are present. handleStreamStart loads the stored auth and shows the
 * notification only if the push names the current user.
 */
package live.boosty

import android.net.Uri
import com.dravotra.core.auth.UserManager
import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.push.MessagingService
import com.dravotra.push.NotificationDrawer
import com.dravotra.push.PushMessageListener
import com.dravotra.push.RemoteMessage
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import live.boosty.logger.CoroutineLogger
import u2.AppSettings

class StartStreamPushDelegate(
    private val userManager: UserManager,
    private val notificationDrawer: NotificationDrawer,
    moshi: Moshi,
    dispatchersProvider: DispatchersProvider
) : PushMessageListener {
    private val messageAdapter = moshi.adapter(StartStreamMessage::class.java)
    private val coroutineScope = CoroutineScope(dispatchersProvider.dispatcher() + CoroutineLogger)

    override fun onMessageReceived(services: MessagingService, remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val alertType = data["alert_type"]
        val userId = data["notify_user_id"]
        val blogUrl = data["blog_url"]
        // A missing message field, or one holding JSON null, yields null and the push is ignored.
        val message = data["message"]?.let { messageAdapter.fromJson(it) }
        if (
            alertType == "start_public_video_stream" &&
            userId != null && blogUrl != null && message != null
        ) {
            val event = StartStreamPush(userId, blogUrl, message)
            coroutineScope.launch {
                handleStreamStart(event)
            }
        }
    }

    private suspend fun handleStreamStart(event: StartStreamPush) {
        val auth = userManager.loadAuth(false) ?: return
        // Only the user the push was addressed to gets the notification
        if (auth.userId == event.notifiedUserId) {
            val message = event.message
            val url = Uri.Builder().scheme("https").authority(AppSettings.streamHost)
                .path(event.blogUrl).build()
            notificationDrawer.show(
                NotificationDrawer.StreamNotification(message.title, url, message.imageUrl)
            )
        }
    }

    data class StartStreamPush(
        val notifiedUserId: String,
        val blogUrl: String,
        val message: StartStreamMessage
    )
}
