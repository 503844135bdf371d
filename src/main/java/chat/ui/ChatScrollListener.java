/*
 * Forwards the start of a hand drag on the chat list to the chat store as ScrollStarted; all other
 * scroll states are ignored.
 */
package chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;

public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatViewDelegate screen;
    public ChatScrollListener(ChatViewDelegate chatViewDelegate) {
        super();
        this.screen = chatViewDelegate;
    }
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 is the dragging state: the user started scrolling by hand
        if (i == 1) {
            // This fires once per change into the dragging state, so one gesture yields one event
            // rather than one per scrolled frame.
            this.screen.dispatchEvent(ChatStore.Event.ScrollStarted.INSTANCE);
        }
    }
}
