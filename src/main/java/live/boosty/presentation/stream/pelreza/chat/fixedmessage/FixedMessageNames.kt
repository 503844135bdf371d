package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import live.vkplay.chat.domain.chat.ChatStore

// The chat store's fields under the names FixedMessageViewImplDelegate reads them.

// A raid is on while its banner has the raid's data (as the raid delegate shows it).
internal val ChatStore.State.isRaidActive: Boolean get() = raidState.raidData != null
internal val ChatStore.State.SmilesState.isEmpty: Boolean get() = rawSmiles.isEmpty()
