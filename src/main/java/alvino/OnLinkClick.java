/*
 * Takes a link string and sends Links.Click with it to the chat view. The argument must be a
 * non-null String: a null fails the check and any other type fails the cast.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnLinkClick extends Lambda implements Function1 {
    public final BannerController owner;

    public OnLinkClick(BannerController bannerController) {
        super(1);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object value) {
        String link = (String) value;
        Intrinsics.checkNotNullParameter(link, "it");
        this.owner.chatView.dispatchEvent(new ChatStore.Event.Links.Click(link));
        return Unit.INSTANCE;
    }
}
