package moments.delegate

import live.sollevel.managers.video.VideoId
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.vkplay.models.presentation.args.blog.isMomentArgs
import live.sollevel.moments.domain.moments.store.MomentsStore.Effect
import live.sollevel.moments.domain.moments.store.MomentsStore.ScreenEvent
import live.sollevel.moments.domain.moments.store.MomentsStore.State
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory.StoreAction
import mvi.Bootstrapper
import mvi.StoreDispatcher
import video.sources.VideoIdSource

class OpenMomentDelegate(
    private val videoManager: VideoIdSource,
    private val args: ArgsCommon.BlogArgs
) : Bootstrapper<ScreenEvent, State, StoreAction, Effect> {

    override suspend fun executeIntent(intent: ScreenEvent, store: StoreDispatcher<in ScreenEvent, *, State, StoreAction, Effect>) {
        if (intent is ScreenEvent.MomentClicked) {
            // Only BlogArgsDefault carries a blogUrl; with any other args the click is dropped,
            // and the id is not saved either.
            val blogUrl = (args as? ArgsCommon.BlogArgs.BlogArgsDefault)?.blogUrl ?: return

            videoManager.saveVideoId(VideoId.MomentId(intent.moment.id))

            // The id is saved before this check, so it is stored even for moment args, where only
            // the OpenMoment effect is skipped.
            if (!args.isMomentArgs) store.emit(Effect.OpenMoment(blogUrl))
        }
    }
}
