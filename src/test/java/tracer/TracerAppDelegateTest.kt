/*
 * Checks that the analytics tracker's user properties follow the app's session, against a server
 * started once for the class. The device and install ids are present right after the application
 * starts, the user's ids arrive after sign-in, and logout blanks them. Everything is read through
 * the app's AppComponent, so the test sees the same settings store and session manager the app
 * uses.
 */
package tracer

import app.di4.AppComponent
import kotlinx.coroutines.runBlocking
import live.boosty.App
import live.boosty.AppStartTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracing.AnalyticsTracker

/**
 * The tracer's identities: the app's start hands the tracer the device's ids (the tracer delegate among the app's start-up
 * delegates), a sign-in its user ids (among the user manager's login listeners), and the logout clears them.
 */
@RunWith(RobolectricTestRunner::class)
class TracerAppDelegateTest {

    @Test
    fun theTrackerGetsTheDeviceIdsAtStartAndTheUserIdsAtSignIn() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        val device = AppComponent.provideSettingsStore(component)
        assertEquals(device.getUid(), AnalyticsTracker.userProperties["device_id"])
        assertEquals(device.uuid.value, AnalyticsTracker.userProperties["install_id"])

        AppStartTest.signIn()
        val user = runBlocking { component.sessionManager.get().fetchUser(false) }!!
        // The vk id arrives asynchronously after sign-in, so it is polled before the other ids are
        // checked directly.
        await { AnalyticsTracker.userProperties["vk_play_user_id"] == user.vkId }
        assertEquals(user.id, AnalyticsTracker.userProperties["user_id"])
        assertEquals(user.id, AnalyticsTracker.stateStorage.userId)

        runBlocking { component.sessionManager.get().logout() }
        // Logout keeps the property keys with empty strings, while the state storage's userId
        // becomes null.
        assertEquals("", AnalyticsTracker.userProperties["user_id"])
        assertEquals("", AnalyticsTracker.userProperties["vk_play_user_id"])
        assertEquals(null, AnalyticsTracker.stateStorage.userId)
    }

    private fun await(condition: () -> Boolean) {
        // Polls every 20 ms for up to 10 seconds (about 500 checks), then asserts once more so a
        // timeout fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(true, condition())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppStartTest.startServer()

        @AfterClass
        @JvmStatic
        fun stopServer() = AppStartTest.stopServer()
    }
}
