package app.records.adapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Binds nothing; the loading item has no data to show. */
public final class EmptyDelegateBinder extends Lambda implements Function1 {
    public static final EmptyDelegateBinder INSTANCE = new EmptyDelegateBinder(1);

    @Override
    public final Object invoke(Object o) {
        sf.a_2 adapterViewHolder = (sf.a_2) o;
        // The holder must still be non-null. Nothing is bound, so the loading row keeps its
        // inflated state.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public EmptyDelegateBinder(int arity) {
        super(arity);
    }
}
