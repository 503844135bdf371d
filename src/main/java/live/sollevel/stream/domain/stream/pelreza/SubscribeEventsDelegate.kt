/*
 * When the store gets the Start command, subscribes it to two sources and turns what they emit
 * into store results. Actions from the stream event bus become results for tab availability,
 * reset, chat expansion and button visibility. The stored mentions flag becomes the mentions
 * status. Both collectors are launched in the store's scope, so they run until that scope is
 * cancelled. The flag is written false before either collector starts.
 */
package live.sollevel.stream.domain.stream.pelreza

import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.remoteconfig.ConfigValueReader
import app.remoteconfig.flags.BooleanFlag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.paid.api.PaidFunctionsAvailableManager
import app.settings.SettingsStore2

class SubscribeEventsDelegate(
    private val streamEventBus: StreamActionProcessor,
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
    private val chatSettingsRepository: SettingsStore2,
    private val featureManager: ConfigValueReader,
) : ActionExecutor {

    override suspend fun executeAction(
        context: StoreContext<*, in PelreZaStore.Command, PelreZaStore.State, PelreZaStoreFactory.Result, Any>,
        command: PelreZaStore.Command,
    ) {
        when (command) {
            is PelreZaStore.Command.Start -> {
                // Reset the stored flag before observing it
                chatSettingsRepository.setFlag(false)

                context.scope.launch {
                    // collect handles each action fully before taking the next, so dispatches keep
                    // bus order.
                    streamEventBus.state.collect { event ->
                        when (event) {
                            is StreamAction.Hide -> {
                                // Paid-function availability and the moments-list flag are read
                                // again on every Hide action, with the flag defaulting to false.
                                // Both values go into the result for the description and clips tab
                                // flags.
                                val available = paidFunctionsAvailableManager.isAvailable()
                                val isMomentsListEnabled = featureManager.readValue(BooleanFlag.IsMomentListEnabled.INSTANCE, false)

                                context.dispatch(
                                    PelreZaStoreFactory.Result.UpdateDescriptionAndClipsEnabled(
                                        available,
                                        isMomentsListEnabled,
                                    )
                                )
                            }

                            is StreamAction.Dismiss -> {
                                // Dismiss sends the shared ResetState result, which carries no
                                // data.
                                context.dispatch(PelreZaStoreFactory.Result.ResetState.INSTANCE)
                            }

                            is StreamAction.ChatExpanded -> {
                                context.dispatch(PelreZaStoreFactory.Result.ChatExpanded(event.chatExpanded))
                            }

                            is StreamAction.BannersHide -> {
                                context.dispatch(PelreZaStoreFactory.Result.ChangeButtonFixVisible(event.bannersHide))
                            }
                            else -> Unit
                        }
                    }
                }

                context.scope.launch {
                    // collectLatest cancels handling of an older value once a newer one arrives.
                    chatSettingsRepository.flag.collectLatest {
                        // The cast throws ClassCastException if the flag ever emits something
                        // other than a Boolean.
                        context.dispatch(PelreZaStoreFactory.Result.SetIsMentionsStatus(it as Boolean))
                    }
                }
            }
        }
    }
}
