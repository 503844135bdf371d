/*
 * Setup block for the title row delegate. It registers a TitleBindingBlock, built around the given
 * holder, as that holder's bind action.
 */
package app.player.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class TitleDelegateBinding extends Lambda implements Function1 {
    /**
     * Shared instance; it holds no state, so every title delegate can reuse it.
     */
    public static final TitleDelegateBinding INSTANCE = new TitleDelegateBinding(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) scope;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // One binding block per holder, created once and then run on each bind.
        adapterViewHolder.bind(new TitleBindingBlock(adapterViewHolder));
        return Unit.INSTANCE;
    }

    public TitleDelegateBinding(int arity) {
        super(arity);
    }
}
