/*
 * Takes a string and sends OpenLink with it to the chat view. It differs from OnLinkClick only in
 * the event type, and the argument must be a non-null String.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnStringSelected extends Lambda implements Function1 {
    public final BannerController owner;

    public OnStringSelected(BannerController bannerController) {
        super(1);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        this.owner.chatView.dispatchEvent(new ChatStore.Event.OpenLink(text));
        return Unit.INSTANCE;
    }
}
