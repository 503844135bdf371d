package live.boosty.presentation.stream.pelreza.chat.message

import live.sollevel.models.data.ChatStream.ChatMessage

/**
 * The chat rows' taps, in the order of the Java chat's ChatMessageCallbacks: the author, a link in
 * the text, the message (by id). Each does nothing unless given.
 */
class MessageCallbacks(
    val onAuthorClick: (ChatMessage) -> Unit = ChatMessageCallbacks1,
    val onLinkClicked: (String) -> Unit = ChatMessageCallbacks3,
    val onMessageClick: (String) -> Unit = ChatMessageCallbacks3,
)

/** The message rows' name for the same callbacks: the first commit's, which also carry the emote and mention taps. */
typealias ChatMessageCallbacks = chatmessages.ChatMessageCallbacks
