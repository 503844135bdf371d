/*
 * Converts the received message into a PushNotification and PushMessage, dispatches them tagged
 * with the GOOGLE platform, then passes the sender and the same data to the PushNotifier to show.
 * A new token goes through the same dispatcher via dispatchToken, then triggers the notifier's
 * token-refresh callback. The dispatcher and notifier both come from one PushServiceComponent,
 * built from this service the first time either is needed.
 */
package ru.galvivex.push.google.data

import Cd.e_2
import U8.y_2
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessagingService
import notifier.PushNotifier
import push.PushDispatcher
import push.PushMessage
import push.PushNotification
import push.PushPlatform

class GoogleMessagingService : FirebaseMessagingService() {

    /**
     * This is declared before serviceLazy but only reads it when first evaluated, so the
     * declaration order is harmless.
     */
    private val pushDispatcherLazy: Lazy<PushDispatcher> = lazy { serviceLazy.value.pushDispatcher() }

    private val serviceLazy: Lazy<PushServiceComponent> = lazy { PushServiceComponent.create(this) }

    private val notifierLazy: Lazy<PushNotifier> = lazy { serviceLazy.value.pushNotifier() }

    override fun d(message: y_2) {
        val dispatcher = pushDispatcherLazy.value
        val messageBundle = message.a

        // Parse the notification part of the bundle if it has not been parsed yet
        if (message.c == null && e_2.l(messageBundle)) {
            message.c = y_2.a_2(e_2(messageBundle))
        }

        // When nothing was parsed, the notification is null and the message is still dispatched
        // with its data map only.
        val notification = message.c?.let {
            PushNotification(
                title = it.a,
                body = it.b,
                imageUrl = it.c?.let(Uri::parse),
                link = it.e,
                clickAction = it.d,
            )
        }

        dispatcher.dispatch(
            platform = platform,
            message = PushMessage(
                notification = notification,
                data = message.c0(),
            )
        )

        notifierLazy.value.show(
            context = this,
            sender = messageBundle.getString("from"),
            data = message.c0(),
        )
    }

    override fun e(token: String) {
        pushDispatcherLazy.value.dispatchToken(
            platform = platform,
            token = token
        )
        notifierLazy.value.onTokenRefreshed(context = this)
    }

    companion object {
        @JvmField
        val platform = PushPlatform.GOOGLE
    }
}
