package live.boosty.domain.search.store

import android.os.Looper
import android.os.Parcelable
import app.cache.dao.BlogHistoryStore
import app.model.StreamCatalogApi
import app.subscription2.BlogActions
import chat.chatBlog
import chat.signedInSession
import com.arkivanov.mvikotlin.core.rx.Observer
import com.dravotra.core.strings.ResourceString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import live.sollevel.database.models.HistoryBlogEntity
import live.sollevel.models.domain.dashboard.Blog
import result.Result
import app.session.SearchStoreProvider
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.coroutines.DispatchersProviderImpl
import java.io.IOException
import java.time.Duration
import live.boosty.domain.search.SearchBlock
import live.vkplay.commonui.error.FullScreenError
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
import search.SearchRepositoryImpl
import standin.server.StandInServer
import app.auth.UserStateSinkImpl
import app.cache.dao.CategoryHistoryStore
import app.cache.delegate.CacheProvider
import app.category.CategoryEntity
import app.config2.ConfigProvider
import app.config2.DefaultConfigProvider
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import search.SearchBlogHistoryImpl
import search.SearchCategoryHistoryImpl
import statekeeper.StateKeeper

/**
 * Searching channels: a query typed into the search store reaches the stand-in server's channel search
 * through SearchQueryDelegate and SearchRepositoryImpl, and the channels found fill the channels block; the error
 * view's Retry runs a failed search again; opening a found channel opens its stream and adds it to the history, whose
 * entry's cover is the stream's preview; the history, collected again, still fetches itself from the server.
 */
