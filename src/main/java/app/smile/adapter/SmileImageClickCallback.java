/*
 * Handles an action on a smile image according to the ordinal of the item's kind. Ordinal 0
 * inserts the smile into the chat input at the cursor, 1 sends a SmileTap intent, and 2 sends a
 * SmileLongClick that carries the item. Other ordinals send nothing.
 */
package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import binding.ChatBinding;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.domain.smile.SmileItem;

public final class SmileImageClickCallback extends Lambda implements Function1 {
    /**
     * Supplies chatView and chatRouter, which are read on every call.
     */
    public final SmilesViewDelegate owner;

    public SmileImageClickCallback(SmilesViewDelegate smilesViewDelegate) {
        super(1);
        this.owner = smilesViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SmileItem.SmileImage smileItem = (SmileItem.SmileImage) obj;
        Intrinsics.checkNotNullParameter(smileItem, "smileItem");
        int ordinal = smileItem.kind.ordinal();
        if (ordinal == 0) {
            ChatBinding chatBinding = this.owner.chatRouter.getChatBinding();
            // The cursor is the input's selection end; when there is no chat binding, the smile
            // goes in at position 0.
            this.owner.chatView.dispatchEvent(new ChatStore.Intent2.SmileIntent.InsertSmile(smileItem.smile, chatBinding != null ? chatBinding.mentionInput.getSelectionEnd() : 0, false, false, false, 60));
        } else if (ordinal == 1) {
            this.owner.chatView.dispatchEvent(ChatStore.Intent2.SmileIntent.SmileTap.INSTANCE);
        } else if (ordinal == 2) {
            this.owner.chatView.dispatchEvent(new ChatStore.Intent2.SmileIntent.SmileLongClick(smileItem));
        }
        return Unit.INSTANCE;
    }
}
