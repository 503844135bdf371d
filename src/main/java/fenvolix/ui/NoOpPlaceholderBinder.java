/*
 * Creation step for empty-placeholder rows that attaches no listeners and registers no bind
 * callback, so the row shows its inflated layout as is. It only rejects a null holder.
 */
package fenvolix.ui;

import binding.ViewSwitchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class NoOpPlaceholderBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ViewSwitchBinding>, Unit> {
    public static final NoOpPlaceholderBinder INSTANCE = new NoOpPlaceholderBinder(1);

    public NoOpPlaceholderBinder(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ViewSwitchBinding> adapterViewHolder) {
        // Without a bind block, the delegate never updates this holder after it is created.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
