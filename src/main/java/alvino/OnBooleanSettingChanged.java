/*
 * render passes it to PredictionParams as the third callback. Each call sends the argument-free
 * SettingsChanged event to the chat view; the Boolean argument must be non-null because it is
 * unboxed.
 */
package alvino;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnBooleanSettingChanged extends Lambda implements Function1 {
    public final BannerController owner;

    public OnBooleanSettingChanged(BannerController bannerController) {
        super(1);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        this.owner.chatView.dispatchEvent(ChatStore.Event.SettingsChanged.INSTANCE);
        return Unit.INSTANCE;
    }
}
