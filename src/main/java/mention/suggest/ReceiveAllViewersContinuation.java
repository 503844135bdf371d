/*
 * Coroutine continuation for the suspend function receiveAllViewers of GetMentionsDelegate. It
 * keeps that function's locals in the L$ fields and its resume point in label. On resumption it
 * stores the result and calls the function again, with itself as the continuation.
 */
package mention.suggest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import live.sollevel.chat.domain.chat.ChatStore;

@DebugMetadata(c = "live.sollevel.chat.domain.chat.suggest.GetMentionsDelegate", f = "GetMentionsDelegate.kt", l = {93, 95, 105}, m = "receiveAllViewers")
public final class ReceiveAllViewersContinuation extends ContinuationImpl {
    public Object L$0;
    // The typed L$ fields hold saved chat state and a string across suspension points.
    public ChatStore.State L$1;
    public String L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final GetMentionsDelegate this$0;

    public ReceiveAllViewersContinuation(GetMentionsDelegate getMentionsDelegate, Continuation<? super ReceiveAllViewersContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = getMentionsDelegate;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.receiveAllViewers(null, null, this, null, null);
    }
}
