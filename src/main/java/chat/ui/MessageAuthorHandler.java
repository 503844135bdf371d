/*
 * Opens the user actions dialog for the author of a chat message, taking the id and display name
 * from the message's author.
 */
package chat.ui;

import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MessageAuthorHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public MessageAuthorHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        ChatStream.ChatMessage chatMessage = (ChatStream.ChatMessage) p0;
        Intrinsics.checkNotNullParameter(chatMessage, "it");
        // The message itself is passed as the third argument, so the dialog event knows which
        // message it was opened from.
        ChatStore.Event.OpenUserActionsDialog openUserActionsDialog = new ChatStore.Event.OpenUserActionsDialog(chatMessage.author.id, chatMessage.author.displayName, chatMessage);
        this.viewModel.dispatchEvent(openUserActionsDialog);
        return Unit.INSTANCE;
    }
}
