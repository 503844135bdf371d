/*
 * Submits the message list when the first state arrives or when isMentions flips, choosing
 * mentionsMessages or messages to match the new mode.
 */
package chat.ui;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import render.ModelObserver;

public final class StateVisibilityObserver implements ModelObserver {
    public ChatStore.State lastState;
    public final ChatViewDelegate screen;
    public StateVisibilityObserver(ChatViewDelegate chatViewDelegate) {
        this.screen = chatViewDelegate;
    }
    @Override
    public final void onModel(Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        ChatStore.State state = (ChatStore.State) model;
        ChatStore.State state2 = this.lastState;
        this.lastState = state;
        boolean z = state.isMentions;
        // Updates within one mode are ignored here: false then true resubmits, but true then true
        // does not.
        if (state2 == null || z != state2.isMentions) {
            this.screen.messageAdapter.submitList(z ? state.mentionsMessages : state.messages);
        }
    }
}
