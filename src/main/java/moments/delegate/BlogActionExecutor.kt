/*
 * Sends a blog to the store wrapped in an UpdateBlog store action, so blog changes reach the store
 * only through dispatch.
 */
package moments.delegate

import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.moments.domain.moments.store.MomentsStore.Action
import live.sollevel.moments.domain.moments.store.MomentsStore.Effect
import live.sollevel.moments.domain.moments.store.MomentsStore.State
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory.StoreAction
import mvi.StoreDispatcher

class BlogActionExecutor(
    private val store: StoreDispatcher<*, in Action, State, StoreAction, Effect>
) {

    suspend fun executeAction(blog: Blog) {
        // Suspends until the dispatcher's dispatch call returns.
        store.dispatch(StoreAction.UpdateBlog(blog))
    }
}
