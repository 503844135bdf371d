/*
 * Seeds and then follows a countdown when the chat-limit sheet is shown for a blog. The store
 * calls the public executeAction, which forwards to a private overload. That overload reads the
 * ChatLimit arguments and picks the restriction-limit or slowmode-cooldown repository by the limit
 * type's ordinal. It may dispatch an UpdateTimeStream result first, then launches a collector in
 * the store scope.
 */
package app.chat.restriction2

import app.chat.restriction5.CooldownTimerMessage
import app.chat.restriction5.RestrictionLimitTimeMessage
import kotlinx.coroutines.launch
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore.Effect
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore.Screen
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaBottomSheetStore.State
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreContract
import live.sollevel.chat.domain.chat.quavilia.QuaviLiaStoreFactory.QuaviLiaResult
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

class QuaviLiaLimitTimerDelegate(
    val quaviLiaLimitTimerRepository: RestrictionLimitTimeMessage,
    val slowmodeCooldownTimerRepository: CooldownTimerMessage,
    private val quaviLiaBottomSheetArguments: QuaviLiaBottomSheetArguments,
) : QuaviLiaStoreContract {
    /**
     * Entry point for the store; it only swaps the argument order, and the overload accepts any
     * action type parameter.
     */
    override suspend fun executeAction(
        context: StoreContext<*, in Screen, State, QuaviLiaResult, Effect>,
        action: Screen
    ) = executeAction(action, context)

    private suspend fun executeAction(
        action: Screen,
        context: StoreContext<*, *, State, QuaviLiaResult, Effect>
    ) {
        // Any action other than Screen.Opened.Shown is ignored, so timers start only on showing,
        // and each Shown action launches another collector.
        if (action !is Screen.Opened.Shown) return

        // Precondition: the arguments must hold a ChatLimit type, otherwise this cast throws
        // ClassCastException.
        val quaviLiaType =
            quaviLiaBottomSheetArguments.type as QuaviLiaBottomSheetArguments.Type.ChatLimit

        val quaviLiaLimit = quaviLiaType.chatLimitArgs
        val limitType = quaviLiaLimit.chatLimitType
        val chatSettings = quaviLiaLimit.chatSettings
        val blogUrl = quaviLiaType.blog.blogUrl

        // Ordinal 1 uses the chat restriction limit timer, ordinal 2 the slowmode cooldown timer
        when (limitType.ordinal) {
            // Ordinal 0 and any ordinal above 2 fall to else and start no timer, so reordering the
            // enum changes which timer runs.
            1 -> {
                // A value is dispatched up front only when the timer is already active; null
                // remaining seconds fall back to the chat settings' remaining time, then 0.
                if (quaviLiaLimitTimerRepository.isTimerActive(blogUrl)) {
                    context.dispatch(
                        QuaviLiaResult.UpdateTimeStream(
                            quaviLiaLimitTimerRepository.getRemainingSeconds(
                                blogUrl,
                            ) ?: chatSettings.remainingTime ?: 0L,
                        ),
                    )
                }

                // Launched in the store scope so this call returns without waiting; each tick of
                // the timer updates the time and its end dismisses the sheet.
                context.scope.launch {
                    CollectQuaviLiaLimitTimerEvent(this@QuaviLiaLimitTimerDelegate, blogUrl, context).invoke(this)
                }
            }
            // Mirrors the ordinal 1 branch with the slowmode repository: an active cooldown with
            // null remaining seconds and remainingTime 30 dispatches 30, and with both null it
            // dispatches 0.
            2 -> {
                if (slowmodeCooldownTimerRepository.isTimerActive(blogUrl)) {
                    context.dispatch(
                        QuaviLiaResult.UpdateTimeStream(
                            slowmodeCooldownTimerRepository.getRemainingSeconds(
                                blogUrl,
                            ) ?: chatSettings.remainingTime ?: 0L,
                        ),
                    )
                }

                context.scope.launch {
                    CollectSlowmodeCooldownTimerEvent(this@QuaviLiaLimitTimerDelegate, blogUrl, context).invoke(this)
                }
            }
            else -> Unit
        }
    }
}
