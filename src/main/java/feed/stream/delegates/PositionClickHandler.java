/*
 * Takes an adapter position and forwards it to the holder's position callback when one is set.
 */
package feed.stream.delegates;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionClickHandler extends Lambda implements Function1 {
    public final CommonItemViewHolder binding;
    
    public PositionClickHandler(final CommonItemViewHolder binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument arrives boxed as a Number and is unboxed to an int here.
        final int intValue = ((Number)o).intValue();
        final Function1 onPositionSelected = binding.positionCallback;
        // When no position callback is set, the position is dropped and nothing else happens.
        if (onPositionSelected != null) {
            onPositionSelected.invoke(intValue);
        }
        return Unit.INSTANCE;
    }
}
