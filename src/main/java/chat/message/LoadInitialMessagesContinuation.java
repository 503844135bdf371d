/*
 * Saved state for LoadMessagesDelegate's initial message loading across its suspensions. Fields
 * such as chatId, cursor, messageList, responseDto and index keep values between steps. When
 * resumed, invokeSuspend records the result and re-enters the static loadMessages with the
 * delegate and this object.
 */
package chat.message;

import common.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import live.vkplay.models.data.chat.ChatResponseDto;

@DebugMetadata(c = "live.vkplay.chat.domain.chat.message.LoadMessagesDelegate", f = "LoadMessagesDelegate.kt", l = {225, 228, 230, 233, 265, 269, 270}, m = "loadInitialMessages")
public final class LoadInitialMessagesContinuation extends ContinuationImpl {
    public Object rawResult;
    public final LoadMessagesDelegate delegate;
    public Object userCache;
    public Object chatId;
    public Object messageList;
    public String cursor;
    public Result resultBuffer;
    public ChatResponseDto responseDto;
    public int index;
    public int flags;

    // The caller's continuation is wrapped as the completion, so the outcome of the load flows
    // back to whoever started it.
    public LoadInitialMessagesContinuation(LoadMessagesDelegate loadMessagesDelegate, Continuation<? super LoadInitialMessagesContinuation> continuation) {
        super((Continuation) continuation);
        this.delegate = loadMessagesDelegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.rawResult = result;
        // Sign bit marks a resumed call
        this.flags |= Integer.MIN_VALUE;
        // Only the delegate and this object are real arguments. The nulls and the zero mean all
        // other data must come from the saved fields.
        return LoadMessagesDelegate.loadMessages(this.delegate, null, null, null, 0, this);
    }
}
