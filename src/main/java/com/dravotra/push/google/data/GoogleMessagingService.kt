/*
 * Receives Firebase messaging callbacks and passes them, tagged with the GOOGLE source, to a push
 * listener taken from the Hilt application graph. Notification fields become a payload, or null
 * when the message has none, and travel alongside the raw data map.
 */
package com.dravotra.push.google.data

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import app.push.NotificationPayload
import app.push.PushMessage
import com.dravotra.push.MessagingService
import pushdi.PushListenerFactory

class GoogleMessagingService : FirebaseMessagingService() {
    private val pushSource = MessagingService.GOOGLE

    /**
     * Resolved lazily on first use, because applicationContext is only available once the service
     * has been attached.
     */
    private val lazyPushClient = lazy {
        EntryPointAccessors.fromApplication(applicationContext, PushListenerFactory::class.java).pushMessageListener()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        lazyPushClient.value.onMessage(
            pushSource,
            PushMessage(
                message.notification?.let {
                    NotificationPayload(it.title, it.body, it.imageUrl, it.link, it.clickAction)
                },
                message.data
            )
        )
    }

    override fun onNewToken(token: String) {
        lazyPushClient.value.onNewToken(pushSource, token)
    }
}
