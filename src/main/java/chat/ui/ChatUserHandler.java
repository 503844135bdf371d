/*
 * Reports a chosen user login to the chat view model as a SelectUser.Selected event.
 */
package chat.ui;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatUserHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public ChatUserHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        String login = (String) p0;
        // A null login throws here, so no Selected event is built without a login.
        Intrinsics.checkNotNullParameter(login, "it");
        ChatStore.Event.SelectUser.Selected selected = new ChatStore.Event.SelectUser.Selected(login);
        this.viewModel.dispatchEvent(selected);
        return Unit.INSTANCE;
    }
}
