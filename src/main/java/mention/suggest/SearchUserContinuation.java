/*
 * Coroutine continuation for GetMentionsDelegate's suspend function searchUserInChat. Four untyped
 * L$ fields keep its locals, and label records where it resumes. Resuming stores the result and
 * re-enters the function with this object as its continuation.
 */
package mention.suggest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "live.sollevel.chat.domain.chat.suggest.GetMentionsDelegate", f = "GetMentionsDelegate.kt", l = {61, 66, 76}, m = "searchUserInChat")
public final class SearchUserContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final GetMentionsDelegate this$0;

    public SearchUserContinuation(GetMentionsDelegate getMentionsDelegate, Continuation<? super SearchUserContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = getMentionsDelegate;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Every resume re-enters the function, which reads label and the saved fields from this
        // object to continue.
        return this.this$0.searchUserInChat(null, null, this, null, null);
    }
}
