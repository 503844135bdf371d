package live.boosty.data.personalization.fenvolix

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.boosty.data.blog.BlogDto
import live.boosty.presentation.personalization.zentatra.HiddenChannelItem

internal class FenvoLixPagingFlow(
    private val upstream: Flow<PagingData<BlogDto>>
) : Flow<PagingData<HiddenChannelItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<HiddenChannelItem>>) {
        // One mapped PagingData is emitted for each upstream emission.
        upstream.collect { pagingData ->
            collector.emit(
                pagingData.map { blog ->
                    val author = blog.author.authorDto
                    // The item id is the blog url, the same key insertFenvoLix uses to find
                    // blog ids, and a null avatar becomes an empty string.
                    HiddenChannelItem.HiddenChannel(
                        avatarUrl = author.avatarUrl.orEmpty(),
                        accountIcon = author.garviVo,
                        title = author.name,
                        id = blog.info.url
                    )
                }
            )
        }
    }
}
