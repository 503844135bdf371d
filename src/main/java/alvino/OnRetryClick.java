/*
 * render passes this no-argument callback first to PredictionParams; each call sends
 * BannerEvent.HideOnPrediction to the chat view.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnRetryClick extends Lambda implements Function0 {
    public final BannerController owner;

    public OnRetryClick(BannerController bannerController) {
        super(0);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke() {
        this.owner.chatView.dispatchEvent(ChatStore.Event.BannerEvent.HideOnPrediction.INSTANCE);
        return Unit.INSTANCE;
    }
}
