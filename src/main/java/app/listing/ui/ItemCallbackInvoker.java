/*
 * Kotlin one-argument function object that forwards an integer position to the shared holder's
 * positionCallback and returns Unit; it does nothing when that callback is unset.
 */
package app.listing.ui;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemCallbackInvoker extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CommonItemViewHolder holder;

    public ItemCallbackInvoker(CommonItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        notifyClick(num.intValue());
        return Unit.INSTANCE;
    }

    public final void notifyClick(int it) {
        // The callback is read on each call, not at construction, so one assigned to the holder
        // later is still used; null leaves the call a no-op.
        Function1<Integer, Unit> onClick = this.holder.positionCallback;
        if (onClick != null) {
            onClick.invoke(Integer.valueOf(it));
        }
    }
}
