/*
 * Supplies the item currently held by the given view holder on each call, so callers read the
 * bound item lazily rather than capturing it once.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda<Object> implements Function0<Object> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder provider;

    public ValueProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
        super(0);
        this.provider = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.getItem();
    }
}
