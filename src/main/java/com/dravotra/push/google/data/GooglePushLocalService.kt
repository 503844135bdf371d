/*
 * Reads or deletes the Firebase Messaging token on the IO dispatcher, turning any failure into a
 * null result or silently ignoring it, so callers never see an exception from either call.
 */
package com.dravotra.push.google.data

import com.dravotra.coroutines.DispatchersProvider
import app.push.PushDataSource
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class GooglePushLocalService(
    val dispatchers: DispatchersProvider
) : PushDataSource {
    override suspend fun fetchServices(): String? {
        return withContext(dispatchers.io()) {
            runCatching {
                // Resolves to null rather than throwing when token retrieval fails.
                FirebaseMessaging.getInstance().token.await()
            }.getOrNull()
        }
    }

    override suspend fun fetchToken() {
        withContext(dispatchers.io()) {
            runCatching {
                // A failed delete is discarded, so callers cannot tell whether the token was
                // removed.
                FirebaseMessaging.getInstance().deleteToken().await()
            }.getOrNull()
        }
    }
}
