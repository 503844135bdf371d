/*
 * Turns the viewers sheet's navigation intents into one-shot labels for the screen and never
 * changes state. Dismiss publishes Label.None. OpenGarvoZo publishes a GarvoZoLabel built from the
 * tapped viewer and the sheet's args, unless that viewer is the signed-in user. Every other intent
 * is ignored, so other delegates can handle them.
 */
package live.boosty.domain.stream.chat.viewers.delegate

import com.dravotra.core.auth.UserManager
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.chat.viewers.IntentDelegate
import live.boosty.domain.stream.chat.viewers.ViewersBottomSheetReducer.Message
import live.boosty.domain.stream.chat.viewers.ViewersBottomSheetStore
import live.boosty.presentation.stream.viewers.ViewersBottomSheetArgs

class ViewersBottomSheetNavigationDelegate(
    private val args: ViewersBottomSheetArgs,
    private val userManager: UserManager
) : IntentDelegate {
    override suspend fun onIntent(
        executor: SuspendDelegationExecutor<in ViewersBottomSheetStore.Intent, *, ViewersBottomSheetStore.State, Message, ViewersBottomSheetStore.Label>,
        intent: ViewersBottomSheetStore.Intent,
    ) {
        // executeIntent is public, so callers can also reach it directly with the same executor.
        executeIntent(intent, executor)
    }

    suspend fun executeIntent(
        intent: ViewersBottomSheetStore.Intent,
        executor: SuspendDelegationExecutor<in ViewersBottomSheetStore.Intent, *, ViewersBottomSheetStore.State, Message, ViewersBottomSheetStore.Label>,
    ) {
        when (intent) {
            is ViewersBottomSheetStore.Intent.Dismiss -> {
                executor.publish(ViewersBottomSheetStore.Label.None)
            }

            is ViewersBottomSheetStore.Intent.OpenGarvoZo -> {
                // The current user's own entry opens nothing
                if (intent.viewer.id != userManager.getUser(false)?.id) {
                    // If no user is signed in, the safe call gives null and the check passes, so
                    // the label is published for any viewer. Blog, isSubscribed and isMember come
                    // from args as they were when the sheet opened.
                    executor.publish(
                        ViewersBottomSheetStore.Label.GarvoZoLabel(
                            blog = args.blog,
                            userId = intent.viewer.id,
                            userName = intent.viewer.name,
                            isSubscriber = args.isSubscribed,
                            isMember = args.isMember
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
