/*
 * Stops a chat row's animation work. It removes the pending ChatMessageInvalidator from the
 * Handler, which ends the redraw loop, and then stops the WebP animations inside the message text.
 */
package chatmessages;

import android.os.Handler;

import live.boosty.presentation.stream.pelreza.chat.message.types.CharSequenceAnimatedSmilesUtilsKt;

import binding.ChatMessageBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

public final class ChatMessageTextUpdateTask extends Lambda<Object> implements Function0<Object> {
    public final Handler handler;
    public final ChatMessageInvalidator invalidator;
    public final AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> holder;
    public ChatMessageTextUpdateTask(Handler handler, ChatMessageInvalidator invalidator, AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> holder) {
        super(0);
        this.handler = handler;
        this.invalidator = invalidator;
        this.holder = holder;
    }
    @Override
    public Object invoke() {
        // Only posts of this exact invalidator on this Handler are removed; removing them first
        // means no further invalidate runs for the row once the animations stop.
        this.handler.removeCallbacks(this.invalidator);
        CharSequence messageText = this.holder.getBinding().message.getText();
        // A null text would throw here, after the redraw loop has already been stopped.
        Intrinsics.checkNotNullExpressionValue(messageText, "getText(...)");
        CharSequenceAnimatedSmilesUtilsKt.stopWebpAnimations(messageText);
        return Unit.INSTANCE;
    }
}
