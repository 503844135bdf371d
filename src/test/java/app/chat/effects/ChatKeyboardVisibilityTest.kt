package app.chat.effects

import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.noSignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Typing in the chat under the player: when the keyboard opens over the chat, VisibilityDelegate hides the
 * stream info with force, tells the stream screen the keyboard is up, and the chat's state has the keyboard visible.
 */
@RunWith(RobolectricTestRunner::class)
class ChatKeyboardVisibilityTest {

    @Test
    fun openingTheKeyboardHidesTheStreamInfo() {
        val streamBus = StreamActionProcessor()
        val sent = mutableListOf<StreamAction>()
        val watcher = CoroutineScope(Dispatchers.Unconfined).launch { streamBus.state.collect { sent += it } }
        val store = chatStore(chatState("1", chatBlog("alice", live = true)), setOf(VisibilityDelegate(noSignIn(), streamBus)))

        store.accept(ChatStore.Event.KeyboardVisibleStatusChanged(true, false))

        awaitMain { store.state.isKeyboardVisible && sent.any { it is StreamAction.KeyboardVisibleStatusChanged } }
        assertTrue(sent.toString(), sent.any { it is StreamAction.HideInfo && it.forceHide })
        watcher.cancel()
        store.dispose()
    }

    /** The chat page's start and back press (HideBottomBlocks) close the open smiles panel through the reducer's ClosePanels. */
    @Test
    fun hidingTheBottomBlocksClosesTheSmilesPanel() {
        val open = ChatStore.State.SmilesState(true, emptyList(), emptyList(), "", false, emptyList(), null)
        val store = chatStore(chatState("1", chatBlog("alice", live = true), smiles = open),
            setOf(VisibilityDelegate(noSignIn(), StreamActionProcessor())))

        store.accept(ChatStore.Event.HideBottomBlocks)

        awaitMain { !store.state.smilesState.smilesVisibility }
        store.dispose()
    }
}
