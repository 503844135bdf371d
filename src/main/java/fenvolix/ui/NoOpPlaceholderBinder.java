package fenvolix.ui;

import binding.ViewSwitchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import sf.a_2;

/**
 * The placeholder needs no per-item data or listeners, so only the receiver is null-checked.
 */
public final class NoOpPlaceholderBinder extends Lambda<Unit> implements Function1<a_2<?, ViewSwitchBinding>, Unit> {
    public static final NoOpPlaceholderBinder INSTANCE = new NoOpPlaceholderBinder(1);

    public NoOpPlaceholderBinder(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(a_2<?, ViewSwitchBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
