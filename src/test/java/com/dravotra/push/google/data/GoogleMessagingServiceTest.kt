/*
 * Builds by hand the push chain the messaging service uses, then checks two paths through it under
 * Robolectric. PushTestApp serves as the application: it hands the service whatever listener the
 * test stored and gives WorkManager single-thread executors. Before each test, setUp starts a
 * server on a free port, signs a user in and saves that session. It then wires a
 * PushMessageDispatcher from the repository, a WorkManager registrar and a notification handler.
 * The tests create the service and call it directly, and the server is stopped after each test.
 */
package com.dravotra.push.google.data

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.UserStateSinkImpl
import app.config.AppConfig
import app.di4.PushNotificationHandler
import app.push.NotificationDrawerImpl
import app.push.PushMessageDispatcher
import app.push.PushMessageListener
import app.push.PushRepositoryImpl
import app.session.TokenStorage
import com.dravotra.core.auth.CoroutineUserManagerImpl
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.UserData
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.dravotra.push.MessagingService
import com.dravotra.push.work.PushWorkersManagerImpl
import com.dravotra.push.work.RegisterPushWorker
import com.google.common.collect.ImmutableSet
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.LocalDateTime
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import live.boosty.token.PushTokenApi
import live.sollevel.commonapi.user.UserApi
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pushdi.PushListenerFactory
import result.Result
import standin.server.StandInServer

/** The component the messaging service takes its listener from, as the app's component hands it out. */
class PushTestApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    /**
     * Set in setUp before any service is built; reading it earlier throws, as any unset lateinit
     * does.
     */
    lateinit var listener: PushMessageListener

    /**
     * WorkManager reads this provider when it initialises on demand, so work enqueued in these
     * tests uses these single-thread executors.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build()

    /**
     * pushMessageListener reads the field on each call, so it returns whatever listener setUp
     * stored last.
     */
    override fun generatedComponent(): Any = object : GeneratedComponent, PushListenerFactory {
        override fun pushMessageListener() = listener
    }
}

/**
 * A push: Firebase delivers it to the app's messaging service, which hands it to the push
 * dispatcher; a "stream started" push for another account shows nothing (PushFromAppTest: one for the signed-in user), and a new token
 * is handed to WorkManager for the register worker, to run once a network is there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class GoogleMessagingServiceTest {

    private lateinit var server: StandInServer
    private lateinit var me: UserData

    @Before
    fun setUp() = runBlocking {
        // Port 0 lets the system pick a free port; server.baseUrl() is used below in place of a
        // fixed address.
        server = StandInServer.start(0)
        AppConfig.appLinkHost.value = null // write-once: an earlier test's app may have filled it
        // The value is written through its property delegate's setValue with the generated
        // property reference, the way a Kotlin assignment to the property would do it.
        AppConfig.appLinkHost.setValue("app.example", AppConfig.`$$delegatedProperties`[12])
        val app = org.robolectric.RuntimeEnvironment.getApplication() as PushTestApp
        val network = NetworkModule()
        val moshi = network.provideMoshi()
        val tokens = TokenStorage(app.getSharedPreferences("token", Context.MODE_PRIVATE), moshi)
        val session = CoroutineUserManagerImpl(
            ImmutableSet.of(), tokens, DispatchersProviderImpl(),
            app.getSharedPreferences("user", Context.MODE_PRIVATE), UserStateSinkImpl(), moshi,
        )
        // This access token feeds the interceptor for the user lookup, and it is saved below as
        // the session's token.
        val access = server.signInTestUser()
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val retrofit = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build()
        // The cast assumes the lookup succeeds; any other result throws ClassCastException and
        // fails setup.
        me = (retrofit.create(UserApi::class.java).getCurrentUser() as Result.Success<UserData>).value
        // An expiry one hour ahead keeps the saved token unexpired for the test's length; the
        // refresh token is left empty.
        session.saveToken(Token(access, "", LocalDateTime.now().plusHours(1)))
        // Token and user are saved before the dispatcher is built, so the handler's session
        // already holds the signed-in user.
        session.saveUserData(me)

        val drawer = NotificationDrawerImpl(app)
        // Channels are created before any push arrives, because Android 8 and later show no
        // notification without a channel.
        drawer.initChannels()
        val repository = PushRepositoryImpl(tokens, retrofit.create(PushTokenApi::class.java),
            app.getSharedPreferences("push", Context.MODE_PRIVATE))
        // Passed as a lambda, so WorkManager.getInstance runs only when the registrar calls it; on
        // first use it initialises from PushTestApp's workManagerConfiguration.
        val registrar = PushWorkersManagerImpl { WorkManager.getInstance(app) }
        // Only this one notification handler is registered with the dispatcher.
        app.listener = PushMessageDispatcher(repository, registrar, setOf(PushNotificationHandler(session, drawer, moshi)))
    }

    @After
    fun tearDown() {
        // A new server is started for every test, so each one is stopped here.
        server.stop()
    }

    @Test
    fun aPushForAnotherAccountShowsNothing() {
        // create() runs the service's onCreate, as Android does before delivering a message.
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()

        service.onMessageReceived(push("someone-else"))

        // The shadow NotificationManager counts posted notifications, so zero means the push for
        // someone-else showed nothing.
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun aNewTokenSchedulesItsRegistrationForWhenANetworkIsThere() {
        Robolectric.buildService(GoogleMessagingService::class.java).create().get().onNewToken("fcm-token-2")

        val work = WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(RegisterPushWorker::class.java.name).get()
        // Exactly one work item, still ENQUEUED: Robolectric reports no network, so the CONNECTED
        // constraint keeps it waiting.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        assertEquals(NetworkType.CONNECTED, work[0].constraints.requiredNetworkType)
    }

    /**
     * Builds a RemoteMessage from a Bundle of data keys; notify_user_id names the account the push
     * is for, and message holds the title, subtitle and body as JSON text.
     */
    private fun push(userId: String) = RemoteMessage(Bundle().apply {
        putString("from", "sender")
        putString("alert_type", "start_public_video_stream")
        putString("notify_user_id", userId)
        putString("blog_url", "streamer")
        putString("message", """{"subtitle":"Streamer","title":"Streamer is live","body":"Playing games"}""")
    })
}
