/*
 * String callback that turns a tapped link in reply text into an OpenLink event dispatched to the
 * chat view delegate.
 */
package chat.reply;

import chat.ui.ChatViewDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class ReplyUserClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChatViewDelegate chatView;

    public ReplyUserClickHandler(ChatViewDelegate chatViewDelegate) {
        this.chatView = chatViewDelegate;
        super(1);
    }

    @Override
    public final Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // The string is passed through unchanged as the link target.
        this.chatView.dispatch(new ChatStore.Event.OpenLink(str));
        return Unit.INSTANCE;
    }
}
