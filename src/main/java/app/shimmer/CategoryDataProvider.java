/*
 * A no-argument Kotlin function bound to one view holder. Each invoke() returns that holder's
 * adapter position at the moment of the call, boxed as an Integer.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryDataProvider extends Lambda implements Function0 {

    public final AdapterDelegateViewBindingViewHolder binding;

    @Override
    public final Object invoke() {
        return this.binding.getPosition();
    }

    public CategoryDataProvider(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.binding = adapterViewHolder;
    }

}
