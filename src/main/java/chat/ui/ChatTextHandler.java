/*
 * Turns a link string received by a one-argument callback into an OpenLink event dispatched to the
 * chat view model.
 */
package chat.ui;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChatTextHandler extends Lambda implements Function1 {
    public final ChatViewModel viewModel;

    public ChatTextHandler(ChatViewModel chatViewModel) {
        super(1);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        String link = (String) p0;
        // Null input throws before dispatch, so no OpenLink event is sent without a link.
        Intrinsics.checkNotNullParameter(link, "it");
        ChatStore.Event.OpenLink openLink = new ChatStore.Event.OpenLink(link);
        this.viewModel.dispatchEvent(openLink);
        return Unit.INSTANCE;
    }
}
