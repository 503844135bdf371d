/*
 * Builds the age-limit store twice around an AgeLimitComponent that supplies its executor. The
 * first test feeds a blog through a BlogCallbacks object backed by a replaying shared flow and
 * checks, synchronously, that the state takes it and that Back yields a single Dismissed label.
 * The second signs the test user in to a local server, saves the token and the fetched user in a
 * CoroutineUserManagerImpl, sends OpenStream and polls until the stored user's canViewAdultContent
 * flag is true.
 */
package live.sollevel.stream.domain.agelimit

import android.content.Context
import android.os.Looper
import api.stream.StreamVideoSourceImpl
import app.auth.UserStateSinkImpl
import app.config2.DefaultConfigProvider
import app.data.repository.DataRepository
import app.model.ChannelSubscriptionApi
import app.network.api.BlogStreamApi
import app.session.TokenStorage
import app.stream.state.StreamActionProcessor
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.auth.CoroutineUserManagerImpl
import com.dravotra.core.auth.Token
import com.dravotra.coroutines.DispatchersProviderImpl
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import com.google.common.collect.ImmutableSet
import content.ContentType
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import live.sollevel.api.catalog.DescriptionStream
import live.sollevel.api.catalog.UserFlag
import live.sollevel.commonapi.user.UserApi
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.models.presentation.args.blog.ArgsCommon
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result
import standin.server.StandInServer
import ui.dashboard.blog.BlogCallbacks

/** The 18+ gate shows the loaded channel and closes on back. */
@RunWith(RobolectricTestRunner::class)
class AgeLimitStoreTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheLoadedBlogAndBackDismisses() {
        // replay = 1 keeps the latest blog for collectors that subscribe later, and lets tryEmit
        // succeed without suspending even before anyone collects.
        val blogs = MutableSharedFlow<Blog>(replay = 1)
        // getState hands out the flow and handleBlog emits into it, so whoever collects getState
        // sees every blog sent either way.
        val blogChannel = object : BlogCallbacks {
            override fun getState(): MutableSharedFlow<*> = blogs
            override suspend fun handleBlog(p0: Blog): Any = blogs.emit(p0)
        }
        val storeFactory = DefaultStoreFactory()
        // Intent and action handlers come in separate sets; only the action handler is given
        // blogChannel.
        val component = AgeLimitComponent(
            storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE,
            ArgsCommon.BlogArgs.BlogArgsDefault("adult-channel", ContentType.STREAM, null),
            setOf(AgeLimitIntentHandlerImpl()), setOf(AgeLimitActionHandlerImpl(blogChannel)),
        )
        // As app.di4.AgeLimitComponent builds it when nothing was saved.
        val store = AgeLimitStoreImpl(
            storeFactory.create<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitComponent.AgeLimitResult, AgeLimitStore.State, AgeLimitStore.Effect>(
                "AgeLimitStore", true, AgeLimitStore.State(null), SimpleBootstrapper(AgeLimitStore.Action.Init),
                { component.store as Executor<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> },
                AgeLimitReducer() as Reducer<AgeLimitStore.State, AgeLimitComponent.AgeLimitResult>,
            ),
            component,
        )
        val labels = mutableListOf<AgeLimitStore.Effect>()
        store.labels(object : Observer<AgeLimitStore.Effect> {
            override fun onNext(value: AgeLimitStore.Effect) { labels += value }
            override fun onComplete() {}
        })
        // Nothing has been emitted yet, so the store has no blog.
        assertNull(store.state.blog)

        val blog = Blog(
            7, "adult-channel", true, BaseUser("42", "Owner"), false, PriceTier.FREE, false, 10, null,
            "", false, "", "", false,
        )
        blogs.tryEmit(blog)
        // The assertion follows tryEmit with no idling or waiting, so the blog reaches the state
        // during the emit itself.
        assertEquals(blog, store.state.blog)

        store.accept(AgeLimitStore.Intent.Back)
        assertEquals(listOf(AgeLimitStore.Effect.Dismissed), labels)
    }

    /** A signed-in viewer confirms the age: the server sets the flag, and the stored user takes it too. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aSignedInViewersConfirmationReachesTheStoredUser() {
        // Port 0 picks a free port; the finally block stops the server even when an assertion
        // fails.
        val server = StandInServer.start(0)
        try {
            val access = server.signInTestUser()
            val network = NetworkModule()
            val moshi = network.provideMoshi()
            // Every request made through this Retrofit carries the signed-in token, including
            // those of the stream source below.
            val api = network.provideRetrofitBuilder(OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build(), moshi)
                .baseUrl(server.baseUrl()).build()
            // One preferences file serves both TokenStorage and the user manager.
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
            val session = CoroutineUserManagerImpl(ImmutableSet.of(), TokenStorage(prefs, moshi), DispatchersProviderImpl(), prefs, UserStateSinkImpl(), moshi)
            runBlocking {
                // The token expires an hour from now; the cast to Result.Success throws if
                // fetching the user did not succeed, ending the test there.
                session.saveToken(Token(access, "", LocalDateTime.now().plusHours(1)))
                session.saveUserData((api.create(UserApi::class.java).getCurrentUser() as Result.Success).value)
            }
            // The fetched user starts without the adult flag, so a true flag later comes from the
            // confirmation.
            assertEquals(false, session.getUserData()!!.flags.canViewAdultContent)
            // All four APIs come from the same authorized Retrofit.
            val streamSource = StreamVideoSourceImpl(api.create(DescriptionStream::class.java), api.create(BlogStreamApi::class.java),
                api.create(UserFlag::class.java), api.create(ChannelSubscriptionApi::class.java))
            // Only a signed-out viewer's confirmation goes to the local table.
            val unusedCache = java.lang.reflect.Proxy.newProxyInstance(DataRepository::class.java.classLoader, arrayOf(DataRepository::class.java))
                { _, method, _ -> throw AssertionError(method.name) } as DataRepository
            val storeFactory = DefaultStoreFactory()
            // OpenStreamIntentDelegate is the only intent handler here, and the action set is
            // empty.
            val component = AgeLimitComponent(
                storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE,
                ArgsCommon.BlogArgs.BlogArgsDefault("adult-channel", ContentType.STREAM, null),
                setOf(OpenStreamIntentDelegate(streamSource, StreamActionProcessor(), session, unusedCache)), setOf<Any>(),
            )
            // SimpleBootstrapper() is given no actions, so nothing runs until OpenStream is
            // accepted.
            val store = AgeLimitStoreImpl(
                storeFactory.create<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitComponent.AgeLimitResult, AgeLimitStore.State, AgeLimitStore.Effect>(
                    "AgeLimitStore", true, AgeLimitStore.State(null), SimpleBootstrapper(),
                    { component.store as Executor<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> },
                    AgeLimitReducer() as Reducer<AgeLimitStore.State, AgeLimitComponent.AgeLimitResult>,
                ),
                component,
            )

            store.accept(AgeLimitStore.Intent.OpenStream)

            // A 10 s deadline; each round idles the main looper and sleeps 20 ms, and the safe
            // calls count a missing user as not yet flagged.
            val end = System.currentTimeMillis() + 10_000
            while (session.getUserData()?.flags?.canViewAdultContent != true && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Fails if the deadline passed without the flag; the !! throws if no user is stored.
            assertTrue(session.getUserData()!!.flags.canViewAdultContent)
        } finally {
            server.stop()
        }
    }
}
