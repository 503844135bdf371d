/*
 * Creation step for loading rows that attaches no listeners and registers no bind callback, so the
 * row keeps its inflated layout unchanged. It only rejects a null holder.
 */
package fenvolix.ui;

import app.binding.items.ItemBlockLoadingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class NoOpCategoryBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ItemBlockLoadingBinding>, Unit> {
    public static final NoOpCategoryBinder INSTANCE = new NoOpCategoryBinder(1);

    public NoOpCategoryBinder(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ItemBlockLoadingBinding> adapterViewHolder) {
        // Without a bind block, the delegate never updates this holder after it is created.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
