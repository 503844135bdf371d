/*
 * Loads popular blogs and popular categories at the same time and turns each successful emission
 * into a store message. invoke launches two sibling coroutines in the given scope. One collects
 * the live stream source into BlogListCollector, and the other collects the popular categories
 * source into CategoryListCollector. Both collectors drop failed results without a message, so the
 * store keeps whatever it held before.
 */
package live.boosty.domain.search.store

import app.dashboard.categories.CategoriesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import live.boosty.domain.search.store.SearchStore.SearchAction
import live.boosty.domain.search.store.SearchStore.SearchLabel
import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage.UpdatePopular
import live.boosty.domain.search.store.SearchStoreDependencies.SearchStoreMessage.UpdatePopularCategories
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.dashboard.Blog
import mvi.StoreContext
import result.Result

class PopularExecuteActionCoroutine(
    private val delegate: SearchLoadExecutor,
    private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>,
) {
    /**
     * Only the categories Job is returned, so cancelling that Job leaves the blogs coroutine
     * running; both stop when the scope itself is cancelled.
     */
    operator fun invoke(scope: CoroutineScope): Job {
        scope.launch {
            LoadPopularBlogsCoroutine(delegate, store).execute()
        }
        return scope.launch {
            LoadPopularCategoriesCoroutine(delegate, store).execute()
        }
    }

    class LoadPopularBlogsCoroutine(
        private val delegate: SearchLoadExecutor,
        private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>
    ) {
        suspend fun execute() {
            // collect suspends until the live stream flow completes, so this coroutine stays
            // active for the whole life of that flow.
            delegate.liveStreamSource.getLiveStreams().collect(BlogListCollector(store))
        }

        class BlogListCollector(
            private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>
        ) : FlowCollector<Result<List<Blog>, FullScreenError>> {
            override suspend fun emit(value: Result<List<Blog>, FullScreenError>) {
                // Only Result.Success changes state and an error carrying FullScreenError is
                // ignored; each success dispatches UpdatePopular with that emission's whole list.
                if (value is Result.Success) {
                    store.dispatch(UpdatePopular(value.data))
                }
            }
        }
    }

    class LoadPopularCategoriesCoroutine(
        private val delegate: SearchLoadExecutor,
        private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>
    ) {
        suspend fun execute() {
            delegate.popularCategoriesSource.loadPopular().collect(CategoryListCollector(store))
        }

        class CategoryListCollector(
            private val store: StoreContext<*, in SearchAction, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchLabel>
        ) : FlowCollector<Result<CategoriesResult, FullScreenError>> {
            override suspend fun emit(value: Result<CategoriesResult, FullScreenError>) {
                if (value is Result.Success) {
                    // A null popularCategories list dispatches nothing, while an empty list still
                    // dispatches UpdatePopularCategories with an empty ArrayList; each entry is
                    // converted through toCategory.
                    value.data.popularCategories?.mapTo(ArrayList()) { it.toCategory() }
                        ?.let { store.dispatch(UpdatePopularCategories(it)) }
                }
            }

        }
    }
}
