package app.drarotro;

import dh.Unit;

import live.vkplay.commonui.views.IconButton;
import live.vkplay.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

public final class CloseButtonClickHandler extends Lambda implements Function1 {
    public final BriveRaDelegate store;

    public CloseButtonClickHandler(BriveRaDelegate briveRaDelegate) {
        super(1);
        this.store = briveRaDelegate;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        // The clicked IconButton is not otherwise used. Every click dispatches the More action to
        // the store, whichever button fired.
        Intrinsics.f((IconButton) obj, "it");
        this.store.dispatch(BriveRaBottomSheetStore.Action.More.INSTANCE);
        return Unit.INSTANCE;
    }
}
