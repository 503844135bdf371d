package fenvolix.ui;

import app.viewbinding.SwitchingViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sf.a_2;

/**
 * The shimmer row shows no item data and needs no listeners, so only the receiver is null-checked.
 */
public final class NoOpShimmerBinder extends Lambda<Unit> implements Function1<a_2<?, SwitchingViewBinding>, Unit> {
    public static final NoOpShimmerBinder INSTANCE = new NoOpShimmerBinder(1);

    public NoOpShimmerBinder(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(a_2<?, SwitchingViewBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
