/*
 * Wraps a view holder as a no-argument Kotlin function that returns the holder's current adapter
 * position, boxed as an Integer, each time it is invoked.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterDataProvider extends Lambda implements Function0 {

    public final AdapterDelegateViewBindingViewHolder binding;

    @Override
    public final Object invoke() {
        return this.binding.getPosition();
    }

    public AdapterDataProvider(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.binding = adapterViewHolder;
    }

}
