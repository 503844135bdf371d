/*
 * Holds suspension state for RaidDelegate's startPrepareTimer. When resumed, it stores the result
 * and re-enters RaidDelegate.launchDelayedRaidCheck with itself, so that method can continue from
 * the saved label using the saved state and timer.
 */
package chat.raid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import live.sollevel.chat.domain.chat.ChatStore;

@DebugMetadata(c = "live.sollevel.chat.domain.chat.banners.raid.RaidDelegate", f = "RaidDelegate.kt", l = {163}, m = "startPrepareTimer")
public final class StartPrepareTimerContinuation extends ContinuationImpl {
    // Kept across the suspension so the resumed call can read them back.
    public ChatStore.State L$0;
    public p6.c_2 L$1;
    public int label;
    public RaidDelegate raidDelegate;
    public Object result;
    public final RaidDelegate this$0;

    public StartPrepareTimerContinuation(RaidDelegate raidDelegate,
                                         Continuation<? super StartPrepareTimerContinuation> completion) {
        super((Continuation<Object>) completion);
        this.this$0 = raidDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so the callee reuses this object
        // instead of creating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return RaidDelegate.launchDelayedRaidCheck(null, this, this.this$0);
    }
}
