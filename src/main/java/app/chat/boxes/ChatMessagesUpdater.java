/*
 * Renders a chat message list into the holder's adapter and remembers each list it receives. After
 * the first render, an update is skipped when the last visible row already equals the new list's
 * last index or when the same list object arrives again.
 */
package app.chat.boxes;

import java.util.List;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesUpdater implements ViewRenderer {
    public List lastList;
    public final ChatBoxesViewHolder fragment;

    public ChatMessagesUpdater(ChatBoxesViewHolder chatBoxesViewHolder) {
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
            // For example, with a new list of 12 items, a last visible row of 11 skips the update.
            if (chatBoxesViewHolder.layoutManager.findLastVisibleItemPosition() == kotlin.collections.CollectionsKt.getLastIndex(list) || list == previous) {
                return;
            }
        }
        chatBoxesViewHolder.messageAdapter.setItems(list);
    }
}
