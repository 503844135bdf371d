/*
 * Renders a chat message list into the holder's adapter and keeps the list pinned to the bottom.
 * After the first render, a new list is applied only when the last visible row is the previous
 * list's last index and the list object differs. A dropped list is still stored as the latest.
 * Once a list is applied, sticky mode is switched back on and the list scrolls to the bottom,
 * unless the first message is selected.
 */
package app.chat.boxes;


import java.util.List;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import com.dravotra.commonui.StickyLinearLayoutManager;
import live.sollevel.models.data.ChatStream;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLatestMessagesUpdater implements ViewRenderer {
    public List lastList;
    public final ChatBoxesViewHolder fragment;

    public ChatLatestMessagesUpdater(ChatBoxesViewHolder chatBoxesViewHolder) {
        this.fragment = chatBoxesViewHolder;
    }

    @Override // ViewRenderer
    public final void render(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List list = (List) model;
        List previous = this.lastList;
        this.lastList = list;
        ChatBoxesViewHolder chatBoxesViewHolder = this.fragment;
        if (previous != null) {
            // Example: if the previous list had 10 items (last index 9) and the user sees up to
            // row 7, the new list is ignored.
            if (chatBoxesViewHolder.layoutManager.findLastVisibleItemPosition() != kotlin.collections.CollectionsKt.getLastIndex(previous) || previous == list) {
                return;
            }
        }
        chatBoxesViewHolder.messageAdapter.setItems(list);
        ChatStream.ChatMessage chatStream$ChatMessage = (ChatStream.ChatMessage) kotlin.collections.CollectionsKt.firstOrNull(list);
        if (chatStream$ChatMessage == null || !chatStream$ChatMessage.isSelected()) {
            StickyLinearLayoutManager stickyLinearLayoutManager = chatBoxesViewHolder.layoutManager;
            if (!stickyLinearLayoutManager.stickyEnabled) {
                stickyLinearLayoutManager.stickyEnabled = true;
                StickyLinearLayoutManager.StickyListener scrollListener = stickyLinearLayoutManager.getStickyListener();
                if (scrollListener != null) {
                    scrollListener.onStickyChanged(true);
                }
            }
            stickyLinearLayoutManager.scrollToBottom();
        }
    }
}
