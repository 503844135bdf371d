package app.dashboard.blogs;

import delegates.AdapterViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SubscriptionsBlockLoader extends Lambda implements Function0 {
    public final AdapterViewHolder binding;

    public SubscriptionsBlockLoader(AdapterViewHolder binding) {

        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        return binding.getValue();
    }
}
