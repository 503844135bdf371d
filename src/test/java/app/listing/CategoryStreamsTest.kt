package app.listing

import androidx.paging.PagingSource
import app.model.StreamCatalogApi
import kotlinx.coroutines.runBlocking
import live.sollevel.models.domain.category.Category
import mappers.BlogMappers
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Streams inside a category: the category's paging source pages its live stream blogs from the
 * stand-in server, and the listing maps each one to a blog with its stream (BlogMappers.toBlog).
 */
@RunWith(RobolectricTestRunner::class)
class CategoryStreamsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun api(): StreamCatalogApi {
        val network = NetworkModule()
        return network.provideRetrofitBuilder(OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl()).build()
            .create(StreamCatalogApi::class.java)
    }

    private fun category(serverId: String) = Category(0, serverId, "", 0, "", false, false, false, "")

    private fun refresh() = PagingSource.LoadParams.Refresh<Int>(null, 90, false)

    @Test
    fun aCategoryListsItsLiveStreamsAsBlogs() = runBlocking {
        val page = CategoryStreamsPagingSource(api(), category("1")).load(refresh()) as PagingSource.LoadResult.Page

        val blogs = page.data.map { BlogMappers.toBlog(it) }
        assertEquals(listOf("alice"), blogs.map { it.blogUrl })
        val stream = blogs.single().stream!!
        assertEquals("Ranked games", stream.title)
        assertEquals(120L, stream.viewersCount)
        assertEquals(30L, stream.likesCount)
        assertEquals("Strategy games", stream.categoryTitle)
    }

    @Test
    fun anUnknownCategoryFailsToLoad() = runBlocking {
        val result = CategoryStreamsPagingSource(api(), category("404")).load(refresh())

        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
