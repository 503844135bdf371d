/*
 * Passes an int position to the positionCallback stored on the shared CommonItemViewHolder. The
 * field is read when this is invoked rather than when it is built. If that field is null, the
 * position is dropped without error.
 */
package listing;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamSelectCallback extends Lambda implements Function1 {
    public final CommonItemViewHolder holder;

    public StreamSelectCallback(CommonItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * Unboxes the position from any Number, e.g. Integer 2 becomes 2, and returns Unit.
     */
    public Object invoke(Object position) {
        this.invoke(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        Function1 onSelect = holder.positionCallback;
        if (onSelect != null) {
            onSelect.invoke(it);
        }
    }
}
