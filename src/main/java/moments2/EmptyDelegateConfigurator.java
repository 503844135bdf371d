/*
 * Shared no-op setup function for an adapter delegate. It only checks that the view holder is
 * non-null and returns Unit, registering no binders or listeners.
 */
package moments2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyDelegateConfigurator extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ?>, Unit> {
    public static final EmptyDelegateConfigurator INSTANCE = new EmptyDelegateConfigurator(1);

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    /**
     * The 1 given to Lambda is the arity, matching the single view-holder argument.
     */
    public EmptyDelegateConfigurator(int i1) {
        super(i1);
    }
}
