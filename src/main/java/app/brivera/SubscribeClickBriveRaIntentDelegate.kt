package app.brivera

import app.cast2.CastController
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStoreComponent

/**
 * Handles a click on a subscription level (or on subscribing without a level) in the smile info
 * bottom sheet: first the stream player is moved or the loader is hidden, then the matching
 * subscription effect is published for the blog of the smile's owner.
 *
 * @property streamPlayerManagerRepository the stream player that is moved when it is active
 */
internal class SubscribeClickBriveRaIntentDelegate(private val streamPlayerManagerRepository:
CastController)
  : Bootstrapper<BriveRaBottomSheetStore.Action,
BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
BriveRaBottomSheetStore.Effect> {

  override suspend fun executeIntent(
      context: StoreContext<in BriveRaBottomSheetStore.Action, *,
BriveRaBottomSheetStore.State, BriveRaBottomSheetStoreComponent.BriveRaBottomSheetResult,
BriveRaBottomSheetStore.Effect>,
      action: BriveRaBottomSheetStore.Action
  ) {
    /**
     * Get the current state of the store.
     */
    val state = context.state
    // Any other action returns here, so this delegate only acts on SubscribeActionClick even
    // though it receives every action.
    if (action !is BriveRaBottomSheetStore.Action.SubscribeActionClick) return
    // Without owner info there is no blog URL, so nothing is posted at all, not even HideLoader.
    val smileOwnerInfo = state.smileOwnerInfo ?: return
    // Exactly one of the two runs: an active player is moved online, otherwise the loader is
    // hidden.
    if (streamPlayerManagerRepository.isActive()) {
      streamPlayerManagerRepository.seekTo(true)
    } else {
      context.publish(BriveRaBottomSheetStore.Effect.HideLoader)
    }
    // A chosen level subscribes with its id; a null level opens the levels and gifts screen for
    // the same blog instead.
    action.subscriptionLevel?.let {
      context.publish(
          BriveRaBottomSheetStore.Effect.Subscribe(
              blogUrl = smileOwnerInfo.blog.blogUrl,
              levelId = it.id,
          )
      )
    } ?: context.publish(
        BriveRaBottomSheetStore.Effect.OpenSubscriptionLevelsAndGifts(smileOwnerInfo.blog.blogUrl)
    )
  }
}
