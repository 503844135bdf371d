/*
 * Singleton one-argument lambda used as an adapter delegate's setup block. It only null-checks the
 * view holder and returns Unit, so it binds nothing; an argument that is not an
 * AdapterDelegateViewBindingViewHolder throws ClassCastException at the cast.
 */
package search2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterDelegateSetup extends Lambda implements Function1 {
    public static final AdapterDelegateSetup INSTANCE = new AdapterDelegateSetup(1);

    @Override
    public final Object invoke(Object viewHolder) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) viewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public AdapterDelegateSetup(int arity) {
        super(arity);
    }
}
