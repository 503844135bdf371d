package live.sollevel.chat.domain.chat

import android.content.Context
import android.os.Looper
import app.chat.restriction5.CooldownTimerMessage
import app.config2.DefaultConfigProvider
import app.timer2.CountDownTimer
import app.timer2.SharedPrefsTimerStorage
import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.rx.Observer
import live.sollevel.models.domain.dashboard.Stream
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Slow mode in the chat: after a message is sent in a channel with a two-second slow mode, ChatIntentHandler
 * starts the channel's cooldown timer and the chat shows the seconds left, counts them down with the timer's ticks
 * and stays at zero once the timer has ended.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSlowmodeTimerTest {

    @Test
    fun aMessageSentInSlowModeCountsTheCooldownDownToZero() {
        val timer = CountDownTimer(SharedPrefsTimerStorage(
            RuntimeEnvironment.getApplication().getSharedPreferences("timers", Context.MODE_PRIVATE)))
        val cooldowns = CooldownTimerMessage(timer, DefaultConfigProvider.INSTANCE)
        val channel = chatBlog("alice", live = true)
        val slowMode = Stream.ChatSettings(true, Stream.ChatSettings.AccessLevel.ANY, null, null, 2L, 0L, 0L)
        val blog = channel.copy(stream = channel.stream!!.copy(chatSettings = slowMode))
        val handler = ChatIntentHandler(cooldowns)
        val store = chatStore(chatState("1", blog), setOf(handler), actionDelegates = setOf(handler),
            actions = listOf(ChatStore.Action.MonitorSlowmodeTimer("alice")))
        val shown = mutableListOf<Int>()
        store.states(object : Observer<ChatStore.State> {
            override fun onNext(value: ChatStore.State) {
                shown += value.slowmodeTimeLeft
            }

            override fun onComplete() {
            }
        })

        store.accept(ChatStore.Event.StartSlowmodeTimer(2))

        awaitMain { shown.contains(2) && !cooldowns.isTimerActive("alice") }
        repeat(5) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shown.toString(), shown.contains(1))
        assertEquals(shown.toString(), 0, shown.last())
    }
}
