/*
 * Forwards an int index to a holder's position callback when one is set.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.dashboard.items.CommonItemViewHolder;

public final class OptionalIndexCallback extends Lambda implements Function1 {
    public final CommonItemViewHolder holder;

    public OptionalIndexCallback(CommonItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxes any Number to int, so a Long index is narrowed; when positionCallback is null
        // the call does nothing.
        int intValue = ((Number) value).intValue();
        Function1 callback = holder.positionCallback;
        if (callback != null) {
            callback.invoke(intValue);
        }
        return Unit.INSTANCE;
    }
}
