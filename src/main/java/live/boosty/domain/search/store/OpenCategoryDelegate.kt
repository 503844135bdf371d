/*
 * Handles a category tap. For every CategoryClicked intent it publishes an OpenCategory label, and
 * when fetchUser(false) returns a user it also calls follow on the category history.
 */
package live.boosty.domain.search.store

import app.auth.SessionManager
import app.subscription2.CategoryActions
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class OpenCategoryDelegate(
    private val userManager: SessionManager,
    private val history: CategoryActions,
) : SearchStoreIntentExecutor {

    override suspend fun executeIntent(
        context: StoreContext<in SearchStore.SearchIntent, *, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        intent: SearchStore.SearchIntent,
    ) {
        if (intent !is SearchStore.SearchIntent.CategoryClicked) return
        val isAuth = userManager.fetchUser(false) != null
        val label = SearchStore.SearchLabel.OpenCategory(intent.category)
        // The label is published before follow is called, so navigation does not wait for the
        // history call.
        context.publish(label)
        if (isAuth) {
            history.follow(intent.category)
        }
    }

}
