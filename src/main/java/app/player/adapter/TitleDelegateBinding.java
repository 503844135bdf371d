package app.player.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sf.a_2;

public final class TitleDelegateBinding extends Lambda implements Function1 {
    /**
     * Holds no state and title rows take no callbacks, so one INSTANCE serves every holder.
     */
    public static final TitleDelegateBinding INSTANCE = new TitleDelegateBinding(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        a_2 adapterViewHolder = (a_2) scope;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.u(new TitleBindingBlock(adapterViewHolder));
        return Unit.INSTANCE;
    }

    public TitleDelegateBinding(int arity) {
        super(arity);
    }
}
