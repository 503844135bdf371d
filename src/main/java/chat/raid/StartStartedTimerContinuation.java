/*
 * Holds suspension state for RaidDelegate's startStartedTimer. On resumption, it records the
 * result and calls RaidDelegate.launchDelayedRaidRetry with itself, so that method continues from
 * the saved label with the saved timer.
 */
package chat.raid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.chat.domain.chat.banners.raid.RaidDelegate", f = "RaidDelegate.kt", l = {176}, m = "startStartedTimer")
public final class StartStartedTimerContinuation extends ContinuationImpl {
    public int label;
    public RaidDelegate raidDelegate;
    public Object result;
    public final RaidDelegate this$0;
    public p6.c_2 timer;

    public StartStartedTimerContinuation(RaidDelegate raidDelegate,
            Continuation<? super StartStartedTimerContinuation> completion) {
        super((Continuation<Object>) completion);
        this.this$0 = raidDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so the callee picks up this object rather than
        // allocating another continuation.
        this.label |= Integer.MIN_VALUE;
        return RaidDelegate.launchDelayedRaidRetry(null, this, this.this$0);
    }
}
