/*
 * Starts pagination from a row position: when the position is the layout manager's last item (item
 * count minus one), it sends a LoadMore event through the holder. Other positions are ignored;
 * with 20 items, only position 19 loads more.
 */
package app.chat.boxes;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatScrollToEndListener extends Lambda implements Function1 {
    public final ChatBoxesViewHolder holder;

    public ChatScrollToEndListener(ChatBoxesViewHolder chatBoxesViewHolder) {
        super(1);
        this.holder = chatBoxesViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object position) {
        int intValue = ((Number) position).intValue();
        ChatBoxesViewHolder chatBoxesViewHolder = this.holder;
        if (chatBoxesViewHolder.layoutManager.getItemCount() - 1 == intValue) {
            chatBoxesViewHolder.dispatchEvent(ChatStore.Event.PaginationEvent.LoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
