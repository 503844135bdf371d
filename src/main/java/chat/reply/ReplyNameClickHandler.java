/*
 * String callback for names inside reply text; it opens that user's profile by dispatching
 * OpenUserProfile with the received string to the chat view delegate.
 */
package chat.reply;

import chat.ui.ChatViewDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class ReplyNameClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ChatViewDelegate chatView;

    public ReplyNameClickHandler(ChatViewDelegate chatViewDelegate) {
        this.chatView = chatViewDelegate;
        super(1);
    }

    @Override
    public final Unit invoke(String str) {
        // A null argument throws here before anything is dispatched.
        Intrinsics.checkNotNullParameter(str, "it");
        this.chatView.dispatch(new ChatStore.Event.Navigation.OpenUserProfile(str));
        return Unit.INSTANCE;
    }
}
