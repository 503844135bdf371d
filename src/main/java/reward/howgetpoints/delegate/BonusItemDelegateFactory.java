/*
 * Setup block for a view binding adapter delegate. Given each new holder, it registers a
 * BonusItemDelegateBinding that captures that holder as its bind action.
 */
package reward.howgetpoints.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BonusItemDelegateFactory extends Lambda implements Function1 {
    public static final BonusItemDelegateFactory INSTANCE = new BonusItemDelegateFactory(1);

    public BonusItemDelegateFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) receiver;
        // A null holder fails this check before any bind action is registered.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Each holder gets its own binder, which runs on every bind of that holder and not here.
        adapterViewHolder.bind(new BonusItemDelegateBinding(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
