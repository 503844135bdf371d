/*
 * render hands it to PredictionParams as the second callback. Each call dispatches through the
 * chat view of the controller it was built with.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends PredictionEvent.OpenClicked: a touch on the prediction page opens the prediction.
 */
public final class OnScrollSettled extends Lambda implements Function0 {
    public final BannerController owner;

    public OnScrollSettled(BannerController bannerController) {
        super(0);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke() {
        this.owner.chatView.dispatchEvent(ChatStore.Event.PredictionEvent.OpenClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
