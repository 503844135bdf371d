package chat.ui

import android.view.View
import app.di4.AppComponent
import chat.chatBlog
import kotlinx.coroutines.runBlocking
import live.boosty.App
import live.boosty.AppStartTest
import live.boosty.presentation.main.OpenStreamTest
import live.vkplay.app.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Blocking an author on the phone, signed in: once an author is blocked in Alice's stream (the app's blocked-authors cache, as the
 * chat's block action saves it), the messages that author already wrote leave the chat (ObserveMessagesDelegate hands
 * the blocked ids to BlockedAuthorsObserver, which sends DeleteMessagesByAuthorsIds). Bob ("3") wrote "Good luck!" in
 * the server's seeded chat of Alice's stream; Dave wrote "Hello everyone". The app's blog mapper gives a stream its
 * server id (101) as its id, so the chat and its block action key Alice's stream as 101.
 */
@RunWith(RobolectricTestRunner::class)
class BlockedAuthorMessagesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppStartTest.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStartTest.stopServer()
    }

    @Test
    fun aBlockedAuthorsMessagesLeaveTheChat() {
        AppStartTest.signIn()
        val activity = OpenStreamTest.start { it.contains("\"Alice\"") }
        val stream = OpenStreamTest.openAliceStream(activity)
        OpenStreamTest.waitFor(stream) { stream.findViewById<View>(R.id.text_message) != null }
        // The chat is looked up again each round: it (and its view) may be made anew while the stream page settles
        val chat = { StreamChatTest.find(activity.supportFragmentManager, ChatFragment::class.java)?.view }
        var shown = waitFor(chat) { it.contains("Good luck!\"") && it.contains("Hello everyone\"") }
        assertTrue(shown, shown.contains("Good luck!\""))

        val zentaVex = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).zentaVex.get()
        val alice = chatBlog("alice", live = true).let { it.copy(stream = it.stream!!.copy(id = 101, serverId = "101")) }
        runBlocking { zentaVex.blockAuthor("3", alice.stream!!, alice) }

        shown = waitFor(chat) { !it.contains("Good luck!\"") }
        assertTrue(shown, !shown.contains("Good luck!\"") && shown.contains("Hello everyone\""))
    }

    private fun waitFor(root: () -> View?, until: (String) -> Boolean): String {
        var shown = root()?.let { AppStartTest.viewTree(it, "") } ?: ""
        for (i in 0 until 300) {
            if (until(shown)) break
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            shown = root()?.let { AppStartTest.viewTree(it, "") } ?: ""
        }
        return shown
    }
}
