package app.chat.boxes;

import java.util.List;

import k7.ModelObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessagesUpdater implements ModelObserver {
    public List lastList;
    public final ChatBoxesViewHolder fragment;

    public ChatMessagesUpdater(ChatBoxesViewHolder chatBoxesViewHolder) {
        this.fragment = chatBoxesViewHolder;
    }

    @Override // k7.ModelObserver
    public final void onModelChanged(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List list = (List) model;
        List previous = this.lastList;
        this.lastList = list;
        ChatBoxesViewHolder chatBoxesViewHolder = this.fragment;
        // The first list is always submitted. Later lists are skipped when they are the same
        // instance or when the visible-position check matches.
        if (previous != null) {
            if (chatBoxesViewHolder.layoutManager.findLastVisibleItemPosition() == kotlin.collections.CollectionsKt.getLastIndex(list) || list == previous) {
                return;
            }
        }
        chatBoxesViewHolder.messageAdapter.submitList(list);
    }
}
