package chatapi.di

import app.chat.support.ChatEventHandler
import app.textblock.TextBlockMapper
import live.sollevel.models.domain.textblock.TextBlock

/**
 * Sends a chat message: the blocks go as the JSON "data" of the channel's chat, with the id of the message replied to.
 */
class ChatMessageSender(
    private val serviceProvider: SendMessageServiceProvider
) : ChatEventHandler {

    @Suppress("UNCHECKED_CAST")
    override suspend fun handle(serverMessageId: String, serverMessageTime: Long?, clientMessages: List<*>): Any? =
        serviceProvider().sendMessage(serverMessageId, serverMessageTime, TextBlockMapper.serializeTextBlocks(clientMessages as List<TextBlock>))
}
