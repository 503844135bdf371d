/*
 * Turns stream bus events into store results once a LoadDescription action arrives. The delegate
 * subscribes to StreamEventBus.events and maps description and chat events to Binder.Result values
 * through the executor. It reads the description feature flag as each description arrives. Every
 * other action and every unlisted event is dropped.
 */
package live.boosty.domain.stream.pelreza

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.remoteconfig.BooleanFeature
import feature.FeatureManager
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamEventBus

class LoadDescriptionDelegate(
    private val streamEventBus: StreamEventBus,
    private val featureManager: FeatureManager
) : ActionDelegate {
    override suspend fun executeAction(
        action: PelreZaStore.Action,
        executor: SuspendDelegationExecutor<PelreZaStore.Intent, PelreZaStore.Action, PelreZaStore.State, Binder.Result, PelreZaStore.Event>
    ) {
        when(action){
            is PelreZaStore.Action.LoadDescription -> {
                streamEventBus
                    .events
                    .collect {
                        when(it){
                            is StreamEvent.DescriptionError -> {
                                executor.emit(Binder.Result.DescriptionError)
                            }
                            is StreamEvent.DescriptionLoaded -> {
                                val descriptionModel = it.descriptionModel
                                // The flag is read on each DescriptionLoaded event rather than
                                // once, so a flag change shows up with the next loaded
                                // description.
                                val isDescriptionEnabled = featureManager.isEnabled(BooleanFeature.DESCRIPTION_FEATURE)
                                executor.emit(Binder.Result.DescriptionLoaded(
                                    descriptionModel = descriptionModel,
                                    isDescriptionEnabled = isDescriptionEnabled
                                ) )
                            }

                            is StreamEvent.ChatLoadingStarted -> {
                                executor.emit(Binder.Result.ChatLoadingStarted)
                            }

                            is StreamEvent.NewMessageEvent -> {
                                // Only the message data is forwarded, not the whole event.
                                executor.emit(Binder.Result.NewMessage(it.messageData))
                            }

                            is StreamEvent.ChatError -> {
                                executor.emit(Binder.Result.ChatError(it.error))
                            }

                            else -> {}
                        }
                    }
            }

            else -> {}
        }
    }
}
