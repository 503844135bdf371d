/*
 * Returns, each time it runs, the holder's adapter position boxed as an Integer. It holds the view
 * holder rather than a number, so clicks get the row's current position, which is -1 while the
 * holder is unbound.
 */
package listing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamDataGetter extends Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate;

    public StreamDataGetter(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate) {
        super(0);
        this.delegate = delegate;
    }

    public final Object invoke() {
        return this.delegate.getBindingAdapterPosition();
    }
}
