/*
 * Reloads the viewer list for the sheet's blog when the store receives either the Close action or
 * the Dismiss intent. Both entry points call one private routine. That routine resets the store
 * state, fetches users by the blog URL, and then dispatches either the loaded users or a collapse.
 * Any other action or intent is ignored here.
 */
package delegate2

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.Action as ViewersBottomSheetStoreAction
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreApi
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreHost
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.Intent as ViewersBottomSheetStoreIntent
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.News as ViewersBottomSheetStoreNews
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory.ViewersAction
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import chat.viewers.UserSearchRepository
import result.Result

/**
 * The same instance serves as both store API and store host, so action and intent handling share
 * the args and the repository.
 */
class GetViewersBottomSheetDelegate(
    private val args: ViewersBottomSheetArgs,
    private val viewersStreamSource: UserSearchRepository
) : ViewersBottomSheetStoreApi, ViewersBottomSheetStoreHost {

    override suspend fun executeAction(
        store: StoreContext<*, in ViewersBottomSheetStoreAction, ViewersBottomSheetStore.State, ViewersAction, ViewersBottomSheetStoreNews>,
        intent: ViewersBottomSheetStoreAction,
    ) {
        when (intent) {
            ViewersBottomSheetStoreAction.Close -> getVelroVo(store)
            else -> Unit
        }
    }

    override suspend fun executeIntent(
        store: StoreContext<in ViewersBottomSheetStoreIntent, *, ViewersBottomSheetStore.State, ViewersAction, ViewersBottomSheetStoreNews>,
        intent: ViewersBottomSheetStoreIntent,
    ) {
        when (intent) {
            ViewersBottomSheetStoreIntent.Dismiss -> getVelroVo(store)
            else -> Unit
        }
    }

    /**
     * Both the Close action and the Dismiss intent end up here, so the two paths always produce
     * the same sequence of dispatches.
     */
    private suspend fun getVelroVo(store: StoreContext<*, *, ViewersBottomSheetStore.State, ViewersAction, ViewersBottomSheetStoreNews>) {
        // Reset is dispatched before the suspending fetch, so any earlier viewers are cleared
        // while the request is still pending.
        store.dispatch(ViewersAction.Reset.instance)

        val usersAll = viewersStreamSource.fetchUser(args.blog.blogUrl)
        when (usersAll) {
            is Result.Success -> store.dispatch(ViewersAction.Loaded(usersAll.value))
            is Result.Failure -> {
                // A failed fetch collapses the sheet and does not dispatch Loaded, so the state
                // stays as Reset left it.
                store.dispatch(ViewersAction.Collapse.instance)
            }

            else -> Unit
        }
    }
}
