/*
 * A binder that does nothing beyond checking that the holder it receives is non-null. It suits a
 * delegate whose row needs no per-item setup, and it has no state, so one shared instance is
 * reused.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBinder extends Lambda implements Function1 {
    public static final EmptyBinder INSTANCE = new EmptyBinder(1);

    public EmptyBinder(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) o, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
