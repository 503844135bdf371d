/*
 * Keeps the store's moment server id in step with incoming video ids. Only MomentId values are
 * handled, and the store is updated only when the id differs and args.args are moment args.
 */
package moments.delegate

import live.sollevel.managers.video.VideoId
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.moments.domain.moments.store.MomentsStore.Action
import live.sollevel.moments.domain.moments.store.MomentsStore.Effect
import live.sollevel.moments.domain.moments.store.MomentsStore.State
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory.StoreAction
import mvi.StoreDispatcher

class MomentChannelActionExecutor(
    private val store: StoreDispatcher<*, in Action, State, StoreAction, Effect>,
    private val args: VideoChannelEffect
) {

    suspend fun executeAction(videoId: VideoId) {
        if (videoId !is VideoId.MomentId) return

        // Comparing with store.state first avoids dispatching an update that would set the same id
        // again.
        if (videoId.value != store.state.momentServerId && BlogArgsMapper.isMomentArgs(args.args)) store.dispatch(
            StoreAction.UpdateMomentServerId(videoId.value)
        )
    }
}
