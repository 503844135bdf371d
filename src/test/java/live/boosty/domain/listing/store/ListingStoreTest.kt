/*
 * Builds the listing store from a ListingStoreProvider with every dispatcher unconfined and no
 * extra handlers, then checks how its executor and reducer react. One test sends a category click
 * and a fullscreen toggle, runs the main looper, and reads the published effect and the state. The
 * other calls the reducer directly to show that a blocks update is ignored or applied depending on
 * its boolean argument.
 */
package live.boosty.domain.listing.store

import android.os.Looper
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.coroutines.DispatchersProvider
import kotlinx.coroutines.Dispatchers
import live.boosty.domain.listing.ListingLoadingSource
import live.sollevel.models.domain.category.Category
import live.sollevel.models.presentation.args.category.CategoryArgs
import live.vkplay.commonui.error.FullScreenError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * "See all" lists: the listing store built as its DI component builds it, from its provider's
 * executor and its reducer.
 */
@RunWith(RobolectricTestRunner::class)
class ListingStoreTest {

    private val category = Category(1L, "1", "Games", 10L, "", false, false, false, "game")

    @Test
    fun aCategoryClickedInTheListOpensThatCategory() {
        val storeFactory = DefaultStoreFactory()
        val source = ListingLoadingSource.Categories.PopularCategories
        // Both trailing handler sets are empty.
        val provider = ListingStoreProvider(storeFactory, source, dispatchers, emptySet<Any>(), emptySet<Any>())
        // The initial state comes from the popular-categories source, with no error and loading
        // on.
        val store = ListingStoreImpl(
            storeFactory.create(
                name = provider.storeName,
                autoInit = true,
                initialState = ListingStore.State(source.blocks, source.displayTitle, null, true, false, source.paginated, false),
                bootstrapper = SimpleBootstrapper(ListingStore.Output.NoOutput),
                executorFactory = { provider.executor },
                reducer = reducer,
            ),
        )
        val effects = mutableListOf<ListingStore.Effect>()
        store.labels(object : Observer<ListingStore.Effect> {
            override fun onNext(value: ListingStore.Effect) {
                effects += value
            }

            override fun onComplete() = Unit
        })

        // The click should publish an effect and UpdateFullscreen should change state; both are
        // queued before the looper runs.
        store.accept(ListingStore.Intent.OpenCategoryClick(category))
        store.accept(ListingStore.Intent.UpdateFullscreen(true))
        // Runs the tasks posted to the main looper so the effect and the state change arrive
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // The clicked category is wrapped in CategoryArgs with its records-tab flag false.
        assertEquals(listOf(ListingStore.Effect.OpenCategoryEffect(CategoryArgs(category, false))), effects)
        assertTrue(store.state.isFullscreen)
        store.dispose()
    }

    @Test
    fun blocksArrivingWhileLoadingAreDroppedOnlyWhenTheErrorIsKept() {
        // A state in the middle of loading, with an error and both loading flags on.
        val loading = ListingStore.State(emptyList(), ListingLoadingSource.Categories.PopularCategories.displayTitle, FullScreenError.NoInternet, true, true, true, false)
        val blocks = ListingLoadingSource.Categories.PopularCategories.blocks

        // With true as the second argument, the reducer returns a state equal to its input, so the
        // blocks stay empty.
        assertEquals(loading, with(reducer) { loading.reduce(ListingStoreProvider.ListingResult.UpdateBlocks(blocks, true)) })

        // With false, the blocks replace the empty list, the error clears and both loading flags
        // turn off.
        val loaded = with(reducer) { loading.reduce(ListingStoreProvider.ListingResult.UpdateBlocks(blocks, false)) }
        assertEquals(blocks, loaded.blocks)
        assertNull(loaded.error)
        assertFalse(loaded.isLoading)
        assertFalse(loaded.isRefreshing)
    }

    /**
     * Unconfined dispatchers start coroutines on the calling thread, so work the executor launches
     * begins at once and not on another thread.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun io() = Dispatchers.Unconfined

        override fun main() = Dispatchers.Unconfined

        override fun default() = Dispatchers.Unconfined
    }

    /**
     * Cast so reduce can be called with ListingResult values.
     */
    @Suppress("UNCHECKED_CAST")
    private val reducer = ListingReducer() as Reducer<ListingStore.State, ListingStoreProvider.ListingResult>
}
