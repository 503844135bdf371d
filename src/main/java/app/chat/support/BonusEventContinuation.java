/*
 * Keeps the suspended state of ChatEventDelegate.handlingBonusEvent between resumptions. The label
 * field records the resume point, result carries the value it resumes with, and pendingIndex and
 * bonusEvent keep values across suspensions.
 */
package app.chat.support;

import store.StoreContext;

@jh.DebugMetadata(c = "live.sollevel.chat.domain.chat.ChatEventDelegate", f = "ChatEventDelegate.kt", l = {184, 185, 195, 204, 213, 222, 231, 240}, m = "handlingBonusEvent")
public final class BonusEventContinuation extends jh.ContinuationImpl {
    public int label;
    public Object result;
    public final live.sollevel.chat.domain.chat.ChatEventDelegate delegate;
    public int pendingIndex;
    public StoreContext bonusEvent;

    public BonusEventContinuation(live.sollevel.chat.domain.chat.ChatEventDelegate chatEventDelegate, app.coroutine.Continuation<? super BonusEventContinuation> continuation) {
        super(continuation);
        this.delegate = chatEventDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before handlingBonusEvent is re-entered with null arguments.
        // The state that call needs travels in this object rather than in those arguments.
        this.label |= Integer.MIN_VALUE;
        return live.sollevel.chat.domain.chat.ChatEventDelegate.handlingBonusEvent(this.delegate, null, null, null, this);
    }
}
