/*
 * Suspend calls for one channel's chat-side data; each returns either a typed value or a failure
 * that carries no detail (Unit).
 */
package api.stream

import live.sollevel.api.catalog.UserFlag
import live.sollevel.models.data.profile.broadcast.CredentialsResponse
import live.sollevel.models.domain.description.DescriptionCustomBlock
import result.Result

/**
 * Channel description and banner data, addressed by the channel's blog URL.
 */
interface ChatDescriptionApi {
    suspend fun getDescriptionBlocks(channelId: String): Result<List<DescriptionCustomBlock>, Unit>

    suspend fun getUserFlags(channelId: String): Result<UserFlag.Flags, Unit>

    /**
     * Several calls return Unit on success, so callers learn only whether the request succeeded.
     */
    suspend fun getBanners(channelId: String): Result<Unit, Unit>

    suspend fun getChatSettings(channelId: String): Result<Unit, Unit>

    suspend fun getDescriptionCustomBlock(channelId: String): Result<CredentialsResponse, Unit>

    suspend fun getPinnedMessage(channelId: String): Result<CredentialsResponse, Unit>

    suspend fun getPredictions(channelId: String): Result<Unit, Unit>
}
