/*
 * Turns the two smile-dialog events from the chat store into effects. Each branch publishes
 * Prepare, then OpenElvoVo with the smiles that the event's access kind unlocks, the blog from
 * state and a subscription kind. The follow dialog's button is always enabled, while the subscribe
 * dialog's button follows the paid-functions availability check. Other events are ignored.
 */
package app.chat.smile

import app.chat.effects.ChatEventEffect
import live.vkplay.chat.domain.chat.ChatStore
import live.sollevel.chat.domain.chat.ChatStore2
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import app.paid.api.PaidFunctionsAvailableManager
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType as SubscriptionKind

class ShowSmileDialogDelegate(
    private val paidFunctionsAvailableManager: PaidFunctionsAvailableManager,
) : ChatEventEffect {

    override suspend fun executeIntent(
        ctx: StoreContext<in ChatStore.Event, *, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>,
        event: ChatStore.Event,
    ) {
        when (event) {
            is ChatStore.Event.SmileEvent.ShowFollowDialog ->
                ctx.state.let { state ->
                    ctx.publish(ChatStore.Effect.Prepare)
                    // Keeps only image smiles that following unlocks; non-image items and smiles
                    // with any other access are dropped.
                    val smiles = state.smilesState.smiles
                        .filterIsInstance<SmileItem.SmileImage>()
                        .filter { it.access == SmileItem.SmileImage.Access.AFTER_FOLLOW }
                        .let { list -> buildList { addAll(list) } }
                    // blog must be non-null here; otherwise this throws after Prepare
                    // was already published.
                    ctx.publish(
                        ChatStore.Effect.OpenElvoVo(
                            smiles = smiles,
                            blog = state.blog!!,
                            elvoVoType = SubscriptionKind.FOLLOW,
                            buttonEnabled = true,
                        )
                    )
                }

            is ChatStore.Event.SmileEvent.ShowSubscribeDialog ->
                ctx.state.let { state ->
                    val smiles = state.smilesState.smiles
                        .filterIsInstance<SmileItem.SmileImage>()
                        .filter { it.access == SmileItem.SmileImage.Access.AFTER_PAID_SUBSCRIBE }
                    // For example, if the paid smiles have levels 1, 1, 2, 3 and the clicked smile
                    // has level 2, indexOfLast gives 2 and subList(0, 3) keeps the first three.
                    // With no match, indexOfLast is -1, so the list is empty. A null level matches
                    // smiles whose access or level is null.
                    val smileEventLevel = event.smile.smile.access?.subscriptionLevel
                    // Keeps the smiles up to the last one with the clicked smile's subscription level
                    val filteredSmiles =
                        smiles.subList(0, smiles.indexOfLast { it.smile.access?.subscriptionLevel == smileEventLevel } + 1)

                    ctx.publish(ChatStore.Effect.Prepare)

                    ctx.publish(
                        ChatStore.Effect.OpenElvoVo(
                            smiles = filteredSmiles,
                            blog = state.blog!!,
                            elvoVoType = SubscriptionKind.SUBSCRIBE,
                            buttonEnabled = paidFunctionsAvailableManager.isAvailable(),
                        )
                    )
                }

            else -> {}
        }
    }
}
