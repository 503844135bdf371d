/*
 * Wires a real search-category store to the sheet's view through its view model, with the category
 * API pointed at a local server, and checks a typed query end to end. The store's bootstrapper
 * sends Load as soon as the store is created. The view model is then bound and its lifecycle moved
 * to resumed, and await polls the main looper until the store's state settles. tearDown disposes
 * the store before it stops the server.
 */
package app.searchcategory

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.category.ui.CategoryAdapter
import app.config2.DefaultConfigProvider
import app.model.CategoryApi
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.ModoReducer
import com.google.common.collect.ImmutableSet
import delegate.SearchCategoriesDelegate
import delegate.SearchCategoryClickEffect
import delegate.SearchCategoryOpenEffect
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.studio.domain.searchcategory.SearchCategoryReducer
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreFactory
import live.sollevel.studio.domain.searchcategory.SearchCategoryStoreImpl
import live.vkplay.app.R
import network.NetworkModule
import okhttp3.OkHttpClient
import live.boosty.AppStartTest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Choosing the stream's category in the studio, through the sheet's view and binder: a
 * query typed into the search field reaches the store, and the matching categories show in the
 * results list.
 */
@RunWith(RobolectricTestRunner::class)
class SearchCategoryViewTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, which
     * tearDown stops.
     */
    private val server = StandInServer.start(0)
    private lateinit var store: SearchCategoryStoreImpl

    @After
    fun tearDown() {
        store.dispose()
        server.stop()
    }

    @Test
    fun typedQueryShowsTheMatchingCategories() {
        val network = NetworkModule()
        // Retrofit sends the API's requests to the server started above, using the app's Moshi
        // setup.
        val api = network.provideRetrofitBuilder(OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl())
            .build().create(CategoryApi::class.java)
        val categories = SearchCategoriesDelegate(api)
        val storeFactory = DefaultStoreFactory()
        val factory = SearchCategoryStoreFactory(
            DefaultConfigProvider.INSTANCE, SavedStateKeeperImpl(), storeFactory,
            ImmutableSet.of(categories, SearchCategoryOpenEffect(), SearchCategoryClickEffect()), ImmutableSet.of(categories),
        )
        // The true argument is MVIKotlin's autoInit, so the bootstrapper dispatches Load while the
        // store is being built. The state starts with empty lists, an empty query and the GAMES
        // tab.
        store = SearchCategoryStoreImpl(
            storeFactory.create<SearchCategoryStore.Intent, SearchCategoryStore.Action, SearchCategoryStoreFactory.SearchCategoryResult, SearchCategoryStore.State, SearchCategoryStore.Effect>(
                "SearchCategoryStore", true,
                SearchCategoryStore.State(emptyList(), emptyList(), true, "", SearchCategoryStore.TabState.GAMES, null),
                SimpleBootstrapper(SearchCategoryStore.Action.Load), { factory.executor },
                SearchCategoryReducer() as Reducer<SearchCategoryStore.State, SearchCategoryStoreFactory.SearchCategoryResult>,
            ),
            factory,
        )
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight)
        val binding = SearchCategoryBinder(LayoutInflater.from(context).inflate(R.layout.fragment_search_category, null))
        val view = SearchCategoryViewImpl { binding }
        val viewModel = SearchCategoryViewModel(Modo(ModoReducer()), store, DefaultConfigProvider.INSTANCE)
        viewModel.bind(view)
        // Moves the lifecycle through created, started and resumed, in that order, so bindings
        // tied to any of these states become active.
        viewModel.activeDisposables.create()
        viewModel.activeDisposables.start()
        viewModel.activeDisposables.resume()
        val adapter = binding.searchResults.adapter as CategoryAdapter
        // Lets the first load finish before the tab and the query change.
        await { !store.state.isLoading }

        // Picks the tab by the enum's ordinal, which works only while the tabs are laid out in
        // TabState order.
        binding.tabLayout.getTabAt(SearchCategoryStore.TabState.LIFECYCLE.ordinal)!!.select()
        binding.query.setText("music")
        // Waits until loading has ended and the list holds exactly one item, so the assertions
        // below see the query's results.
        await { !store.state.isLoading && adapter.items.orEmpty().size == 1 }

        assertEquals("music", store.state.query)
        assertEquals(listOf("Music"), adapter.items.map { it.title })
    }

    companion object {
        /** The app's start needs its settings (its start-up delegates build the API clients): the stand-in server's. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            AppStartTest.startServer()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            AppStartTest.stopServer()
        }
    }

    /**
     * Polls the condition up to 250 times, idling the main looper and sleeping 20 ms between
     * tries, which adds up to about 5 seconds of sleep. The final assertTrue checks the condition
     * once more and fails the test if it still does not hold.
     */
    private fun await(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
