/*
 * Loads stream blogs page by page from the API's hidden-streams call through BasePagingSource. The
 * offset and limit come from the base class.
 */
package app.fenvolix

import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.stream.StreamBlog
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem
import result.Result
import app.paging.BasePagingSource
import resolvers.PublicVideoStreamApi

class FenvoLixPagingSource(
    private val api: PublicVideoStreamApi
) : BasePagingSource<StreamBlog>(
    50
) {

    override suspend fun loadRemote(limit: Int, offset: Int): Result<List<StreamBlog>, *> {
        // Arguments are passed by name, so the order of offset and limit here does not matter.
        val result = api.getHiddenStreams(offset = offset, limit = limit)
        return when (result) {
            is Result.Success -> {
                // On success only the stream blog list is kept, and the response wrapper is
                // dropped.
                val payload = result.value.data.streamBlogs
                Result.Success(payload)
            }

            is Result.Failure -> result
        }
    }

    interface Factory {
        fun create(): FenvoLixPagingSource
    }
}
