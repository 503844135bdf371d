/*
 * Models a dashboard blog whose display fields are derived from its optional stream once, at
 * construction, and are then returned by the DashboardCoverItem accessors.
 */
package live.boosty.domain.dashboard

import cover.DashboardCoverItem
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.ChatStream
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

@Parcelize
data class Blog(
    val id: Long,
    val blogUrl: String,
    val hasAdultContent: Boolean,
    val owner: ChatStream.IAuthor,
    val isOwner: Boolean,
    val subscriptionKind: SubscriptionKind,
    val hasSubscriptionLevels: Boolean,
    val subscribers: Long, // description: Количество подписчиков
    val stream: Stream?,
    val coverUrlBlog: String,
    val isBlackListedByUser: Boolean,
    val channelCoverType: String,
    val channelCoverImageUrl: String,
) : DashboardBlog(), DashboardCoverItem {
    // Derived from the current stream; not part of equals/hashCode, toString or the parcel.
    val streamTitle: String = stream?.previewUrl ?: ""
    /**
     * Holds the stream's title, or an empty string when stream is null.
     */
    val streamDescription: String = stream?.title ?: ""
    /**
     * Falls back to 0 when stream is null, so a blog without a stream reports 0 viewers.
     */
    val viewersCount: Long = stream?.viewersCount ?: 0

    override fun viewersCount(): Long {
        return viewersCount
    }

    /**
     * Returns streamTitle, which holds the stream's previewUrl, so a blog without a stream yields
     * an empty cover URL.
     */
    override fun coverUrl(): String {
        return streamTitle
    }
}
