/*
 * Zero-argument task for one chat row. When the row's message has smile animation enabled, it
 * starts the WebP animations inside the message text and hands them onCopied, the scheduler given
 * at construction.
 */
package chatmessages;

import live.boosty.presentation.stream.pelreza.chat.message.types.CharSequenceAnimatedSmilesUtilsKt;

import binding.ChatMessageBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

public final class ChatMessageCopyTask extends Lambda<Object> implements Function0<Object> {
    public final AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> holder;
    public final Function0<Unit> onCopied;

    public ChatMessageCopyTask(AdapterDelegateViewBindingViewHolder holder, ChatMessageInvalidateScheduler scheduler) {
        super(0);
        this.holder = holder;
        this.onCopied = scheduler;
    }

    @Override
    public Object invoke() {
        CharSequence messageText = this.holder.getBinding().message.getText();
        if (this.holder.getItem().isSmileAnimationEnabled()) {
            // The text must be non-null here; a null text throws before any animation starts.
            Intrinsics.checkNotNull(messageText);
            CharSequenceAnimatedSmilesUtilsKt.startWebpAnimations(messageText, this.onCopied);
        }
        // Returns Unit whether or not animations were started.
        return Unit.INSTANCE;
    }
}
