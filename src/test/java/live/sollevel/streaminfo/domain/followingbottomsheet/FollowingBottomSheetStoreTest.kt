/*
 * Robolectric tests that drive the following sheet's store against a local server. setUp signs in
 * the test user and builds the app's ChannelSubscriptionApi with that access, so the delegate's
 * requests run as that user. The store helper builds the store the way the app component does and
 * collects every published effect into a list. Each test sends EditEnabledNotifications(true) and
 * then polls with await, which idles the main looper, until the resulting state and effects
 * appear.
 */
package live.sollevel.streaminfo.domain.followingbottomsheet

import android.os.Looper
import app.centrifuge.stream.ChatState
import app.config2.DefaultConfigProvider
import app.model.ChannelSubscriptionApi
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.strings.ResourceString
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.app.R
import live.vkplay.models.presentation.alertDialog.content.EnableNotificationsAlertDialogType
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore
import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingDelegate
import live.vkplay.streaminfo.presentation.followingbottomsheet.FollowingBottomSheetArgs
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer

/**
 * The following sheet turns a followed channel's go-live notifications on (asking for pushes when they
 * are off) and shows an error when the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingBottomSheetStoreTest {

    /**
     * A new server is started in setUp and stopped in tearDown, so each test begins from the
     * server's seed data.
     */
    private lateinit var server: StandInServer
    private lateinit var api: ChannelSubscriptionApi

    @Before
    fun setUp() {
        // Port 0 is passed in, so requests use whatever address server.baseUrl() reports rather
        // than a fixed one.
        server = StandInServer.start(0)
        val access = server.signInTestUser()
        // The interceptor is given a lambda that returns the signed-in access, so every API call
        // the delegate makes goes out as the test user.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
        val network = NetworkModule()
        // The Retrofit instance comes from the app's own NetworkModule and its Moshi, so responses
        // are parsed the way the app parses them.
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(ChannelSubscriptionApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun notificationsOnForAFollowedChannelAsksForPushes() {
        // The test user follows bob in the seed, without go-live notifications once they are turned off.
        kotlinx.coroutines.runBlocking { api.unsubscribeFromNotifications("bob") }
        // The store is built only after the unsubscribe call, so its Load action starts from the
        // server state in which notifications are off.
        val (store, labels) = store("bob")

        store.accept(FollowingBottomSheetStore.Intent.EditEnabledNotifications(true))

        // Both flags are polled together: the edit flag alone could already be true before the
        // server has answered.
        await { store.state.isNotificationsEditEnabled && store.state.blog.notifySubscription }
        // The list holds every effect since store() subscribed, so the exact match also shows that
        // no error was shown.
        assertEquals(listOf(FollowingBottomSheetStore.Effect.ShowDialog(EnableNotificationsAlertDialogType())), labels)
        // The server now has the subscription: turning it on again is accepted.
        assertTrue(kotlinx.coroutines.runBlocking { api.subscribeToNotifications("bob") } is Result.Success)
        // The store is disposed before tearDown stops the server.
        store.dispose()
    }

    @Test
    fun aRefusedRequestShowsAnErrorAndKeepsTheFlag() {
        // carol is not followed, so the server refuses notifications for her channel.
        val (store, labels) = store("carol")

        store.accept(FollowingBottomSheetStore.Intent.EditEnabledNotifications(true))

        // The effect arriving marks the end of the refused request; the flag shows that the sheet
        // is editable again afterwards.
        await { labels.isNotEmpty() && store.state.isNotificationsEditEnabled }
        assertEquals(listOf(FollowingBottomSheetStore.Effect.ShowError(ResourceString.Res(R.string.common_error_unknown))), labels)
        // The refusal leaves notifySubscription at false, the value that the hand-built Blog
        // starts with.
        assertEquals(false, store.state.blog.notifySubscription)
        store.dispose()
    }

    /** Builds the store as app.di4.FollowingBottomSheetComponent does when nothing was saved. */
    @Suppress("UNCHECKED_CAST")
    private fun store(blogUrl: String): Pair<FollowingBottomSheetStoreImpl, MutableList<FollowingBottomSheetStore.Effect>> {
        // Only the URL changes between tests; the id 3 and the user "3" stay the same in every
        // sheet built here.
        val blog = Blog(3, blogUrl, false, BaseUser("3", blogUrl), false, PriceTier.FREE, false, 0, null, "", false, "", "", false)
        // The second argument is read back as args.mobilePushNotificationsEnabled for the initial
        // state. It is false here, which the first test's dialog expectation depends on.
        val args = FollowingBottomSheetArgs(blog, false)
        // The same delegate instance goes into both sets passed to the factory.
        val delegate = FollowingDelegate(api, ChatState())
        val storeFactory = DefaultStoreFactory()
        val factory = FollowingBottomSheetStoreFactory(storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE, args,
            setOf(delegate), setOf(delegate))
        // The store is assembled by hand. The factory's executor and the reducer are cast to
        // MVIKotlin types that use Any as the message type, which is why the function suppresses
        // unchecked casts. The bootstrapper dispatches Action.Load once when the store starts.
        val store = FollowingBottomSheetStoreImpl(
            storeFactory.create(
                "FollowingBottomSheetStore", true, FollowingBottomSheetStore.State(args.blog, args.mobilePushNotificationsEnabled, true),
                SimpleBootstrapper(FollowingBottomSheetStore.Action.Load),
                { factory.executor as Executor<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.Action, FollowingBottomSheetStore.State, Any, FollowingBottomSheetStore.Effect> },
                FollowingBottomSheetReducer() as com.arkivanov.mvikotlin.core.store.Reducer<FollowingBottomSheetStore.State, Any>,
            ),
            factory,
        )
        // Effects are appended in arrival order. onComplete does nothing, so the list stays
        // readable after dispose.
        val labels = mutableListOf<FollowingBottomSheetStore.Effect>()
        store.labels(object : Observer<FollowingBottomSheetStore.Effect> {
            override fun onNext(value: FollowingBottomSheetStore.Effect) { labels += value }
            override fun onComplete() {}
        })
        return store to labels
    }

    /**
     * The condition is checked up to 250 times, with a 20 ms sleep after each idle of the main
     * looper, so roughly 5 seconds pass before the final assertTrue fails the test.
     */
    private fun await(condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            // Idling runs the work posted to the Robolectric main looper, where the store resumes
            // after network replies.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
