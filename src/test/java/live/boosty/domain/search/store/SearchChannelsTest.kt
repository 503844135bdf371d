package live.boosty.domain.search.store

import android.os.Looper
import android.os.Parcelable
import app.model.StreamCatalogApi
import app.session.SearchStoreProvider
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.utils.isAssertOnMainThreadEnabled
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.coroutines.DispatchersProviderImpl
import java.time.Duration
import live.boosty.domain.search.SearchBlock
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
import statekeeper.StateKeeper

/**
 * Searching channels (job 17): a query typed into the search store reaches the stand-in server's channel search
 * through SearchQueryDelegate and SearchRepositoryImpl, and the channels found fill the channels block.
 */
@RunWith(RobolectricTestRunner::class)
class SearchChannelsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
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
        val network = NetworkModule()
        val api = network.provideRetrofitBuilder(OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(StreamCatalogApi::class.java)
        val delegate = SearchQueryDelegate(object : SearchRepositoryImpl.Factory {
            override fun create(query: String) = SearchRepositoryImpl(api, query)
        }, DispatchersProviderImpl())
        val dependencies = SearchStoreDependencies(DispatchersProviderImpl(), NothingSaved, DefaultStoreFactory(),
            setOf(delegate), setOf(delegate))
        val store = SearchStoreProvider.createStore(dependencies)

        store.accept(SearchStore.SearchIntent.QueryChanged("car"))

        await { store.state.channelsBlock.items.isNotEmpty() }
        assertEquals("car", store.state.query)
        assertEquals(listOf("carol"), store.state.channelsBlock.items.map { (it as SearchBlock.Item).blog.blogUrl })
        store.dispose()
    }

    /** A state keeper with nothing saved, as on a first start. */
    private object NothingSaved : StateKeeper {
        override fun <P : Parcelable, S : Store<*, *, *>> register(store: S, key: String, stateProvider: S.() -> P?) {}
        override fun <P : Parcelable> get(key: String): P? = null
        override fun unregister() {}
    }

    /** Runs the main looper, its clock moving on (the query waits out a debounce), until [condition] holds. */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
