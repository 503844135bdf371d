/*
 * Saved state for LoadMessagesDelegate's stream-info loading across its suspensions. Fields such
 * as blog, state, values and flag hold data between steps. When resumed, invokeSuspend records the
 * result and re-enters processStreamInfo.
 */
package chat.message;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.vkplay.models.domain.dashboard.Blog;

@DebugMetadata(c = "live.vkplay.chat.domain.chat.message.LoadMessagesDelegate", f = "LoadMessagesDelegate.kt", l = {302, 304, 305, 307}, m = "loadStreamInfo")
public final class LoadStreamInfoContinuation extends ContinuationImpl {
    public boolean flag;
    public int flags;
    public Object state;
    public Object other;
    public Object values;
    public Object rawResult;
    public final LoadMessagesDelegate delegate;
    public Blog blog;

    public LoadStreamInfoContinuation(LoadMessagesDelegate loadMessagesDelegate, Continuation<? super LoadStreamInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadMessagesDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        // The argument order differs from the other re-entry calls: this object comes second and
        // the delegate fourth, with null and false filling the rest.
        return LoadMessagesDelegate.processStreamInfo(null, this, null, this.delegate, null, false);
    }
}
