/*
 * Loads the blog URL for given blog args, starting either from the store's LoadBlogUrl action or
 * from the view's retry event. Both paths go through loadBlogUrl, which asks the data source and
 * dispatches the outcome back to the store as an update or error action.
 */
package app.stream.delegate

import blog.data.BlogDataSource
import result.Result
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.stream.domain.stream.store.StreamEffectHandler
import live.sollevel.stream.domain.stream.store.StreamReducerStore
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class LoadBlogUrlDelegate(
    private val channelUrlManager: BlogDataSource
) : StreamReducerStore, StreamEffectHandler {

    override suspend fun executeAction(
        context: StoreContext<*, in StreamStore.StoreAction, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        action: StreamStore.StoreAction
    ) {
        // Any action other than LoadBlogUrl is ignored here.
        when (action) {
            is StreamStore.StoreAction.LoadBlogUrl -> loadBlogUrl(context, action.blogArgs)
            else -> {}
        }
    }

    override suspend fun executeIntent(
        context: StoreContext<in StreamStore.ViewEvent, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        viewEvent: StreamStore.ViewEvent
    ) {
        // A retry reuses the blog args already in the state, so it repeats the last request
        // instead of taking new input.
        when (viewEvent) {
            is StreamStore.ViewEvent.RetryPortalLoadEvent -> loadBlogUrl(context, context.state.blogArgs)
            else -> {}
        }
    }

    suspend fun loadBlogUrl(
        context: StoreContext<*, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
        blogArgs: ArgsCommon.BlogArgs
    ) {
        // Success passes its value on as the new portal URL, and Failure passes its error on as a
        // loading error, so the store always receives exactly one of the two actions.
        when (val res = channelUrlManager.updateBlogArgs(blogArgs)) {
            is Result.Success -> context.dispatch(StreamStoreFactory.StoreAction.UpdatePortalBlogUrl(res.value))
            is Result.Failure -> context.dispatch(StreamStoreFactory.StoreAction.ErrorLoading(res.error))
        }
    }


}
