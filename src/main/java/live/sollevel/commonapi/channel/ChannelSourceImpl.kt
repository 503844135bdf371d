/*
 * Implements ChannelStatusApi by passing each call on to one BlogStream endpoint with the same
 * blog URL.
 */
package live.sollevel.commonapi.channel

import result.Result
import live.vkplay.commonapi.channel.ChannelStatusApi

class ChannelSourceImpl(
    val serviceChannelAction: BlogStream,
) : ChannelStatusApi {

    /**
     * Posts to the follow endpoint. On success the same Status is wrapped again, and on failure
     * the response is returned as is, because both results share the Unit error type.
     */
    override suspend fun fetchBlogStatus(blogUrl: String): Result<BlogStream.Status, Unit> =
        when (val response = serviceChannelAction.follow(blogUrl)) {
            is Result.Success -> Result.Success(response.value)
            is Result.Failure -> response
        }

    override suspend fun refreshBlogStatus(blogUrl: String): Result<BlogStream.Status, Unit> =
        when (val response = serviceChannelAction.unsubscribe(blogUrl)) {
            is Result.Success -> Result.Success(response.value)
            is Result.Failure -> response
        }

    override suspend fun subscribe(blogUrl: String): Result<Unit, Unit> =
        serviceChannelAction.complain(blogUrl)

    override suspend fun unsubscribe(blogUrl: String): Result<Unit, Unit> =
        serviceChannelAction.complainVideoStream(blogUrl)

}
