/*
 * Adapts a flow collector so that each value emitted into it, a list of cached history blog rows,
 * reaches the wrapped collector as one list of domain Blog objects. Each row is mapped field by
 * field, and fields the row does not keep are filled with fixed defaults: a zero id, nulls, zero
 * times, empty strings and false. The author is always mapped. The stream and its category are
 * mapped only when the row holds them, so either can come out null. Nothing is held between calls,
 * so each emit stands on its own.
 */
package search

import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.database.models.HistoryBlogEntity
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import streamer.StreamerActivity
import app.textblock.TextBlockMapper

/**
 * T is not checked: emit casts every value to List<HistoryBlogEntity> unchecked, and since the
 * element type is erased, a list of other elements fails only once map reads an element.
 */
internal class BlogHistoryCollector<T>(
    private val upstream: FlowCollector<List<Blog>>
) : FlowCollector<T> {

    /**
     * Exactly one upstream emit per incoming value, with row order kept by map, so an empty list
     * is passed on as an empty list.
     */
    override suspend fun emit(value: T) {
        // A row with no stream gives a Blog with a null stream, and a stream with no category
        // gives a null category, because both are mapped through safe-call let.
        upstream.emit(
            (value as List<HistoryBlogEntity>).map { entity ->
                Blog(
                    // The cached row keeps no numeric blog id.
                    id = 0L,
                    blogUrl = entity.blogUrl,
                    hasAdultContent = entity.hasAdultContent,
                    owner = entity.author.run {
                        // A null avatarUrl gives hasAvatar false and an empty avatarUrl. A
                        // non-null avatarUrl, even an empty one, gives hasAvatar true. The stored
                        // activity level is turned back into a StreamerActivity through fromLevel.
                        BaseUser(
                            id = serverId,
                            displayName = displayName,
                            hasAvatar = avatarUrl != null,
                            avatarUrl = avatarUrl.orEmpty(),
                            garviVo = garviVo,
                            isVerifiedStreamer = isVerifiedStreamer,
                            streamerActivity = StreamerActivity.fromLevel(streamerActivity),
                        )
                    },
                    stream = entity.stream?.let { streamWithCategory ->
                        streamWithCategory.stream.run {
                            // titleTextBlocks is built only when titleData is present, passing
                            // null as the first argument to mapTextBlocks. Display access comes
                            // from viewAllowed, and category viewersCount comes from the row's
                            // viewers column.
                            Stream(
                                id = id,
                                serverId = serverId,
                                isOnline = isOnline,
                                title = title,
                                titleTextBlocks = titleData?.let { TextBlockMapper.mapTextBlocks(null, it) },
                                viewersCount = viewersCount,
                                likesCount = likesCount,
                                isLiked = isLiked,
                                previewUrl = previewUrl,
                                wsChatChannel = wsChatChannel,
                                wsChatChannelPrivate = wsChatChannelPrivate,
                                // The cached row keeps none of these: no restream, playback, times, chat settings or donation link.
                                restreamUrl = null,
                                restreamOwnerName = null,
                                playbackData = null,
                                startTime = 0L,
                                endTime = 0L,
                                daNick = "",
                                chatSettings = null,
                                isChatModerator = null,
                                donationUrl = null,
                                category = streamWithCategory.category?.let { category ->
                                    Category(
                                        id = category.id,
                                        serverId = category.serverId,
                                        title = category.title,
                                        viewersCount = category.viewers,
                                        coverUrl = category.coverUrl,
                                        isFollowed = category.isFollowed,
                                        isHidden = category.isHidden,
                                        // The cached row keeps no paid flag or type.
                                        paidStream = false,
                                        type = "",
                                    )
                                },
                                hostBlogUrl = hostBlogUrl,
                                hostDisplayName = hostDisplayName,
                                wsStreamChannel = wsStreamChannel,
                                wsStreamChannelPrivate = wsStreamChannelPrivate,
                                wsVelroVoChannel = wsVelroVoChannel,
                                hasChatPinnedMessage = hasChatPinnedMessage,
                                isHidden = isHidden,
                                accessRestrictions = AccessRestrictions(
                                    display = AccessRestrictions.Display(
                                        allowed = viewAllowed,
                                    )
                                ),
                                subscriptionLevel = subscriptionLevelId?.let {
                                    // subscriptionLevel is null when subscriptionLevelId is null,
                                    // or when any of name, priority, isArchived or externalId is
                                    // null, since each return@let null leaves the whole let. For
                                    // example, an id with a null priority gives no level at all.
                                    SubscriptionLevelForContent(
                                        id = subscriptionLevelName ?: return@let null,
                                        name = subscriptionLevelName ?: return@let null,
                                        priority = subscriptionLevelPriority ?: return@let null,
                                        isArchived = subscriptionLevelIsArchived ?: return@let null,
                                        externalId = subscriptionExternalId ?: return@let null,
                                    )
                                },
                                createdAt = createdAt,
                            )
                        }
                    },
                    hasSubscriptionLevels = entity.hasSubscriptionLevels,
                    isOwner = entity.isOwner,
                    subscribers = entity.subscribers,
                    subscriptionKind = entity.subscriptionKind,
                    coverUrlBlog = entity.coverUrlBlog,
                    isBlackListedByUser = entity.isBlackListedByUser,
                    channelCoverType = entity.channelCoverType,
                    channelCoverImageUrl = entity.channelCoverImageUrl,
                    notifySubscription = entity.notifySubscription,
                )
            }
        )
    }

}
