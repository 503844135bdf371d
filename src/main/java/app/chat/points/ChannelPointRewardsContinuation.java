/*
 * Continuation object for the suspending loadRewards of ChannelPointDelegate. It holds the
 * delegate and the last value it was resumed with, and q re-enters loadRewards with this same
 * object, passing null for its other two arguments.
 */
package app.chat.points;

import store.StoreContext;

@jh.e_2(c = "live.sollevel.chat.domain.chat.points.ChannelPointDelegate", f = "ChannelPointDelegate.kt", l = {133, 135, 138, 157}, m = "loadRewards")
public final class ChannelPointRewardsContinuation extends jh.c_2 {
    public Object first;
    public Object resultValue;
    public Object second;
    public int labelMask;
    public final ChannelPointDelegate delegate;

    public StoreContext cursor;

    public ChannelPointRewardsContinuation(ChannelPointDelegate channelPointDelegate, hh.d_2<? super ChannelPointRewardsContinuation> continuation) {
        super((hh.d_2) continuation);
        this.delegate = channelPointDelegate;
    }

    @Override
    public final Object q(Object obj) {
        this.resultValue = obj;
        // Sets the top bit of labelMask and keeps its lower bits, before loadRewards is called
        // again with this continuation.
        this.labelMask |= Integer.MIN_VALUE;
        return this.delegate.loadRewards(null, this, null);
    }
}
