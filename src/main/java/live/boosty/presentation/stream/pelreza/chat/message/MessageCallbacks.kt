package live.boosty.presentation.stream.pelreza.chat.message

/** The message rows' name for the chat's callbacks (the author, a link, the message, an emote, a mention). */
typealias ChatMessageCallbacks = chatmessages.ChatMessageCallbacks
