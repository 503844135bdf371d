/*
 * Keeps the chat pinned to its newest message. It acts on the first state, or when the last
 * visible row was the previous list's last index, the list instance differs and the mode is
 * unchanged. In those cases it submits the current list and scrolls the layout manager to the
 * bottom. It nearly mirrors MessagesObserver, but measures the at-end position against the old
 * list rather than the new one.
 */
package chat.ui;

import java.util.List;

import analytics.events.MultiActionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.commonui.StickyLinearLayoutManager;
import live.vkplay.models.data.ChatStream$ChatMessage;
import render.ModelObserver;
import util.ListFactory;

public final class MessagesScrollObserver implements ModelObserver {
    public ChatStore.State lastState;
    public final ChatViewDelegate screen;
    public MessagesScrollObserver(ChatViewDelegate chatViewDelegate) {
        this.screen = chatViewDelegate;
    }
    @Override
    public final void onModel(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ChatStore.State state = (ChatStore.State) model;
        ChatStore.State state2 = this.lastState;
        this.lastState = state;
        ChatViewDelegate chatViewDelegate = this.screen;
        List list = state.messages;
        List<ChatStream$ChatMessage> list2 = state.mentionsMessages;
        boolean z = state.isMentions;
        // Only follows new messages while the list was scrolled to its end
        if (state2 != null) {
            boolean z2 = state2.isMentions;
            List<ChatStream$ChatMessage> list3 = z2 ? state2.mentionsMessages : state2.messages;
            List list4 = z ? list2 : list;
            // With an old list of 20 and row 19 visible, the check passes; with row 15 visible it
            // returns without submitting.
            if (chatViewDelegate.layoutManager.findLastVisibleItemPosition() != ListFactory.lastIndex(list3) || list3 == list4 || z != z2) {
                return;
            }
        }
        List list5 = z ? list2 : list;
        chatViewDelegate.messageAdapter.submitList(list5);
        ChatStream$ChatMessage chatStream$ChatMessage = (ChatStream$ChatMessage) CollectionsKt.lastOrNull(list5);
        // A last message with holdsScroll set blocks the auto-scroll, although the list above has
        // already been submitted.
        if (chatStream$ChatMessage != null && chatStream$ChatMessage.holdsScroll) {
            return;
        }
        StickyLinearLayoutManager stickyLinearLayoutManager = chatViewDelegate.layoutManager;
        // Stick-to-bottom is switched on only if it was off. The listener then gets
        // setScrollButtonVisible(true), and it must be a MultiActionHandler or the cast throws.
        if (!stickyLinearLayoutManager.stickToBottom) {
            stickyLinearLayoutManager.stickToBottom = true;
            StickyLinearLayoutManager.StickToBottomListener listener = stickyLinearLayoutManager.stickToBottomListener;
            if (listener != null) {
                ((MultiActionHandler) listener).setScrollButtonVisible(true);
            }
        }
        stickyLinearLayoutManager.scrollToBottom();
    }
}
