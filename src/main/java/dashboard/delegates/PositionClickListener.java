/*
 * Forwards an Integer position to the positionCallback of the captured CommonItemViewHolder.
 */
package dashboard.delegates;

import app.dashboard.items.CommonItemViewHolder;

public final class PositionClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
    public final CommonItemViewHolder $this_apply;

    public PositionClickListener(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$this_apply = commonItemViewHolder;
    }

    @Override
    public final kotlin.Unit invoke(Integer num) {
        int intValue = num.intValue();
        // The callback is read on each invocation, so one set after construction is used, and a
        // null one turns the call into a no-op.
        kotlin.jvm.functions.Function1 onPositionSelected = this.$this_apply.positionCallback;
        if (onPositionSelected != null) {
            onPositionSelected.invoke(Integer.valueOf(intValue));
        }
        return kotlin.Unit.INSTANCE;
    }
}
