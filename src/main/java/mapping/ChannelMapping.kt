package mapping

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.essdk.Channel

/** The channel as the stream state's socket readers take it (StreamChangeHandler, LoadStreamMetaCoroutine). */
fun Blog.toChannel(): Channel = Channel(id, blogUrl, hasAdultContent, owner, isOwner, subscriptionKind, hasSubscriptionLevels,
    subscribers, stream, coverUrlBlog, isBlackListedByUser, channelCoverType, channelCoverImageUrl, notifySubscription)
