/*
 * Creation step for shimmer rows that attaches no listeners and registers no bind callback, so the
 * shimmer layout stays as inflated. It only rejects a null holder.
 */
package fenvolix.ui;

import app.viewbinding.SwitchingViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class NoOpShimmerBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, SwitchingViewBinding>, Unit> {
    public static final NoOpShimmerBinder INSTANCE = new NoOpShimmerBinder(1);

    public NoOpShimmerBinder(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, SwitchingViewBinding> adapterViewHolder) {
        // Without a bind block, the delegate never updates this holder after it is created.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
