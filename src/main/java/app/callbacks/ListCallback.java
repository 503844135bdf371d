/*
 * Acts as a one-argument callback that ignores the list it receives, apart from requiring it to be
 * non-null, and runs the holder's optional callback if one is set.
 */
package app.callbacks;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widgets.BindingHolder;

public final class ListCallback extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final BindingHolder host;

    public ListCallback(BindingHolder bindingHolder) {
        super(1);
        this.host = bindingHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<? extends Object> list) {
        List<? extends Object> it = list;
        Intrinsics.checkNotNullParameter(it, "it");
        Function0<Unit> onRetry = this.host.callback;
        // A null callback on the holder makes the call a no-op.
        if (onRetry != null) {
            onRetry.invoke();
        }
        return Unit.INSTANCE;
    }
}
