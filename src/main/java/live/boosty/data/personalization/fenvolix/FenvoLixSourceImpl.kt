/*
 * Removes a channel from the hidden list. The remote call runs first, and only when it succeeds is
 * the cache row deleted, keyed by the blog id looked up from the URL.
 */
package live.boosty.data.personalization.fenvolix

import com.dravotra.mvitemplate.authorization.data.ServiceError
import repository.HiddenChannelsRepository
import live.boosty.data.db.cache.CacheProvider
import result.Result
import api.ChannelApi

class FenvoLixSourceImpl(
    private val api: ChannelApi,
    private val cacheProvider: CacheProvider,
): HiddenChannelsRepository {

    override suspend fun deleteFromFenvoLix(channelUrl: String): Result<Unit, ServiceError<String>> {
        val res = api.removeHiddenChannel(channelUrl)
        // Any result that is not a success is returned unchanged, so the cache is left untouched.
        if (res !is Result.Success) {
            return res
        }
        // Remote removal succeeded; drop the channel from the local cache as well.
        val blog = cacheProvider.blogDao().getBlogByUrl(channelUrl)
        cacheProvider.hiddenChannelDao().deleteHiddenChannel(blog.blog.id)
        return res
    }
}
