/*
 * Holds one chat row holder and exposes its position as a zero-argument function returning a boxed
 * Integer.
 */
package chatmessages;

import binding.ChatMessageBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.data.ChatStream;

/**
 * The row's position in its adapter, read when invoked.
 */
public final class ChatMessageRecycleTask extends Lambda<Object> implements Function0<Object> {
    public final AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> item;
    public ChatMessageRecycleTask(AdapterDelegateViewBindingViewHolder<ChatStream.ChatMessage, ChatMessageBinding> item) {
        super(0);
        this.item = item;
    }
    @Override
    public Object invoke() {
        // When the holder is not bound to an item, this is RecyclerView.NO_POSITION (-1).
        return this.item.getBindingAdapterPosition();
    }
}
