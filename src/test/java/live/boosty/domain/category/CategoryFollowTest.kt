/*
 * Builds the category store the way the production path does, with one LoadCategoryStreamsDelegate
 * serving as both action and intent handler, and runs it against a StandInServer with a signed-in
 * session. The test waits on the main thread until the bootstrapped lifecycle actions have loaded
 * the category header and checks the loaded fields. It then sends a Follow event and waits for the
 * followed flag to turn on. Published labels are collected so the success message can be checked,
 * and a second request to the server confirms the follow was stored there.
 */
package live.boosty.domain.category

import app.belnolin.BooleanFlowCollector
import app.config2.DefaultConfigProvider
import app.model.CategoryApi
import app.model.StreamCatalogApi
import category.CategoryEventHub
import category.CategoryIdRef
import chat.awaitMain
import chat.noSignIn
import chat.signedInApi
import chat.signedInSession
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.strings.ResourceString
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.runBlocking
import live.boosty.domain.category.CategoryStoreFactory.CategoryResult
import live.boosty.domain.listing.ListingLoadingSource
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.category.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result
import standin.server.StandInServer

/**
 * Opening a category and following it: the category store, built as CategoryListingComponent builds it
 * (LoadCategoryStreamsDelegate as its action and intent delegate), loads the category's header from the stand-in
 * server, and a signed-in user's follow reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryFollowTest {

    /**
     * Started when the test instance is created and stopped in tearDown, so each test method gets
     * its own server.
     */
    private val server = StandInServer.start(0)
    private lateinit var store: CategoryStore

    @After
    fun tearDown() {
        store.dispose()
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun anOpenedCategoryLoadsAndItsFollowReachesTheServer() {
        val catalog = signedInApi(server, StreamCatalogApi::class.java)
        // Every text field but the second is empty and the counters are zero, so the title
        // "Strategy games" and the 120 viewers asserted later can only come from the server
        // response; the same "1" is what the reload at the end requests.
        val source = ListingLoadingSource.Streams.Category(Category(0, "1", "", 0, "", false, false, false, ""))
        // get() always answers false.
        val noReview = object : BooleanFlowCollector {
            override suspend fun get(): Boolean = false
        }
        // The same delegate instance is passed into both sets of the factory below.
        val delegate = LoadCategoryStreamsDelegate(catalog, noSignIn(), signedInSession(server.testUserId()),
            signedInApi(server, CategoryApi::class.java), source, noReview, CategoryEventHub())
        val storeFactory = DefaultStoreFactory()
        val factory = CategoryStoreFactory(storeFactory, SavedStateKeeperImpl(), source, DefaultConfigProvider.INSTANCE,
            ImmutableSet.of(delegate), ImmutableSet.of(delegate))
        // The store starts with no category and loading on, which the assertions after loading
        // expect to turn off. The bootstrapper dispatches Stopped and then Started. The
        // CategoryIdRef over the factory is cast to the executor-factory function type, which is
        // why the test suppresses unchecked casts.
        store = CategoryStoreImpl(
            storeFactory.create("CategoryStore", true, CategoryStore.State(source.displayTitle, null, null, true, null, null),
                SimpleBootstrapper(CategoryStore.ScreenLifecycle.Stopped, CategoryStore.ScreenLifecycle.Started),
                CategoryIdRef(factory, CategoryStoreFactory::class.java, "executorFactory", "", 0)
                    as () -> Executor<CategoryStore.ViewEvent, CategoryStore.ScreenLifecycle, CategoryStore.State, CategoryResult, CategoryStore.Effect>,
                CategoryReducer() as Reducer<CategoryStore.State, CategoryResult>),
            factory,
        )
        // Every label the store publishes is appended here; the follow step expects exactly one.
        val labels = mutableListOf<CategoryStore.Effect>()
        store.labels(object : Observer<CategoryStore.Effect> {
            override fun onNext(value: CategoryStore.Effect) {
                labels += value
            }

            override fun onComplete() {
            }
        })

        // Blocks until the bootstrap load has put a category into the state.
        awaitMain { store.state.category != null }
        val category = store.state.category!!
        assertEquals("Strategy games", category.title)
        assertEquals(120L, category.viewersCount)
        assertFalse(category.isFollowed)
        assertFalse(store.state.isLoading)

        // The first string is the message shown after following, as the ShowSuccess label checked
        // below carries "Followed".
        store.accept(CategoryStore.ViewEvent.Follow("Followed", "Unfollowed"))

        awaitMain { store.state.category!!.isFollowed }
        assertEquals(listOf(CategoryStore.Effect.ShowSuccess(ResourceString.Raw("Followed"))), labels)
        // Reads the category again straight from the catalog API, so the follow is checked on the
        // server side and not only in the store's state.
        val reloaded = runBlocking { catalog.getCategoryStreams("1", 1, 0) } as Result.Success
        assertTrue(reloaded.value.data.category!!.isFollowed!!)
    }
}
