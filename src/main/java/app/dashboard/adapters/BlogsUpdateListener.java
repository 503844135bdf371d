/*
 * Update listener that ignores the list's contents, requiring only that it be non-null, and
 * invokes the holder's callback if one is set. The callback field is read on each call, so a
 * callback assigned later still fires.
 */
package app.dashboard.adapters;

import java.util.List;

import ui.widgets.BindingHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogsUpdateListener extends Lambda implements Function1 {
    public final BindingHolder viewModel;

    public BlogsUpdateListener(BindingHolder bindingHolder) {
        super(1);
        this.viewModel = bindingHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        Function0 function0 = this.viewModel.callback;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
