/*
 * Bridges the channel API and the local hidden-channel cache for IndexedPagingSource, which gets
 * the cache, a page size of 50 and the key "HiddenChannelEntity". Remote pages come back as
 * BlogDto lists taken from streamBlogs, while local reads, inserts and updates all go through
 * hiddenChannelDao.
 */
package live.boosty.data.personalization.fenvolix

import live.boosty.data.blog.BlogDto
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.listing.IndexedPagingSource
import com.dravotra.mvitemplate.authorization.data.ServiceError
import result.Result
import api.ChannelApi

class FenvoLixPagingSource(
    private val api: ChannelApi,
    private val cacheProvider: CacheProvider
) : IndexedPagingSource<HiddenChannelEntity>(cacheProvider, pageSize = 50, "HiddenChannelEntity") {

    interface Factory {
        fun create(): FenvoLixPagingSource
    }

    override suspend fun loadRemote(pageId: Int, limit: Int): Result<List<BlogDto>, ServiceError<String>> {
        // loadPage takes limit first and pageId second, the reverse of this method's parameters.
        val res = api.loadPage(limit, pageId)
        // A failure is returned as is, and a success keeps only data.streamBlogs.
        return when(res) {
            is Result.Success -> Result.Success(res.value.data.streamBlogs)
            is Result.Failure -> res
        }
    }

    override suspend fun loadLocal(limit: Int, offset: Int): List<HiddenChannelEntity> {
        return this.cacheProvider.hiddenChannelDao().getChannelsPage(limit, offset)
    }

    override suspend fun insertLocal(list: List<HiddenChannelEntity>, fetchTimeStamp: Int)  {
        this.cacheProvider.hiddenChannelDao().insertFenvoLix(list, fetchTimeStamp)
    }

    override suspend fun updateLocal(list: List<HiddenChannelEntity>, fetchTimeStamp: Int) {
        this.cacheProvider.hiddenChannelDao().updateFenvoLix(list, fetchTimeStamp)
    }
}
