/*
 * Reports a player pause by sending a stream-watch record through sendStreamWatch, passing every
 * argument through unchanged, including a position that may be null.
 */
package app.streamservice

import app.auth.SessionManager
import api.stream.ChatMessagesApi
import app.network.api.StreamApiService
import live.sollevel.models.domain.dashboard.Blog

suspend fun StreamViewingTracker.playerPause(
    blog: Blog,
    positionMillis: Long?,
    streamKey: String,
    sessionManager: SessionManager,
    streamApiService: StreamApiService,
    chatMessagesApi: ChatMessagesApi
) {
    sendStreamWatch(
        blog = blog,
        positionMillis = positionMillis,
        streamKey = streamKey,
        sessionManager = sessionManager,
        streamApiService = streamApiService,
        chatMessagesApi = chatMessagesApi
    )
}
