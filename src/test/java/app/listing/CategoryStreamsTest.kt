/*
 * Starts a StandInServer for each test and builds StreamCatalogApi through the app's NetworkModule
 * Retrofit builder. The first tests load the first page of CategoryStreamsPagingSource: one maps
 * the stream blogs with BlogMappers.toBlog and checks their fields, one binds that blog into three
 * listing adapters and checks the cover image request, and one expects an unknown category to
 * yield an error result. The remaining tests fetch raw lists from the API and push each list
 * through a paging flow with blocks(), which reads the resulting blocks back through a
 * PagingDataPresenter.
 */
package app.listing

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import app.listing.ui.ListingAdapter
import com.bumptech.glide.request.target.DrawableImageViewTarget
import live.boosty.domain.listing.ListingBlock
import live.boosty.domain.listing.ListingLoadingSource
import live.vkplay.app.R
import app.model.StreamCatalogApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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
import result.Result
import standin.server.StandInServer

/**
 * Streams inside a category: the category's paging source pages its live stream blogs from the
 * stand-in server, and the listing maps each one to a blog with its stream (BlogMappers.toBlog).
 * The "See all" lists' paging flows turn each page of categories, records or stream blogs into
 * listing blocks.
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

    /**
     * Only the server id varies; every other field is zero, empty or false.
     */
    private fun category(serverId: String) = Category(0, serverId, "", 0, "", false, false, false, "")

    /**
     * A null key asks for the first page, with a load size of 90 and placeholders off.
     */
    private fun refresh() = PagingSource.LoadParams.Refresh<Int>(null, 90, false)

    @Test
    fun aCategoryListsItsLiveStreamsAsBlogs() = runBlocking {
        // The cast throws if the load returned an Error instead of a Page, which fails the test.
        val page = CategoryStreamsPagingSource(api(), category("1")).load(refresh()) as PagingSource.LoadResult.Page

        val blogs = page.data.map { BlogMappers.toBlog(it) }
        assertEquals(listOf("alice"), blogs.map { it.blogUrl })
        // single() fails unless exactly one blog came back, and !! fails if the mapper attached no
        // stream to it.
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
        // The theme wrapper lets the Material-styled card layouts inflate.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight))
        // The phone listing, the followed channels' listing and the TV listing each bind the card.
        val adapters = listOf(
            ListingAdapter(ListingLoadingSource.Streams.Live, {}, {}, {}, {}, {}),
            listing.ListingAdapter(null, {}, {}, {}, {}, {}),
            listing2.ListingAdapter(null, {}, {}, {}, {}, {}),
        )

        for (adapter in adapters) {
            // Each adapter gets the same single Stream block, so any difference in the cover check
            // comes from that adapter's binding.
            adapter.items = listOf(ListingBlock.Stream(blog, false))
            val card = adapter.createViewHolder(parent, adapter.getItemViewType(0))
            adapter.bindViewHolder(card, 0)

            // The target reads the Glide request already attached to the card's preview ImageView,
            // whose text includes the request's model.
            val cover = DrawableImageViewTarget(card.itemView.findViewById<ImageView>(R.id.preview)).request.toString()
            // The request text doubles as the failure message, so a failed check shows what the
            // card actually loaded.
            assertTrue(cover, cover.contains("model=" + blog.stream!!.previewUrl))
        }
    }

    @Test
    fun anUnknownCategoryFailsToLoad() = runBlocking {
        // For the "404" category the source catches the failure and returns it as
        // LoadResult.Error, rather than throwing.
        val result = CategoryStreamsPagingSource(api(), category("404")).load(refresh())

        assertTrue(result is PagingSource.LoadResult.Error)
    }

    /** Wraps one page as the list's pager would emit it and returns the blocks its flow shows. */
    @Suppress("UNCHECKED_CAST")
    private fun blocks(items: List<Any>, flow: (Flow<PagingData<ListingBlock>>) -> Flow<PagingData<ListingBlock>>) = runBlocking {
        // The presenter runs unconfined and ignores page events, because only its final snapshot
        // is read.
        val presenter = object : PagingDataPresenter<ListingBlock>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ListingBlock>) = Unit
        }
        // The flow emits a single PagingData built from the raw items; first() takes the version
        // that the paging flow under test transformed.
        presenter.collectFrom(flow(flowOf(PagingData.from(items) as PagingData<ListingBlock>)).first())
        presenter.snapshot().items
    }

    @Test
    fun popularAndDashboardCategoriesListAsCategoryBlocks() {
        // Fetches the first page of up to 20 categories at offset 0, unwrapping the Result as a
        // success.
        val categories = runBlocking { (api().getCategories(20, 0, null) as Result.Success).value.data.categories }

        // Both category flows must keep the server's order. The popular flow also tags each block
        // with the PopularCategories type.
        val popular = blocks(categories) { PopularCategoriesPagingFlow(it) }.map { it as ListingBlock.Category }
        assertEquals(listOf("Strategy games", "Just chatting", "Music"), popular.map { it.category.title })
        assertEquals(ListingLoadingSource.Categories.PopularCategories, popular.first().type)

        val dashboard = blocks(categories) { DashboardCategoriesPagingFlow(it) }.map { it as ListingBlock.Category }
        assertEquals(listOf("Strategy games", "Just chatting", "Music"), dashboard.map { it.category.title })
    }

    @Test
    fun dashboardRecordsListAsRecordBlocks() {
        val records = runBlocking { (api().getRecords(20, 0, null) as Result.Success).value.data.records }

        val blocks = blocks(records) { DashboardRecordsPagingFlow(it) }
        // Each record's id must reappear as its block's serverId, in the same order.
        assertEquals(records.map { it.id }, blocks.map { (it as ListingBlock.RecordItem).record.serverId })
    }

    @Test
    fun visitedAndOftenWatchedStreamsListAsStreamBlocks() {
        val streams = runBlocking { (api().getActiveStreams(20, 0, null) as Result.Success).value.data.streamBlogs }

        // Both stream flows must keep the two stream blogs in server order.
        assertEquals(listOf("alice", "bob"), blocks(streams) { PreviouslyVisitedPagingFlow(it) }.map { (it as ListingBlock.Stream).blog.blogUrl })
        assertEquals(listOf("alice", "bob"), blocks(streams) { OftenStreamPagingFlow(it) }.map { (it as ListingBlock.Stream).blog.blogUrl })
    }
}
