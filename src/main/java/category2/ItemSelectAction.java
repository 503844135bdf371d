/*
 * Forwards a position number to the holder's positionCallback, so 4 becomes positionCallback(4).
 */
package category2;

import app.dashboard.items.CommonItemViewHolder;

public final class ItemSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CommonItemViewHolder state;

    public ItemSelectAction(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.state = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        kotlin.jvm.functions.Function1 function1 = this.state.positionCallback;
        // If positionCallback has not been assigned, the position is dropped and nothing happens.
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return kotlin.Unit.INSTANCE;
    }
}
