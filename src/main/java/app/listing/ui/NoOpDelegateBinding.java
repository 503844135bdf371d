/*
 * Shared, stateless binding block for an adapter delegate that sets up nothing: invoking it only
 * null-checks the holder and returns Unit.
 */
package app.listing.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class NoOpDelegateBinding extends Lambda<Unit> implements Function1<com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ListingBlock, ?>, Unit> {
    /**
     * One instance is shared; arity 1 matches Function1.
     */
    public static final NoOpDelegateBinding INSTANCE = new NoOpDelegateBinding(1);

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ListingBlock, ?> adapterViewHolder) {
        bind(adapterViewHolder);
        return Unit.INSTANCE;
    }

    public final void bind(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ListingBlock, ?> adapterDelegateViewBinding) {
        // Beyond the null check nothing runs, so holders using this block get no listeners or data
        // binding from it.
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
    }

    public NoOpDelegateBinding(int arity) {
        super(arity);
    }
}
