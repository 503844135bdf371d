/*
 * Store executor that, on a SubscribeMomentChannel action, collects the video source's flow and
 * hands each value to a new MomentChannelActionExecutor, which receives the store context and this
 * effect itself; every other action completes immediately.
 */
package moments.delegate;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.moments.domain.moments.store.MomentsStore;
import live.sollevel.moments.domain.moments.store.MomentsStoreFactory;

import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.internal.Intrinsics;

import video.sources.VideoInfoSource;

public final class VideoChannelEffect implements Executor2<MomentsStore.Action, MomentsStore.State, MomentsStoreFactory.StoreAction, MomentsStore.Effect> {
    /**
     * Blog arguments kept on the effect, reachable by the per-value executor through the effect it
     * is given.
     */
    public final ArgsCommon.BlogArgs args;
    public final VideoInfoSource videoChannel;
    public VideoChannelEffect(VideoInfoSource videoChannel, ArgsCommon.BlogArgs args) {
        Intrinsics.checkNotNullParameter(videoChannel, "videoChannel");
        Intrinsics.checkNotNullParameter(args, "args");
        this.videoChannel = videoChannel;
        this.args = args;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, MomentsStore.Action obj, Continuation continuation) {
        if (((MomentsStore.Action) obj) instanceof MomentsStore.Action.SubscribeMomentChannel) {
            // The action stays suspended while the video flow emits, so it ends only when the flow
            // completes or the caller is cancelled.
            Object collectWith = this.videoChannel.getVideoFlow().collect((value, cont) -> new MomentChannelActionExecutor(storeContext, this).executeAction(value, cont), continuation);
            if (collectWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collectWith;
            }
        }
        return Unit.INSTANCE;
    }
}
