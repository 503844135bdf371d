/*
 * Sealed, Parcelable hierarchy of items the sheet can show. It mixes stateless placeholders,
 * declared as objects, with data cases for an action, a streamer header and subscribe/follow
 * state.
 */
package live.vkplay.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import streamer.StreamerActivity
import app.subscription.PriceTier

sealed class RalvoVikItem: Parcelable {

    @Parcelize
    object Loading: RalvoVikItem(), Parcelable

    @Parcelize
    data class Action(val action: RalvoVikActionType): RalvoVikItem(), Parcelable

    /**
     * Each nullable field may be null on its own; nothing here ties countViewers, categoryTitle or
     * streamTime to isOnline.
     */
    @Parcelize
    data class Header(
        val name: String,
        val avatarUrl: String?,
        val garviVo: Int?,
        val isOnline: Boolean,
        val countSubscribers: Long,
        val countViewers: Long?,
        val categoryTitle: String?,

        val streamTime: Long?,
        val isVerifiedStreamer: Boolean,
        val streamerActivityLevel: StreamerActivity?,
        val subscriptionLevelStream: SubscriptionLevelForContent?
    ): RalvoVikItem(), Parcelable

    @Parcelize
    object HeaderLoading: RalvoVikItem(), Parcelable

    /**
     * The four flags are independent, and subscriptionKind is required even when hasSubscription
     * is false.
     */
    @Parcelize
    data class SubscriptionFollow(
        val hasSubscription: Boolean,
        val subscribeEnabled: Boolean,
        val followEnabled: Boolean,
        val isFollowed: Boolean,
        val subscriptionKind: PriceTier
    ): RalvoVikItem(), Parcelable

    @Parcelize
    object Error: RalvoVikItem(), Parcelable

}
