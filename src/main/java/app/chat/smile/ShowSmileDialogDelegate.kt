package app.chat.smile

import app.chat.effects.ChatEventEffect
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import paid.PaidFunctionsAvailableManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import subscription.SubscriptionKind

class ShowSmileDialogDelegate(
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
) : ChatEventEffect {

    override suspend fun executeIntent(
        event: ChatStore.Event,
        ctx: StoreContext<ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
    ) {
        when (event) {
            is ChatStore.Event.Ui.FollowClicked ->
                ctx.state.let { state ->
                    ctx.publish(ChatStore.Effect.SmileDialogOpened)
                    val smiles = state.smilesState.smiles
                        .filterIsInstance<SmileItem.SmileImage>()
                        .filter { it.placement == SmileItem.SmileImage.Placement.AFTER_FOLLOW }
                        .let { list -> buildList { addAll(list) } }
                    // blog must be non-null here; otherwise this throws after SmileDialogOpened
                    // was already published.
                    ctx.publish(
                        ChatStore.Effect.ShowSmileDialog(
                            smiles = smiles,
                            blog = state.blog!!,
                            kind = SubscriptionKind.FOLLOW,
                            paidFunctionsAvailable = true,
                        )
                    )
                }

            is ChatStore.Event.Ui.SubscribeClicked ->
                ctx.state.let { state ->
                    val smiles = state.smilesState.smiles
                        .filterIsInstance<SmileItem.SmileImage>()
                        .filter { it.placement == SmileItem.SmileImage.Placement.AFTER_PAID_SUBSCRIBE }
                    // If no smile shares the clicked level, indexOfLast gives -1 and the sublist
                    // is 0 until 0, so the dialog opens empty. A null level matches smiles whose
                    // access or level is null.
                    val smileEventLevel = event.item.smile.access?.subscriptionLevel
                    // Keeps the smiles up to the last one with the clicked smile's subscription level
                    val filteredSmiles =
                        smiles.subList(0, smiles.indexOfLast { it.smile.access?.subscriptionLevel == smileEventLevel } + 1)

                    ctx.publish(ChatStore.Effect.SmileDialogOpened)

                    ctx.publish(
                        ChatStore.Effect.ShowSmileDialog(
                            smiles = filteredSmiles,
                            blog = state.blog!!,
                            kind = SubscriptionKind.SUBSCRIBE,
                            paidFunctionsAvailable = paidFunctionsAvailableManager.isEnabled(),
                        )
                    )
                }

            else -> {}
        }
    }
}
