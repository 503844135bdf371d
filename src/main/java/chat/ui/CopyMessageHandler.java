/*
 * Turns a request to copy a chat message into a CopyMessage event that carries the message and the
 * localized confirmation text.
 */
package chat.ui;

import app.ui2.BaseBinder;

import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.data.ChatStream;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CopyMessageHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public CopyMessageHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        ChatStream.ChatMessage chatMessage = (ChatStream.ChatMessage) p0;
        Intrinsics.checkNotNullParameter(chatMessage, "it");
        BaseBinder chatViewModel = this.viewModel;
        // The confirmation string is resolved here from the view model's context, so the event
        // carries ready text; the context must be available when the handler runs.
        String string = chatViewModel.getContext().getString(R.string.message_copied);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        chatViewModel.dispatchEvent(new ChatStore.Event.CopyMessage(chatMessage, string));
        return Unit.INSTANCE;
    }
}
