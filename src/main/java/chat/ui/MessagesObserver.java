/*
 * Submits the visible list, mentionsMessages or messages depending on isMentions, to the adapter
 * when the first state arrives. On later states it submits only when the last visible row is not
 * the new list's last index, the list instance changed and the mentions mode stayed the same.
 */
package chat.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.data.ChatStream$ChatMessage;
import render.ModelObserver;
import util.ListFactory;

public final class MessagesObserver implements ModelObserver {
    public ChatStore.State lastState;
    public final ChatViewDelegate screen;
    public MessagesObserver(ChatViewDelegate chatViewDelegate) {
        this.screen = chatViewDelegate;
    }
    @Override
    public final void onModel(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ChatStore.State state = (ChatStore.State) model;
        ChatStore.State state2 = this.lastState;
        // The previous state is kept so the next call can compare against it.
        this.lastState = state;
        ChatViewDelegate chatViewDelegate = this.screen;
        List<ChatStream$ChatMessage> list = state.messages;
        List<ChatStream$ChatMessage> list2 = state.mentionsMessages;
        boolean z = state.isMentions;
        if (state2 == null) {
            chatViewDelegate.messageAdapter.submitList(z ? list2 : list);
            return;
        }
        boolean z2 = state2.isMentions;
        List<ChatStream$ChatMessage> list3 = z2 ? state2.mentionsMessages : state2.messages;
        List<ChatStream$ChatMessage> list4 = z ? list2 : list;
        // Mode switches return here without submitting; StateVisibilityObserver's rule submits on
        // exactly those switches.
        if (chatViewDelegate.layoutManager.findLastVisibleItemPosition() == ListFactory.lastIndex(list4) || list4 == list3 || z != z2) {
            return;
        }
        chatViewDelegate.messageAdapter.submitList(z ? list2 : list);
    }
}
