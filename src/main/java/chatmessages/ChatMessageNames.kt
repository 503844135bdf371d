package chatmessages

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.ChatMessageFlags
import live.sollevel.models.domain.textblock.TextBlock

// The chat store's message model under the names ChatMessageBinder reads it.

internal val ChatStream.ChatMessage.tags: List<ChatStream.ChatMessage.Style>? get() = styles
internal val ChatStream.ChatMessage.textBlocks: List<TextBlock> get() = data
internal val ChatStream.ChatMessage.reply: ChatStream.ChatMessage? get() = parent
internal val ChatStream.ChatMessage.removed: Boolean get() = isDeleted
// The row's animated smiles play (MessageDelegateKt starts and stops them by the same flag).
internal val ChatStream.ChatMessage.deleted: Boolean get() = isSmileAnimationEnabled
// The highlight setting, as MessageCreator reads it for mentions.
internal val ChatStream.ChatMessage.backendReadonly: Boolean get() = isMentionsFrameEnabled
internal val ChatMessageFlags.moderationBot: Boolean get() = isFirstMessage
// A system message has no author to open.
internal val ChatStream.ChatMessage.canOpenProfile: Boolean get() = styles?.contains(ChatStream.ChatMessage.Style.SYSTEM) != true
// A system message's text is the name of its kind.
internal val TextBlock.Text.key: String get() = content

internal fun AdapterDelegateViewBindingViewHolder<*, *>.resolveString(resId: Int): String = getString(resId)
