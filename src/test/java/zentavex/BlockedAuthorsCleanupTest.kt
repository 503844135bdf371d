package zentavex

import android.app.Activity
import android.os.Looper
import app.di4.AppComponent
import chat.chatBlog
import kotlinx.coroutines.runBlocking
import live.boosty.App
import live.boosty.AppStartTest
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Authors blocked in a stream's chat are unblocked once that stream is over: the app's
 * component hands the blocked-authors cache to the activity callbacks, and a stopped activity makes it ask the
 * stand-in server for each cached stream. Alice's stream on the server is 101 and still live.
 */
@RunWith(RobolectricTestRunner::class)
class BlockedAuthorsCleanupTest {

    @Test
    fun anAuthorBlockedOnAStreamThatIsOverIsUnblockedWhenAnActivityStops() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as AppComponent
        val zentaVex = component.zentaVex.get()
        val ended = chatBlog("alice", live = true)
        val running = ended.copy(stream = ended.stream!!.copy(id = 2, serverId = "101"))
        runBlocking {
            zentaVex.blockAuthor("troll", ended.stream!!, ended)
            zentaVex.blockAuthor("troll", running.stream!!, running)
        }
        assertTrue(runBlocking { zentaVex.isBlocked(1, "troll") })

        val activity = Robolectric.buildActivity(Activity::class.java).get()
        component.workerFactoryProviderAlt.get().forEach { it.onActivityStopped(activity) }

        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { zentaVex.isBlocked(1, "troll") } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertFalse(runBlocking { zentaVex.isBlocked(1, "troll") })
        assertTrue(runBlocking { zentaVex.isBlocked(2, "troll") })
    }

    companion object {
        // the app's component reads its urls from the settings AppStartTest points at a fresh stand-in server
        @BeforeClass
        @JvmStatic
        fun startServer() = AppStartTest.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStartTest.stopServer()
    }
}
