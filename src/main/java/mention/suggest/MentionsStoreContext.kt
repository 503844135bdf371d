package mention.suggest

import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.vkplay.chat.domain.chat.ChatStore

/** The chat store's executor as the mention delegates type it: intent, state, message and label. */
typealias MentionsStoreContext<Intent, State, Message, Label> = SuspendDelegationExecutor<in Intent, *, State, Message, Label>

/** The text typed after the mention sign, as the mention delegates read it. */
val ChatStore.Event.GetMentions.query: String
    get() = name
