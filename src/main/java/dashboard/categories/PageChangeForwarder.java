/*
 * Relays an integer position to the wrapper's positionCallback, which CategoryDelegateBinding sets
 * to a CategoryClickDispatcher; when no callback is stored, the value is dropped.
 */
package dashboard.categories;

import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageChangeForwarder extends Lambda implements Function1 {
    public final CommonItemViewHolder $delegate;

    public PageChangeForwarder(CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$delegate = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // The callback is read when this runs, not when the object is built, so a callback
        // replaced later is still the one used.
        Function1 onPositionSelected = this.$delegate.positionCallback;
        if (onPositionSelected != null) {
            onPositionSelected.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
