/*
 * Zero-argument callback that sends ScreenOpened through its GarvoZoBottomSheet and returns Unit,
 * the same intent and result as CloseClickHandler.
 */
package app.chat.garvozo2;

import kotlin.Unit;

import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderCloseHandler extends Lambda implements Function0 {
    public final app.chat.garvozo2.GarvoZoBottomSheet fragment;

    /**
     * Keeps the sheet so that each invocation reaches its dispatchEvent.
     */
    public HeaderCloseHandler(app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet) {
        super(0);
        this.fragment = garvoZoBottomSheet;
    }

    @Override
    public final Object invoke() {

        this.fragment.dispatchEvent(GarvoZoBottomSheetStore.Intent.ScreenOpened.INSTANCE);

        return Unit.INSTANCE;
    }
}
