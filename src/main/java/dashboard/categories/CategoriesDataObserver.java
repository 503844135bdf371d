/*
 * Bind callback that ignores the bound payload list and runs the view holder's optional callback
 * each time it fires.
 */
package dashboard.categories;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.BindingHolder;

// Function1<List<? extends Object>>
public final class CategoriesDataObserver extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final BindingHolder $viewHolder;

    public CategoriesDataObserver(BindingHolder bindingHolder) {
        super(1);
        this.$viewHolder = bindingHolder;
    }

    @Override
    public final Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The callback is read on every call, so setting or clearing it later takes effect on the
        // next bind. When it is null, nothing runs.
        Function0 function0 = this.$viewHolder.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
