/*
 * Acts on BlogClicked intents only: it fetches the user without refresh, publishes an OpenStream
 * label for the blog, and calls BlogActions.subscribe when a user came back.
 */
package live.boosty.domain.search.store

import app.auth.SessionManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.subscription2.BlogActions

class OpenStreamDelegate(
    private val userManager: SessionManager,
    private val history: BlogActions,
) : SearchStoreIntentExecutor {
    override suspend fun executeIntent(
        context: StoreContext<in SearchStore.SearchIntent, *, SearchStore.State, SearchStoreDependencies.SearchStoreMessage, SearchStore.SearchLabel>,
        intent: SearchStore.SearchIntent,
    ) {
        if (intent is SearchStore.SearchIntent.BlogClicked) {
            // The label is published only after this call returns, so a slow lookup delays opening
            // the stream.
            val user = userManager.fetchUser(refresh = false)

            context.publish(SearchStore.SearchLabel.OpenStream(intent.blog))
            if (user != null) {
                history.subscribe(intent.blog)
            }
        }
    }
}
