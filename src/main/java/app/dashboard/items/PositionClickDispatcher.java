/*
 * Forwards an integer to the holder's onPositionSelected, reading the field at call time so a
 * handler set after construction is used. With no handler, the call does nothing.
 * StreamClickBinder creates one of these on each click.
 */
package app.dashboard.items;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PositionClickDispatcher
    extends Lambda
    implements Function1 {

    public final CommonItemViewHolder holder;

    public PositionClickDispatcher(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Function1 function1 = holder.onPositionSelected;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
