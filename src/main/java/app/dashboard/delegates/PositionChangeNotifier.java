/*
 * Forwards a position number to one CommonItemViewHolder's onPositionSelected callback, and does
 * nothing when that callback is unset.
 */
package app.dashboard.delegates;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionChangeNotifier extends Lambda implements Function1 {
    public final /* synthetic */ CommonItemViewHolder $binding;

    public PositionChangeNotifier(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$binding = commonItemViewHolder;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        // The argument must be a non-null Number; other numeric types are narrowed with intValue,
        // so 3L becomes 3.
        int intValue = ((Number) num).intValue();
        Function1 function1 = this.$binding.onPositionSelected;
        if (function1 != null) {
            function1.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
