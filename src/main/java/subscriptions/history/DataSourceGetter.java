/*
 * A zero-argument function that reads the wrapped view holder's binding-adapter position each time
 * it is invoked and returns it as a boxed Integer, so later position changes are seen.
 */
package subscriptions.history;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class DataSourceGetter extends Lambda implements Function0 {

    public final AdapterDelegateViewBindingViewHolder source;

    public DataSourceGetter(AdapterDelegateViewBindingViewHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        return this.source.getBindingAdapterPosition();
    }
}
