/*
 * Shared initializer for a view-binding adapter delegate's view holder that does nothing beyond a
 * null check on the holder, so it binds no data and sets up no listeners.
 */
package stream.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AdapterDelegateInit extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public static final AdapterDelegateInit INSTANCE = new AdapterDelegateInit(1);

    public AdapterDelegateInit(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
