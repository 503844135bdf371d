package moments.delegates;

import sf.a_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared configurator for adapter delegates. It only checks that the receiver is not null and sets
 * nothing up.
 */
public final class AdapterDelegateBindingConfigurator extends Lambda implements Function1<a_2, Unit> {
    public static final AdapterDelegateBindingConfigurator instance = new AdapterDelegateBindingConfigurator(1);

    @Override
    public final Unit invoke(a_2 adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public AdapterDelegateBindingConfigurator(int arity) {
        super(arity);
    }
}
