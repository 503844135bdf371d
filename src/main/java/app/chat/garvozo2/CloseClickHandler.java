/*
 * Zero-argument callback that sends ScreenOpened through the GarvoZoBottomSheet it was built with
 * and returns Unit; the sheet gives it to the header row, the error row and the sticky-header tap.
 */
package app.chat.garvozo2;

import kotlin.Unit;

import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseClickHandler extends Lambda implements Function0 {
    public final app.chat.garvozo2.GarvoZoBottomSheet fragment;

    public CloseClickHandler(app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet) {
        super(0);
        this.fragment = garvoZoBottomSheet;
    }

    @Override
    public final Object invoke() {

        this.fragment.dispatchEvent(GarvoZoBottomSheetStore.Intent.ScreenOpened.INSTANCE);

        return Unit.INSTANCE;
    }
}
