/*
 * Sets up one radio-button filter row when its view holder is created. A click on the row root,
 * debounced to 500 ms, runs RadioClickListener, and FilterTextBinder is registered to fill the row
 * on each bind.
 */
package dalvafen;

import app.binding.items.ItemRadioButtonBinding;
import app.filter.StreamFilterItem;

import app.ui.ViewExtensionsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding>, Unit> {
    /**
     * Callback that receives the selected StreamFilterItem; it is passed unchanged to each row's
     * click handler.
     */
    public final Function1<? super StreamFilterItem, Unit> $onSelected;

    public FilterDelegateBinder(Function1<? super StreamFilterItem, Unit> function1) {
        super(1);
        this.$onSelected = function1;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ViewExtensionsKt.setDebouncedClickListener(adapterViewHolder.getBinding().getRoot(), 500L, false, (Function1) new RadioClickListener(adapterViewHolder, this.$onSelected));
        adapterViewHolder.bind(new FilterTextBinder(adapterViewHolder));
        return Unit.INSTANCE;
    }
}
