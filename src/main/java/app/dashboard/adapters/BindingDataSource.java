package app.dashboard.adapters;

import qh.Function0;

import rh.Lambda;

import sf.AdapterDelegateViewBindingViewHolder;

public final class BindingDataSource extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder binding;

    public BindingDataSource(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.binding = adapterViewHolder;
    }

    @Override // qh.Function0
    public final Object invoke() {
        return this.binding.d();
    }
}
