/*
 * Zero-argument callback that sends ScreenClosed through its GarvoZoBottomSheet and returns Unit;
 * in GarvoZoBottomSheet it goes only to the error-row delegate, next to CloseClickHandler.
 */
package app.chat.garvozo2;

import kotlin.Unit;

import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsClickHandler extends Lambda implements Function0 {
    public final app.chat.garvozo2.GarvoZoBottomSheet fragment;

    public DetailsClickHandler(app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet) {
        super(0);
        this.fragment = garvoZoBottomSheet;
    }

    @Override
    public final Object invoke() {

        this.fragment.dispatchEvent(GarvoZoBottomSheetStore.Intent.ScreenClosed.INSTANCE);

        return Unit.INSTANCE;
    }
}
