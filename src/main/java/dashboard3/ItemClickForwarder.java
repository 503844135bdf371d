/*
 * Passes a clicked position on to the holder's positionCallback, which StreamDelegateInitializer
 * sets to its block. While that callback is null the call does nothing and still returns Unit.
 */
package dashboard3;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickForwarder extends Lambda implements Function1 {
    public final CommonItemViewHolder holder;

    public ItemClickForwarder(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Function1 function1 = this.holder.positionCallback;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
