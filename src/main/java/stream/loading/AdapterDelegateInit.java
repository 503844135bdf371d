package stream.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sf.a_2;

public final class AdapterDelegateInit extends Lambda implements Function1<a_2, Unit> {
    public static final AdapterDelegateInit INSTANCE = new AdapterDelegateInit(1);

    public AdapterDelegateInit(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(a_2 viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        // No per-holder setup: loading items bind no data, so each view stays as inflated.
        return Unit.INSTANCE;
    }
}
