package delegate2

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.Intent as ViewersBottomSheetStoreIntent
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore.News as ViewersBottomSheetStoreNews
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreFactory.ViewersAction
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStoreHost
import live.sollevel.chat.presentation.viewers.ViewersBottomSheetArgs
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/**
 * Turns viewer-sheet intents into one-off News events for the screen, without dispatching any
 * state action.
 */
class ViewersBottomSheetNavigationDelegate(
    private val args: ViewersBottomSheetArgs
) : ViewersBottomSheetStoreHost {

    override suspend fun executeIntent(
        store: StoreContext<
                in ViewersBottomSheetStoreIntent,
                *,
                ViewersBottomSheetStore.State,
                ViewersAction,
                ViewersBottomSheetStoreNews
                >,
        intent: ViewersBottomSheetStoreIntent
    ) {
        // Forwards to the private overload, which takes the same two values in swapped order; the
        // store's type bounds are unchanged.
        executeIntent(intent, store)

    }

    private suspend fun executeIntent(
        intent: ViewersBottomSheetStoreIntent,
        store: StoreContext<
                in ViewersBottomSheetStoreIntent,
                *,
                ViewersBottomSheetStore.State,
                ViewersAction,
                ViewersBottomSheetStoreNews
                >,
    ) {
        when (intent) {
            is ViewersBottomSheetStoreIntent.Refresh -> {
                // Refresh only emits Loading news, and the store state is not touched here.
                store.publish(ViewersBottomSheetStoreNews.Loading)
            }

            is ViewersBottomSheetStoreIntent.OpenGarvoZo -> {
                // The news combines the clicked viewer's id and name with the blog and permission
                // flags held in args. isOwnerChannel is filled from args.isModerator.
                store.publish(
                    ViewersBottomSheetStoreNews.OpenGarvoZoNews(
                        blog = args.blog,
                        bloggerUuid = intent.viewer.id,
                        bloggerName = intent.viewer.name,
                        isOwnerChannel = args.isModerator,
                        isBanAllowed = args.isBanAllowed
                    )
                )
            }

            else -> Unit
        }
    }
}
