/*
 * Position predicate for the sticky header: true when the adapter item at the position is a
 * GarvoZoItem.Header, and false for -1.
 */
package app.chat.garvozo2;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsHeaderPosition extends Lambda implements Function1 {

    public final app.chat.garvozo2.GarvoZoBottomSheet fragment;

    public IsHeaderPosition(app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet) {
        super(1);
        this.fragment = garvoZoBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        app.chat.garvozo2.GarvoZoBottomSheet garvoZoBottomSheet = this.fragment;
        // With items [Header, other item]: 0 gives true, 1 gives false, and -1 gives false without
        // reading the list.
        return intValue == -1 ? Boolean.FALSE : Boolean.valueOf(garvoZoBottomSheet.adapter.getItems().get(intValue) instanceof GarvoZoItem.Header);
    }
}
