/*
 * Click callback for an IconButton that sends the More action to the sheet's delegate and returns
 * Unit; the clicked button itself is only null-checked.
 */
package app.drarotro;

import kotlin.Unit;

import live.vkplay.commonui.views.IconButton;
import live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseButtonClickHandler extends Lambda implements Function1 {
    public final BriveRaDelegate store;

    public CloseButtonClickHandler(BriveRaDelegate briveRaDelegate) {
        super(1);
        this.store = briveRaDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IconButton) obj, "it");
        // More is a singleton, so every click dispatches the same action object.
        this.store.dispatchEvent(BriveRaBottomSheetStore.Action.More.INSTANCE);
        return Unit.INSTANCE;
    }
}
