/*
 * Gives the stores functions named after each entity that forward their arguments to that entity's
 * constructor, plus extension properties that expose DTO fields under the names callers use. The
 * builders add nothing beyond fixed values in fixed slots, and the properties read the underlying
 * field on each access.
 */
package app.cache.dao

import app.category.CategoryEntity
import app.stream.model.StreamEntity
import app.subscription.PriceTier
import live.sollevel.database.models.HistoryBlogEntity
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.stream.Stream
import live.sollevel.models.data.stream.cache.StreamWithCategory
import live.sollevel.models.data.user.BaseUserDto
import live.sollevel.models.data.author.cache.AuthorEntity
import live.sollevel.models.data.textblock.TextBlockDto

/*
 * The history and category stores build their rows with these names; each maps, in order, onto
 * the entity's own fields. Ids the database assigns are passed as 0.
 */

internal fun HistoryBlogEntity(
    userId: String,
    blogUrl: String,
    hasAdultContent: Boolean,
    owner: AuthorEntity,
    stream: StreamWithCategory?,
    priceTier: PriceTier,
    isOnChat: Boolean,
    isExpanded: Boolean,
    position: Long,
    lastOpened: Long,
    coverUrl: String,
    canSend: Boolean,
    hostUrl: String,
    hostName: String,
    isFollowed: Boolean,
    opened: Int
): HistoryBlogEntity = HistoryBlogEntity(
    userId, blogUrl, hasAdultContent, owner, stream, priceTier, isOnChat, isExpanded, position,
    lastOpened, coverUrl, canSend, hostUrl, hostName, isFollowed, opened
)

/**
 * The row id goes first as 0L, so each argument here lands one slot later in the constructor than
 * in this signature.
 */
internal fun AuthorEntity(
    userId: String,
    displayName: String,
    avatarUrl: String?,
    garviVo: Int,
    isVerifiedStreamer: Boolean,
    level: Int?
): AuthorEntity = AuthorEntity(0L, userId, displayName, avatarUrl, garviVo, isVerifiedStreamer, level)

/**
 * Unlike the other builders, this one passes the caller's id through as given instead of a fixed
 * 0.
 */
internal fun CategoryEntity(
    id: Long,
    serverId: String,
    title: String,
    coverForTv: String,
    viewersCount: Long,
    createdAt: Long,
    isFollowed: Boolean,
    isHidden: Boolean,
    opened: Int
): CategoryEntity = CategoryEntity(id, serverId, title, coverForTv, viewersCount, createdAt, isFollowed, isHidden, opened)

/**
 * Two fixed values go in: 0L ahead of id, and null as the eighteenth constructor argument, between
 * viewersChannel and hasPinnedItems. Every caller argument keeps its order around these two.
 */
internal fun StreamEntity(
    id: String,
    blogUrl: Long,
    isOnline: Boolean,
    title: String,
    titleData: List<TextBlockDto>?,
    viewersCount: Long,
    likesCount: Long,
    isLiked: Boolean,
    previewUrl: String,
    streamerBlogUrl: String?,
    streamerDisplayName: String?,
    chatChannel: String,
    chatChannelSecond: String?,
    streamChannel: String,
    streamChannelSecond: String?,
    viewersChannel: String?,
    hasPinnedItems: Boolean,
    hasSmiles: Boolean?,
    hasReply: Boolean,
    levelSub: String?,
    priceSub: String?,
    createdSub: Int?,
    updateSub: Boolean?,
    subscribed: String?,
    started: Long
): StreamEntity = StreamEntity(
    0L, id, blogUrl, isOnline, title, titleData, viewersCount, likesCount, isLiked, previewUrl,
    streamerBlogUrl, streamerDisplayName, chatChannel, chatChannelSecond, streamChannel,
    streamChannelSecond, viewersChannel, null, hasPinnedItems, hasSmiles, hasReply, levelSub,
    priceSub, createdSub, updateSub, subscribed, started
)

internal val BaseUserDto.userId: String get() = id

/**
 * Both Stream properties are nullable and pass a null field through unchanged.
 */
internal val Stream.hostForStreamer: HostForStreamerDto? get() = hostApiForStreamer

internal val Stream.subscriptionLevel: SubscriptionLevelForContent? get() = subscriptionLevelStream

internal val SubscriptionLevelForContent.archived: Boolean get() = isArchived
