/*
 * Serves as the view-binding setup callback for a delegate whose item has nothing to show: it
 * casts its argument to the view holder, requires it to be non-null and registers no bind step, so
 * rows using it keep their inflated layout unchanged.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Binds nothing; the loading item has no data to show. */
public final class EmptyDelegateBinder extends Lambda implements Function1 {
    /**
     * One stateless instance is shared; arity 1 matches the single-argument invoke.
     */
    public static final EmptyDelegateBinder INSTANCE = new EmptyDelegateBinder(1);

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public EmptyDelegateBinder(int arity) {
        super(arity);
    }
}
