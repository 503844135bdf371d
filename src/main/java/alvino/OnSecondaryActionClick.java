/*
 * A no-argument callback that sends Banner.Tap to the chat view on each call, the same event
 * instance OnRefreshClick sends.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnSecondaryActionClick extends Lambda implements Function0 {
    public final BannerController owner;

    public OnSecondaryActionClick(BannerController bannerController) {
        super(0);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke() {
        this.owner.chatView.dispatchEvent(ChatStore.Event.Banner.Tap.instance);
        return Unit.INSTANCE;
    }
}
