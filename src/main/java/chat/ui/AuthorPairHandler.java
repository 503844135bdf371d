/*
 * Turns a two-argument callback of author id and display name into an OpenUserActionsDialog event
 * on the chat view model, then returns Unit.
 */
package chat.ui;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AuthorPairHandler extends Lambda implements Function2 {
    public final ChatViewModel viewModel;

    public AuthorPairHandler(ChatViewModel chatViewModel) {
        super(2);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String id = (String) p0;
        String displayName = (String) p1;
        Intrinsics.checkNotNullParameter(id, "authorId");
        Intrinsics.checkNotNullParameter(displayName, "authorDisplayName");
        // The third argument is null because only the author is known here; the message-based
        // author handler passes the message instead.
        ChatStore.Event.OpenUserActionsDialog openUserActionsDialog = new ChatStore.Event.OpenUserActionsDialog(id, displayName, null);
        this.viewModel.dispatchEvent(openUserActionsDialog);
        return Unit.INSTANCE;
    }
}
