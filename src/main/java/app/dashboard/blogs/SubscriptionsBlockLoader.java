/*
 * Supplies the holder's item whenever invoked. Each call reads getItem() afresh, so the result
 * follows whatever item the holder is bound to at that moment, not the one bound when the loader
 * was made.
 */
package app.dashboard.blogs;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SubscriptionsBlockLoader extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder binding;

    public SubscriptionsBlockLoader(AdapterDelegateViewBindingViewHolder binding) {

        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        return binding.getItem();
    }
}
