/*
 * A no-argument callback that sends Primary.Action to the owning controller's chat view on every
 * call, so repeated calls send repeated events.
 */
package alvino;

import live.sollevel.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnPrimaryActionClick extends Lambda implements Function0 {
    public final BannerController owner;

    public OnPrimaryActionClick(BannerController bannerController) {
        super(0);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke() {
        this.owner.chatView.dispatchEvent(ChatStore.Event.Primary.Action.instance);
        return Unit.INSTANCE;
    }
}
