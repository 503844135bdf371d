package app.chat.points;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "live.sollevel.chat.domain.chat.points.ChannelPointDelegate", f = "ChannelPointDelegate.kt", l = {133, 135, 138, 157}, m = "loadRewards")
public final class ChannelPointRewardsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public Object resultValue;
    public Object second;
    public int labelMask;
    public final ChannelPointDelegate delegate;

    public SuspendDelegationExecutor cursor;

    public ChannelPointRewardsContinuation(ChannelPointDelegate channelPointDelegate, kotlin.coroutines.Continuation<? super ChannelPointRewardsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.delegate = channelPointDelegate;
    }

    // On resumption this stores the result and sets the top bit of labelMask. It then re-enters
    // loadRewards with this object, so the call continues where it stopped.
    @Override
    public final Object q(Object obj) {
        this.resultValue = obj;
        this.labelMask |= Integer.MIN_VALUE;
        return this.delegate.loadRewards(null, this, null);
    }
}