@RunWith(RobolectricTestRunner::class)
class SearchChannelsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Turned off so store calls made from dispatcher threads don't trip MVIKotlin's
        // main-thread check. tearDown turns it back on for other test classes.
        isAssertOnMainThreadEnabled = false
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
        isAssertOnMainThreadEnabled = true
    }

    @Test
    fun aQueryFindsTheChannelsWhoseNameHoldsIt() {
        // A plain client with no interceptor, so requests reach the server as they are.
        val store = store(OkHttpClient())

        store.accept(SearchStore.SearchIntent.QueryChanged("car"))

        await { store.state.channelsBlock.items.isNotEmpty() }
        assertEquals("car", store.state.query)
        // Each item is cast to SearchBlock.Item, so any other kind of block entry would fail the
        // test. The expected result is exactly one channel, "carol".
        assertEquals(listOf("carol"), store.state.channelsBlock.items.map { (it as SearchBlock.Item).blog.blogUrl })
        store.dispose()
    }

    @Test
    fun retryAfterAFailedSearchRunsTheQueryAgain() {
        var offline = true
        // The interceptor reads offline on each request, so one client serves both the failing
        // search and the retry.
        val store = store(OkHttpClient.Builder().addInterceptor { chain ->
            if (offline) throw IOException("offline") else chain.proceed(chain.request())
        }.build())

        store.accept(SearchStore.SearchIntent.QueryChanged("car"))
        await { store.state.channelsBlock.error != null }
        // An IOException thrown by the client surfaces as FullScreenError.NoInternet in the
        // channels block.
        assertEquals(FullScreenError.NoInternet, store.state.channelsBlock.error)

        offline = false
        // Retry carries no query, so the "car" already in the state is searched again.
        store.accept(SearchStore.SearchIntent.Retry)

        await { store.state.channelsBlock.items.isNotEmpty() }
        // A successful retry clears the earlier error.
        assertEquals(null, store.state.channelsBlock.error)
        assertEquals(listOf("carol"), store.state.channelsBlock.items.map { (it as SearchBlock.Item).blog.blogUrl })
        store.dispose()
    }

    @Test
    fun openingAFoundChannelOpensItsStreamAndKeepsItInTheHistory() {
        val opened = mutableListOf<Blog>()
        // BlogActions fake: loading always succeeds, observe emits nothing, and each handled blog
        // is recorded in opened.
        val history = object : BlogActions {
            override fun observe(): Flow<*> = emptyFlow<Unit>()
            override suspend fun load(): Result<Unit, ResourceString> = Result.success(Unit)
            override suspend fun handleBlog(blog: Blog) {
                opened.add(blog)
            }
        }
        val delegate = OpenStreamDelegate(signedInSession("1"), history)
        // The stream delegate is the only member of the first set and the second set is empty, so
        // no query search runs in this test.
        val store = SearchStoreProvider.createStore(SearchStoreDependencies(DispatchersProviderImpl(), NothingSaved,
            DefaultStoreFactory(), setOf(delegate), emptySet<Any>()))
        val labels = mutableListOf<SearchStore.SearchLabel>()
        store.labels(object : Observer<SearchStore.SearchLabel> {
            override fun onNext(value: SearchStore.SearchLabel) {
                labels.add(value)
            }

            override fun onComplete() {}
        })
        // A live "carol" whose stream preview URL is replaced, so the history test can match its
        // cover to this URL.
        val carol = chatBlog("carol", live = true).let { it.copy(stream = it.stream!!.copy(previewUrl = "https://images.test/carol.png")) }

        store.accept(SearchStore.SearchIntent.BlogClicked(carol))

        // The test waits on handleBlog rather than on the label, then checks that exactly one
        // OpenStream label was emitted.
        await { opened.isNotEmpty() }
        assertEquals(listOf(SearchStore.SearchLabel.OpenStream(carol)), labels)
        assertEquals(listOf(carol), opened)
        store.dispose()
    }

    @Test
    fun aChannelAddedToTheHistoryGetsItsStreamsPreviewAsCover() {
        val saved = mutableListOf<HistoryBlogEntity>()
        // Only the storage hooks are overridden. insertBlog is the base class's own code, and its
        // saves land in saved.
        val history = object : BlogHistoryStore() {
            override fun observeHistory(): Flow<List<HistoryBlogEntity>> = emptyFlow()
            override suspend fun saveHistory(stream: List<HistoryBlogEntity>) {
                saved.addAll(stream)
            }
            override suspend fun fetchBlogs() {}
        }
        val carol = chatBlog("carol", live = true).let { it.copy(stream = it.stream!!.copy(previewUrl = "https://images.test/carol.png")) }

        runBlocking { history.insertBlog(carol) }

        // The saved entity's coverUrlBlog is the stream's previewUrl.
        assertEquals(listOf("https://images.test/carol.png"), saved.map { it.coverUrlBlog })
    }

    /** The search's history delegate collects the category history again for each new list of channels. */
    @Test
    fun theSearchHistoryCollectedAgainStillFetchesItFromTheServer() = runBlocking {
        val calls = mutableListOf<String>()
        // One handler backs both server proxies and records every method name, always answering
        // with Result.Failure("offline").
        val server = InvocationHandler { _, method, _ -> calls += method.name; Result.Failure("offline") }
        // Category and channel history stores that emit an empty list once and ignore saves and
        // fetches.
        val categories = object : CategoryHistoryStore() {
            override suspend fun fetchCategories() {}
            override suspend fun saveCategoryEntities(items: List<CategoryEntity>) {}
            override fun observeCategories(): Flow<List<CategoryEntity>> = flowOf(emptyList())
        }
        val channels = object : BlogHistoryStore() {
            override fun observeHistory(): Flow<List<HistoryBlogEntity>> = flowOf(emptyList())
            override suspend fun saveHistory(stream: List<HistoryBlogEntity>) {}
            override suspend fun fetchBlogs() {}
        }
        // getClipCache yields the channel history store; any other cache method yields the
        // category store.
        val cache = proxy<CacheProvider> { _, method, _ -> if (method.name == "getClipCache") channels else categories }
        // A signed-in user is emitted into the sink up front, so the history flows have a user to
        // fetch for.
        val users = UserStateSinkImpl().apply { eventFlow.tryEmit(signedInSession("1").fetchUser(false)!!) }
        // Delegates everything to DefaultConfigProvider except getSettings, which returns
        // Dispatchers.Unconfined so the flows run inline inside runBlocking.
        val config = object : ConfigProvider by DefaultConfigProvider.INSTANCE {
            override fun getSettings(): CoroutineDispatcher = Dispatchers.Unconfined
        }

        // The category history is taken first, so its calls come first in the list.
        for (history in listOf(SearchCategoryHistoryImpl(proxy(server), cache, users, config).observe(),
                SearchBlogHistoryImpl(proxy(server), cache, users, config).observe())) {
            history.first()
            // Each first() is a new collection of the same flow, and each one fetches from the
            // server again. Two collections per history give two calls each.
            history.first()
        }

        // Categories call fetch and channels call fetchHistory, each once per collection.
        assertEquals(listOf("fetch", "fetch", "fetchHistory", "fetchHistory"), calls)
    }

    private inline fun <reified T> proxy(handler: InvocationHandler): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), handler) as T

    /** The search store with the channel query delegate, its catalog API on the stand-in server through [client]. */
    private fun store(client: OkHttpClient): SearchStoreImpl {
        val network = NetworkModule()
        val api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(StreamCatalogApi::class.java)
        val delegate = SearchQueryDelegate(object : SearchRepositoryImpl.Factory {
            // A new SearchRepositoryImpl is created for each query string.
            override fun create(query: String) = SearchRepositoryImpl(api, query)
        }, DispatchersProviderImpl())
        // The query delegate goes into both sets.
        val dependencies = SearchStoreDependencies(DispatchersProviderImpl(), NothingSaved, DefaultStoreFactory(),
            setOf(delegate), setOf(delegate))
        return SearchStoreProvider.createStore(dependencies)
    }

    /** A state keeper with nothing saved, as on a first start. */
    private object NothingSaved : StateKeeper {
        /**
         * Registration is ignored, so nothing is saved on dispose.
         */
        override fun <P : Parcelable, S : Store<*, *, *>> register(store: S, key: String, stateProvider: S.() -> P?) {}
        /**
         * Always null, so the store builds its initial state instead of restoring one.
         */
        override fun <P : Parcelable> get(key: String): P? = null
        override fun unregister() {}
    }

    /** Runs the main looper, its clock moving on (the query waits out a debounce), until [condition] holds. */
    private fun await(condition: () -> Boolean) {
        // At most 250 rounds. Each advances the looper clock 50 ms and sleeps 20 ms of real time,
        // about 12.5 s of looper time and 5 s of wall time, enough for the query debounce and the
        // network call.
        for (i in 0 until 250) {
            if (condition()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checked again after the loop, so a condition that never held fails here.
        assertTrue(condition())
    }
}
