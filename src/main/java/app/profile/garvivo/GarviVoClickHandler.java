/*
 * Click callback that gets the row position as a boxed Number from the row click listener and
 * returns Unit after handing the matching item to onItemClick.
 */
package app.profile.garvivo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.presentation.editnickcolor.GarviVo;

import kotlin.Unit;

/**
 * Turns a clicked adapter position into its GarviVo and passes that to the listener.
 */
public final class GarviVoClickHandler extends Lambda implements Function1 {
    public final Function1<GarviVo, Unit> $onItemClick;
    public final GarviVoAdapter $this_itemTouchHelper;

    public GarviVoClickHandler(Function1<GarviVo, Unit> onItemClick, GarviVoAdapter garviVoAdapter) {
        super(1);
        this.$onItemClick = onItemClick;
        this.$this_itemTouchHelper = garviVoAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = ((Number) obj).intValue();
        // The position is looked up in the adapter's current list at click time, so a stale or -1
        // position throws IndexOutOfBoundsException.
        Object garviVo = this.$this_itemTouchHelper.getItems().get(position);
        Intrinsics.checkNotNullExpressionValue(garviVo, "get(...)");
        ((Function1) this.$onItemClick).invoke(garviVo);
        return Unit.INSTANCE;
    }
}
