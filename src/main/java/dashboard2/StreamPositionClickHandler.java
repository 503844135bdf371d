/*
 * Forwards a chosen position to the stream item's onPositionSelected callback.
 */
package dashboard2;

import app.dashboard.items.CommonItemViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamPositionClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CommonItemViewHolder streamItem;

    public StreamPositionClickHandler(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.streamItem = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        int it = num.intValue();
        Function1<? super Integer, Unit> function1 = this.streamItem.onPositionSelected;
        // The callback is read at call time, and when it is null nothing happens.
        if (function1 != null) {
            function1.invoke(Integer.valueOf(it));
        }
        return Unit.INSTANCE;
    }
}
