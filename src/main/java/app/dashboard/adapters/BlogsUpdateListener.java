package app.dashboard.adapters;

import java.util.List;

import ui.widgets.BindingHolder;

import dh.Unit;

import qh.Function0;
import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

public final class BlogsUpdateListener extends Lambda implements Function1 {
    public final BindingHolder viewModel;

    public BlogsUpdateListener(BindingHolder bindingHolder) {
        super(1);
        this.viewModel = bindingHolder;
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        Function0 function0 = this.viewModel.onRetry;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
