/*
 * Holds the suspended state of ChatStoreActor.execute: the actor, a saved actor slot, the resume
 * label and the last result. On resume it calls execute again, passing itself, so the actor
 * continues from where it stopped.
 */
package live.sollevel.chat.domain.chat;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import app.coroutine.Continuation;

// suspend state of the store actor's execute call
@DebugMetadata(c = "live.sollevel.chat.domain.chat.ChatStoreFactory$executorFactory$1", f = "ChatStoreFactory.kt", l = {56, 61,
        62, 66, 67}, m = "executeIntent")
public final class ChatExecuteIntentContinuation extends ContinuationImpl {
    public ChatStoreActor savedActor;
    public int label;
    public Object result;
    public final ChatStoreActor actor;

    public ChatExecuteIntentContinuation(ChatStoreActor chatStoreActor, Continuation<? super ChatExecuteIntentContinuation> continuation) {
        super((Continuation) continuation);
        this.actor = chatStoreActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object execute;
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, which lets execute tell this
        // continuation apart from a fresh invocation.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because on resume the needed state is carried in this
        // object.
        execute = this.actor.execute(null, this);
        return execute;
    }
}
