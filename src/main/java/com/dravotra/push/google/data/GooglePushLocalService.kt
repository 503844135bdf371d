package com.dravotra.push.google.data

import com.dravotra.coroutines.DispatchersProvider
import com.dravotra.push.PushTokenManager
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class GooglePushLocalService(
    val dispatchers: DispatchersProvider
) : PushTokenManager {
    /**
     * Any failure while fetching the token is swallowed and returns null instead of throwing.
     */
    override suspend fun getToken(): String? {
        return withContext(dispatchers.io()) {
            runCatching {
                FirebaseMessaging.getInstance().token.await()
            }.getOrNull()
        }
    }

    /**
     * Deletion errors are swallowed, so callers cannot tell whether the token was removed.
     */
    override suspend fun deleteToken() {
        withContext(dispatchers.io()) {
            runCatching {
                FirebaseMessaging.getInstance().deleteToken().await()
            }.getOrNull()
        }
    }
}
