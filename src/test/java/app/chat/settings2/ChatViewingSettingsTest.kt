package app.chat.settings2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.config2.DefaultConfigProvider
import app.settings.SettingsStore2
import app.settings.SmileAnimationEnabledSetter
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import com.dravotra.core.strings.ResourceString
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Viewing settings reach the open chat: once the store starts (ObserveChatSettings), ChatSettingsEffects follows the
 * chat settings, so switching smile animation off and the mentions-only mode on in the settings sheet changes the
 * chat's state, and the mode change is told to the user.
 */
@RunWith(RobolectricTestRunner::class)
class ChatViewingSettingsTest {

    @Test
    fun settingsChangedInTheSheetReachTheChat() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("chat", Context.MODE_PRIVATE)
        val settings = SettingsStore2(prefs, DefaultConfigProvider.INSTANCE)
        val effects = ChatSettingsEffects(settings)
        val labels = mutableListOf<ChatStore.Effect>()
        val store = chatStore(chatState("1", chatBlog("alice", live = true)), setOf(effects), labels,
            actionDelegates = setOf(effects), actions = listOf(ChatStore.Action.ObserveChatSettings))
        awaitMain { store.state.isSmileAnimationEnabled }

        SmileAnimationEnabledSetter(settings, false).setEnabled()
        settings.setFlag(true)

        awaitMain { !store.state.isSmileAnimationEnabled && store.state.isMentions }
        assertEquals(listOf(ChatStore.Effect.ShowSuccess(ResourceString.Res(R.string.mode_of_mentions))), labels)
        store.dispose()
    }
}
