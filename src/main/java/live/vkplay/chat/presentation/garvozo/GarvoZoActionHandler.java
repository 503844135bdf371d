/*
 * Handles a click on an action row in the bottom sheet. It turns the clicked item into an
 * ActionClicked intent and sends it to the sheet through dispatchEvent. Only the item's
 * viewerActionType is passed on.
 */
package live.vkplay.chat.presentation.garvozo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.chat.domain.garvozo.GarvoZoBottomSheetStore;

import app.chat.garvozo2.GarvoZoBottomSheet;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class GarvoZoActionHandler extends Lambda implements Function1 {
    public final GarvoZoBottomSheet $this_garvoZoActionHandler;

    public GarvoZoActionHandler(final GarvoZoBottomSheet store) {
        super(1);
        this.$this_garvoZoActionHandler = store;
    }

    @Override
    public final Object invoke(final Object item) {
        final GarvoZoItem.Action action = (GarvoZoItem.Action) item;
        Intrinsics.checkNotNullParameter(action, "it");
        // Passes only the action type, so whatever handles the intent cannot see any other field
        // of the clicked item.
        this.$this_garvoZoActionHandler.dispatchEvent(new GarvoZoBottomSheetStore.Intent.ActionClicked(action.viewerActionType));
        return Unit.INSTANCE;
    }
}
