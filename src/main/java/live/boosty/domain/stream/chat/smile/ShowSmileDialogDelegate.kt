/*
 * Turns two smile actions into effects that close the current chat UI and then open an ElvoVo
 * sheet of locked smiles; every other action is ignored. Each branch reads the store state once,
 * filters its smile items by access type, and emits CloseEffect before OpenElvoVo. The follow
 * branch always passes true as the last flag; the subscribe branch cuts the list at the tapped
 * smile's level and takes its flag from a remote feature toggle.
 */
package live.boosty.domain.stream.chat.smile

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.dravotra.remoteconfig.BooleanFeature
import features.FeatureManager
import live.boosty.domain.stream.chat.ChatEffect
import live.boosty.domain.stream.chat.ChatStore
import live.boosty.domain.stream.chat.delegates.ChatIntentDelegate
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem

/**
 * Chat intent delegate whose only dependency is the feature manager, used by the subscribe branch.
 */
class ShowSmileDialogDelegate(
    private val featureManager: FeatureManager
) : ChatIntentDelegate {

    override suspend fun executeIntent(
        intent: ChatStore.Action,
        executor: SuspendDelegationExecutor<ChatStore.Action, *, ChatStore.State, ChatEffect.ChatStoreAction, ChatStore.Effect>
    ) = when (intent) {
        is ChatStore.Action.SmileAction.ShowSmileKeyboard -> {
            // One state snapshot feeds both the smile list and the blog, so they stay consistent
            // even if the state changes while effects are emitted.
            val state = executor.state()
            executor.emit(ChatStore.Effect.CloseEffect)
            // Keeps only image smiles unlocked by following, in their existing order.
            val smiles = state.smilesState.items.filterIsInstance<SmileItem.SmileImage>()
                .filter { it.access == SmileItem.SmileImage.Access.AFTER_FOLLOW }
                .map { it }
            // state.blog must be set here; the !! throws otherwise.
            executor.emit(
                ChatStore.Effect.OpenElvoVo(
                    smiles,
                    state.blog!!,
                    ElvoVoType.FOLLOW,
                    true
                )
            )
        }

        is ChatStore.Action.SmileAction.ShowSubscribeDialog -> {
            val state = executor.state()
            val smiles = state.smilesState.items.filterIsInstance<SmileItem.SmileImage>()
                .filter { it.access == SmileItem.SmileImage.Access.AFTER_PAID_SUBSCRIBE }
                .let { smiles ->
                    val currentLevel = intent.smileImage.smile.access?.let { access ->
                        access.subscriptionLevel
                    }
                    // The cut is by position, not by price. For levels [A, A, B, B, C] with a
                    // tapped B smile, the index is 3 and subList(0, 4) keeps the four A and B
                    // smiles. Lower levels are kept only if they come earlier in the list. No
                    // match gives -1 and an empty list. A tapped smile with no access gives a null
                    // level, which matches only smiles whose access is also null.
                    val lastAvailableSubIndex = smiles.indexOfLast { smileImageItem ->
                        smileImageItem.smile.access?.subscriptionLevel == currentLevel
                    }
                    smiles.subList(0, lastAvailableSubIndex + 1)
                }

            // Emitted after the list is built, but still before the open effect, as in the follow
            // branch.
            executor.emit(ChatStore.Effect.CloseEffect)
            executor.emit(
                ChatStore.Effect.OpenElvoVo(
                    smiles,
                    state.blog!!,
                    ElvoVoType.SUBSCRIBE,
                    featureManager.isEnabled(BooleanFeature.SUBSCRIBE_FEATURE)
                )
            )
        }

        else -> Unit
    }
}
