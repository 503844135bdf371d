/*
 * A no-argument callback that sends the banner Dismiss event to the chat view each time it is
 * invoked, reading the chat view through the controller it was built with.
 */
package alvino;

import live.sollevel.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnDismissClick extends Lambda implements Function0 {
    public final BannerController owner;

    public OnDismissClick(BannerController bannerController) {
        super(0);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke() {
        this.owner.chatView.dispatchEvent(ChatStore.Event.Banner.Dismiss.instance);
        return Unit.INSTANCE;
    }
}
