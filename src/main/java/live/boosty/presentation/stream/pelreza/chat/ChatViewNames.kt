package live.boosty.presentation.stream.pelreza.chat

import live.sollevel.models.data.ChatStream
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.smile.Smile
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.chat.domain.chat.ChatStore

// The chat store's fields under the names ChatViewImpl reads them.

internal val ChatStore.State.isSendClickable: Boolean get() = isSendButtonEnabled
internal val ChatStore.State.inputBlocks: List<TextBlock> get() = textMessage
internal val ChatStore.State.isInputFocusable: Boolean get() = userAuthorized
internal val ChatStore.State.cursorPosition: Int get() = caretPosition
internal val ChatStore.State.isAnimatedSmilesEnabled: Boolean get() = isSmileAnimationEnabled
// Smile names are suggested once the smiles are loaded.
internal val ChatStore.State.isSmileSuggestEnabled: Boolean get() = smilesState.rawSmiles.isNotEmpty()
internal val ChatStore.State.isMentionsMode: Boolean get() = isMentions
internal val ChatStore.State.isCompact: Boolean get() = isFullscreen
internal val ChatStore.State.isSmileSearchFullscreen: Boolean get() = !isFullscreen
internal val ChatStore.State.smiles: List<Smile> get() = smilesState.rawSmiles.flatMap { it.smiles }

// The store keeps no frozen flag: messages are held back only in picture-in-picture.
internal val ChatStore.State.isMessagesFrozen: Boolean get() = false

internal val ChatStore.State.SmilesState.isSearchActive: Boolean get() = searchTextFocusState
internal val ChatStore.State.SmilesState.query: String get() = smilesSearchInput
internal val ChatStore.State.SmilesState.tabs get() = smilesNavigationCategories

internal val Stream.ChatSettings.isChatRestricted: Boolean get() = enabled
internal val TextBlock.SmileMessage.bitmap get() = staticBitmap
internal val TextBlock.SmileMessage.animatedDrawable get() = animatedWebPDrawable
internal val Smile.SmileAccess.isAvailable: Boolean get() = allowed
internal val IAuthor.name: String get() = displayName

// A message of this user is still loading (sent, not yet echoed by the server).
internal val ChatStream.ChatMessage.isMine: Boolean get() = isLoading
