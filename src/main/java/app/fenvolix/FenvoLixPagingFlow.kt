/*
 * Wraps a flow of paging data so each emitted page set is turned from stream blogs into
 * hidden-channel items before reaching the collector. Collecting this flow collects the upstream
 * one through a private collector that maps every emission. The mapping is lazy, item by item, and
 * keeps the paging state intact.
 */
package app.fenvolix

import androidx.paging.PagingData
import androidx.paging.map
import live.sollevel.models.data.stream.StreamBlog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem

class FenvoLixPagingFlow(
    private val upstream: Flow<PagingData<HiddenChannelItem>>
) : Flow<PagingData<HiddenChannelItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<HiddenChannelItem>>) {
        // Each collect call wraps its own downstream collector, so every collector gets mapped
        // values.
        return upstream.collect(FenvoLixFlowCollector(collector))
    }

    private class FenvoLixFlowCollector(
        private val collector: FlowCollector<PagingData<HiddenChannelItem>>
    ) : FlowCollector<PagingData<HiddenChannelItem>> {

        override suspend fun emit(value: PagingData<HiddenChannelItem>) {
            return collector.emit(
                // The pager's pages hold StreamBlog: each becomes a HiddenChannel from its owner.
                @Suppress("UNCHECKED_CAST")
                (value as PagingData<StreamBlog>).map<StreamBlog, HiddenChannelItem> {
                    val owner = it.blog.owner
                    // A null garviVo becomes 0, and the blog URL is carried along with the owner's
                    // avatar and name.
                    HiddenChannelItem.HiddenChannel(owner.avatarUrl, owner.displayName, owner.garviVo ?: 0, it.blog.blogUrl)
                }
            )
        }
    }
}
