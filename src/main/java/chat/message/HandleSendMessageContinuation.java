/*
 * Saved state for a suspendable send routine on SendMessageDelegate. The public fields carry its
 * values across suspensions. When resumed, invokeSuspend records the result and re-enters
 * delegate.processTextBlocks with this object as the continuation.
 */
package chat.message;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.vkplay.chat.domain.chat.ChatStore;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

@DebugMetadata(c = "live.vkplay.chat.domain.chat.message.SendMessageDelegate", f = "SendMessageDelegate.kt", l = {78, 80, 84, 87, 88, 91, 92, 95, 96}, m = "handleSendMessage")
public final class HandleSendMessageContinuation extends ContinuationImpl {
    public SuspendDelegationExecutor storeContext;
    public ChatStore.State state;
    public Object rawResult;
    public ArrayList list;
    public int flags;
    public Object value;
    public final SendMessageDelegate delegate;

    // The caller's continuation becomes the completion, so the routine's final result is delivered
    // back to that caller.
    public HandleSendMessageContinuation(SendMessageDelegate sendMessageDelegate, Continuation<? super HandleSendMessageContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = sendMessageDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so on re-entry the routine has only
        // these fields to work from.
        return delegate.processTextBlocks(null, null, null, this);
    }
}
