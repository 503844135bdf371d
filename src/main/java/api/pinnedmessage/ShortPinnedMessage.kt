package api.pinnedmessage

import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto
import result.Result

/**
 * The channel's pinned message as the chat banners load it: null when the channel has none (the
 * request answers with an error).
 */
suspend fun PinnedMessageApi.getShortPinnedMessage(displayUrl: String): PinnedMessageDto? =
    when (val result = getPinnedMessage(displayUrl)) {
        is Result.Success -> result.value.data.pinnedMessageDto
        is Result.Failure -> null
    }
