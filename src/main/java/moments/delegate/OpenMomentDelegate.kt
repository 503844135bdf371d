/*
 * Handles screen intents for the moment list and ignores all but MomentClicked. On a click it
 * saves the clicked moment's server id to the video id source. Unless the args are moment args, it
 * also publishes an OpenMoment effect with the blog url.
 */
package moments.delegate

import live.sollevel.managers.video.VideoId
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.models.presentation.args.blog.BlogArgsMapper
import live.sollevel.moments.domain.moments.store.MomentsStore.Effect
import live.sollevel.moments.domain.moments.store.MomentsStore.ScreenEvent
import live.sollevel.moments.domain.moments.store.MomentsStore.State
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory.StoreAction
import mvi.Bootstrapper
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreDispatcher
import video.sources.VideoIdSource

class OpenMomentDelegate(
    private val videoManager: VideoIdSource,
    private val args: ArgsCommon.BlogArgs
) : Bootstrapper<ScreenEvent, State, StoreAction, Effect> {

    override suspend fun executeIntent(store: StoreDispatcher<in ScreenEvent, *, State, StoreAction, Effect>, intent: ScreenEvent) {
        if (intent is ScreenEvent.MomentClicked) {
            // If the args are not BlogArgsDefault or blogUrl is null, the click is dropped before
            // the id is saved.
            val blogUrl = (args as? ArgsCommon.BlogArgs.BlogArgsDefault)?.blogUrl ?: return

            videoManager.saveVideoId(VideoId.MomentId(intent.moment.serverId))

            if (!BlogArgsMapper.isMomentArgs(args)) store.publish(Effect.OpenMoment(blogUrl))
        }
    }
}
