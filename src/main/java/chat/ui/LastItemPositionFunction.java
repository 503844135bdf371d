/*
 * Takes a list position and dispatches LastItemShown to the chat store when that position is the
 * layout's last item.
 */
package chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;

public final class LastItemPositionFunction extends Lambda implements Function1 {
    public final ChatViewDelegate screen;
    public LastItemPositionFunction(ChatViewDelegate chatViewDelegate) {
        super(1);
        this.screen = chatViewDelegate;
    }
    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ChatViewDelegate chatViewDelegate = this.screen;
        // With 10 items only position 9 matches; with no items the target is -1, which no real
        // position reaches.
        if (chatViewDelegate.layoutManager.getItemCount() - 1 == intValue) {
            chatViewDelegate.dispatchEvent(ChatStore.Event.LastItemShown.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
