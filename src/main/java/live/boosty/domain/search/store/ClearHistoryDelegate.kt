/*
 * Handles the ClearHistory intent for the search store. It empties the shown history, calls load
 * on the blog history and then the category history, and publishes an error label for each call
 * that fails. It then dispatches ShowLoading, and it ignores every other intent.
 */
package live.boosty.domain.search.store

import com.dravotra.core.strings.ResourceString
import app.subscription2.BlogActions
import app.subscription2.CategoryActions
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result

class ClearHistoryDelegate(
    private val blogHistory: BlogActions,
    private val categoryHistory: CategoryActions,
) : SearchStoreIntentExecutor {

    override suspend fun executeIntent(
        context: StoreContext<in SearchStore.SearchIntent, *, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        intent: SearchStore.SearchIntent,
    ) {
        when (intent) {
            SearchStore.SearchIntent.ClearHistory -> {
                // This is dispatched before either call, so the history disappears from state even
                // if both calls fail.
                context.dispatch(SearchStoreDependencies.SearchStoreMessage.ClearSearchHistory.INSTANCE)
                val blogResult = blogHistory.load()
                if (blogResult is Result.Failure) {
                    context.publish(SearchStore.SearchLabel.ShowError(blogResult.message as ResourceString))
                }
                // This call still runs when the blog call has failed, so one intent can publish up
                // to two ShowError labels.
                val categoryResult = categoryHistory.load()
                if (categoryResult is Result.Failure) {
                    context.publish(
                        SearchStore.SearchLabel.ShowError(categoryResult.message as ResourceString)
                    )
                }
                context.dispatch(SearchStoreDependencies.SearchStoreMessage.ShowLoading.INSTANCE)
            }

            else -> {
                return
            }
        }
    }
}
