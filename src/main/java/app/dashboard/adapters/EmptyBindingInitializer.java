package app.dashboard.adapters;

import dh.Unit;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

import sf.AdapterDelegateViewBindingViewHolder;

public final class EmptyBindingInitializer extends Lambda implements Function1 {
    public static final EmptyBindingInitializer INSTANCE = new EmptyBindingInitializer(1);

    public EmptyBindingInitializer(int i) {
        super(i);
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        Intrinsics.f((AdapterDelegateViewBindingViewHolder) obj, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
