/*
 * Kotlin Function0 wrapping an adapter-delegate view holder; every invoke calls getItem on it, so
 * the value returned follows whatever item the holder is bound to at that moment.
 */
package app.dashboard.adapters;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class BindingDataSource extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder binding;

    public BindingDataSource(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.binding = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.binding.getItem();
    }
}
