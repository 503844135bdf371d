package app.listing

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.paging.PagingSource
import app.listing.ui.ListingAdapter
import com.bumptech.glide.request.target.DrawableImageViewTarget
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.app.R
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
import org.robolectric.RuntimeEnvironment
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
    fun aListedStreamsCardLoadsTheStreamsPreviewAsItsCover() = runBlocking {
        val page = CategoryStreamsPagingSource(api(), category("1")).load(refresh()) as PagingSource.LoadResult.Page
        val blog = BlogMappers.toBlog(page.data.single())
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight))
        // The phone listing, the followed channels' listing and the TV listing each bind the card.
        val adapters = listOf(
            ListingAdapter(ListingLoadingSource.Streams.Live, {}, {}, {}, {}, {}),
            listing.ListingAdapter(null, {}, {}, {}, {}, {}),
            listing2.ListingAdapter(null, {}, {}, {}, {}, {}),
        )

        for (adapter in adapters) {
            adapter.items = listOf(ListingBlock.Stream(blog, false))
            val card = adapter.createViewHolder(parent, adapter.getItemViewType(0))
            adapter.bindViewHolder(card, 0)

            val cover = DrawableImageViewTarget(card.itemView.findViewById<ImageView>(R.id.preview)).request.toString()
            assertTrue(cover, cover.contains("model=" + blog.stream!!.previewUrl))
        }
    }

    @Test
    fun anUnknownCategoryFailsToLoad() = runBlocking {
        val result = CategoryStreamsPagingSource(api(), category("404")).load(refresh())

        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
