/*
 * Turns chat DTOs into ChatStream.ChatMessage values. toMessage builds the message itself, and
 * toParent builds a reduced copy of the message it answers. Both use toAuthor for the author and
 * toStyles for style names, and both pass text through TextBlockMapper with the current user id.
 * The animation and send-time flags always start off.
 */
package app.chat

import app.textblock.TextBlockMapper
import live.sollevel.models.data.ChatStream
import live.sollevel.models.data.chat.ChatMessageDto
import live.sollevel.models.data.chat.ChatMessageParentDto
import live.sollevel.models.data.chat.MessageAuthorDto
import live.sollevel.models.domain.chat.IAuthor
import streamer.StreamerActivity

/**
 * Maps received chat messages to the messages the chat shows.
 */
object ChatMessageMapper {

    /**
     * A message without an author is dropped (null). Badges are kept only when [shouldShowBadges],
     * and then at most [badgesLimit] of them. Mentions of [currentUserId] are flagged in the text.
     */
    fun toMessage(
        message: ChatMessageDto,
        shouldShowBadges: Boolean,
        badgesLimit: Int,
        currentUserId: String?,
    ): ChatStream.ChatMessage? {
        val author = message.author ?: return null
        val parent = message.parent
        return ChatStream.ChatMessage(
            id = message.id,
            createdAt = message.createdAt,
            isLoading = false,
            author = toAuthor(author, shouldShowBadges, badgesLimit),
            parent = parent?.let { toParent(it, badgesLimit, currentUserId) },
            flags = message.flags,
            styles = toStyles(message.styles),
            data = TextBlockMapper.mapTextBlocks(currentUserId, message.data),
            isSmileAnimationEnabled = false,
            isTimeSendingMessageEnabled = false,
            isYourParentMessage = currentUserId != null && parent?.author?.id == currentUserId,
        )
    }

    /**
     * A parent without an author yields null, so the message keeps its place but shows no parent.
     * A parent never shows badges, because false is passed whatever the caller chose. It also
     * carries no flags and no nested parent, so quoting stops one level deep.
     */
    private fun toParent(parent: ChatMessageParentDto, badgesLimit: Int, currentUserId: String?): ChatStream.ChatMessage? {
        val author = parent.author ?: return null
        return ChatStream.ChatMessage(
            id = parent.id,
            createdAt = parent.createdAt,
            isLoading = false,
            author = toAuthor(author, false, badgesLimit),
            parent = null,
            flags = null,
            styles = toStyles(parent.styles),
            data = TextBlockMapper.mapTextBlocks(currentUserId, parent.data),
            isSmileAnimationEnabled = false,
            isTimeSendingMessageEnabled = false,
        )
    }

    /**
     * Worked example: with badges shown and a limit of 2, an author with five badges keeps the
     * first two, and a limit of 0 gives an empty list. With badges hidden the result is null, not
     * empty. Missing badges, roles or an activity level stay null.
     */
    private fun toAuthor(author: MessageAuthorDto, shouldShowBadges: Boolean, badgesLimit: Int) = IAuthor(
        id = author.id,
        displayName = author.displayName,
        avatarUrl = author.avatarUrl,
        // A negative limit (the config's default, -1) takes them all
        badges = if (shouldShowBadges) author.badges?.let { if (badgesLimit < 0) it else it.take(badgesLimit) }?.map { IAuthor.Badge(it.mediumUrl) } else null,
        roles = author.roles?.map { IAuthor.Role(it.id, it.name, it.mediumUrl, it.priority) },
        garviVo = author.garviVo,
        isVerifiedStreamer = author.isVerifiedStreamer,
        streamerActivity = author.streamerActivity?.level?.let { StreamerActivity(it) },
    )

    /** Styles the chat does not know are dropped. */
    private fun toStyles(styles: List<String>?): List<ChatStream.ChatMessage.Style>? =
        styles?.mapNotNull { name -> ChatStream.ChatMessage.Style.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
}
