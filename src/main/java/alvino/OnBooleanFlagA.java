/*
 * Takes a Boolean and sends ChatStore.Event.Toggle.FlagA carrying it to the chat view. A null
 * argument throws on unboxing.
 */
package alvino;

import live.sollevel.chat.domain.chat.ChatStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnBooleanFlagA extends Lambda implements Function1 {
    public final BannerController owner;

    public OnBooleanFlagA(BannerController bannerController) {
        super(1);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object value) {
        // The value is passed on unchanged, so true and false each produce an event.
        boolean booleanValue = ((Boolean) value).booleanValue();
        this.owner.chatView.dispatchEvent(new ChatStore.Event.Toggle.FlagA(booleanValue));
        return Unit.INSTANCE;
    }
}
