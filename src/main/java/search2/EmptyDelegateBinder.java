/*
 * Bind step for view holders that need no setup. Invoking it does nothing and returns Unit.
 */
package search2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ?>, Unit> {
    /**
     * Holds no state, so this single arity-1 instance can serve any view holder.
     */
    public static final EmptyDelegateBinder INSTANCE = new EmptyDelegateBinder(1);

    public EmptyDelegateBinder(int arity) {
        super(arity);
    }

    // Nothing to bind for this item
    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        return Unit.INSTANCE;
    }
}
