/*
 * Sets up each search-result view holder once. It attaches a debounced click listener to the row's
 * root view and registers StreamItemBinder as the holder's bind step. The click listener is a
 * SearchItemDelegateBinder that carries the holder and $onItemClick, so a later click reaches the
 * callback with whatever item the holder shows at that time.
 */
package search2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.SearchItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;
import app.ui.ViewExtensionsKt;

public final class SearchBlockDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding>, Unit> {
    public final Function2<SearchBlock.Item, Integer, Unit> $onItemClick;

    public SearchBlockDelegateBinder(Function2<SearchBlock.Item, Integer, Unit> onItemClick) {
        super(1);
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> adapterViewHolder) {
        SearchItemBinding binding = adapterViewHolder.getBinding();
        ViewExtensionsKt.setDebouncedClickListener$default(binding.root, false, new SearchItemDelegateBinder(adapterViewHolder, this.$onItemClick), 3);
        // This only registers the bind step. The holder runs StreamItemBinder each time an item is
        // bound, so this setup is not repeated when the row is recycled.
        adapterViewHolder.bind(new StreamItemBinder(adapterViewHolder, binding));
        return Unit.INSTANCE;
    }
}
