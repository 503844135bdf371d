/*
 * A no-argument function that returns whatever item the captured holder is bound to at the moment
 * of the call.
 */
package subscriptions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryStreamsProvider extends Lambda<Object> implements Function0<Object> {
    public final AdapterDelegateViewBindingViewHolder streamsHolder;

    public HistoryStreamsProvider(AdapterDelegateViewBindingViewHolder holder) {
        super(0);
        this.streamsHolder = holder;
    }

    @Override
    public Object invoke() {
        // The item is read on each invoke, not cached, so it follows rebinds.
        return this.streamsHolder.getItem();
    }
}
