/*
 * Implements ChatDescriptionApi by forwarding each call for a blog URL to one of four injected
 * services. Two methods unwrap their results: description blocks lose null entries and user flags
 * are rewrapped, while failures are passed back unchanged. The other methods return the delegate's
 * result as it is, so their return types are inferred from BlogStreamApi and
 * ChannelSubscriptionApi.
 */
package api.stream

import app.model.ChannelSubscriptionApi
import app.network.api.BlogStreamApi
import live.sollevel.api.catalog.DescriptionStream
import live.sollevel.api.catalog.UserFlag
import live.sollevel.models.domain.description.DescriptionCustomBlock
import result.Result

class StreamVideoSourceImpl(
    private val serviceDescription: DescriptionStream,
    private val serviceBlogStreamInfo: BlogStreamApi,
    private val serviceUserFlag: UserFlag,
    private val serviceBlogAction: ChannelSubscriptionApi,
) : ChatDescriptionApi {

    override suspend fun getDescriptionBlocks(blogUrl: String): Result<List<DescriptionCustomBlock>, Unit> {
        // On success the blocks list is copied without null entries, so [a, null, b] becomes [a,
        // b]; a failure is returned as it came.
        return when (val blocksResult = serviceDescription.getCustomBlocks(blogUrl)) {
            is Result.Success -> Result.Success(blocksResult.value.data.blocks.filterNotNull())
            is Result.Failure -> blocksResult
        }
    }

    override suspend fun getUserFlags(blogUrl: String): Result<UserFlag.Flags, Unit> {
        // The flags come from setFlag on UserFlag, and the success value is rewrapped so its type
        // matches the interface.
        return when (val flagResult = serviceUserFlag.setFlag(blogUrl)) {
            is Result.Success -> Result.Success(flagResult.value)
            is Result.Failure -> flagResult
        }
    }

    override suspend fun getBanners(blogUrl: String) = serviceBlogStreamInfo.unlikeStream(blogUrl)

    override suspend fun getPredictions(blogUrl: String) = serviceBlogStreamInfo.likeStream(blogUrl)

    /**
     * The pinned-message and description-block calls go to the same getPublicStreamCredentials
     * method and differ only in the boolean: false here, true below.
     */
    override suspend fun getPinnedMessage(blogUrl: String) = serviceBlogAction.getPublicStreamCredentials(blogUrl, false)

    override suspend fun getDescriptionCustomBlock(blogUrl: String) =
        serviceBlogAction.getPublicStreamCredentials(blogUrl, true)

    override suspend fun getChatSettings(blogUrl: String) = serviceBlogAction.removeFromBlacklist(blogUrl)
}
