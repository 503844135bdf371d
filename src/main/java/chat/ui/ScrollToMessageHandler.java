/*
 * Scrolls the message list to the position of a stored message, matched by id against the items
 * the message adapter's differ currently holds. It runs with a ChatBinding receiver and does
 * nothing when the message is not in the list.
 */
package chat.ui;

import binding.ChatBinding;

import java.util.Iterator;
import java.util.List;

import live.sollevel.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScrollToMessageHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;
    public final ChatStream.ChatMessage message;

    public ScrollToMessageHandler(ChatViewModel chatViewModel, ChatStream.ChatMessage chatMessage) {
        super(1);
        this.viewModel = chatViewModel;
        this.message = chatMessage;
    }

    @Override
    public final Object invoke(Object p0) {
        ChatBinding notNullApply = (ChatBinding) p0;
        Intrinsics.checkNotNullParameter(notNullApply, "$this$notNullApply");
        List<ChatStream.ChatMessage> items = this.viewModel.messageAdapter.differ.items;
        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
        Iterator<ChatStream.ChatMessage> it = items.iterator();
        // Linear search: position counts the items already checked, so for ids a, b and c with
        // message id c the loop stops at 2.
        int position = 0;
        // position of the message with the same id, or -1 when it is not in the list
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            if (Intrinsics.areEqual(this.message.id, it.next().id)) {
                break;
            }
            position++;
        }
        // Scrolls only on a match; a message missing from the current list is ignored.
        if (position != -1) {
            notNullApply.messageList.scrollToPosition(position);
        }
        return Unit.INSTANCE;
    }
}
