/*
 * Creation-time setup for a search result row. It attaches an ItemClickListener of kind 0 to the
 * row's root view and registers an ItemBinder that redraws the row on every bind.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.SearchResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class ItemDelegateBinder extends Lambda implements Function1 {

    public final Function2<SearchBlock.Item, Integer, Unit> onItemClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        SearchResultBinding searchResultBinding = (SearchResultBinding) adapterViewHolder.getBinding();
        // The listener is attached once per holder. It stays correct after rebinding because the
        // item is read only when a click happens.
        searchResultBinding.rootView.setOnClickListener(new ItemClickListener(adapterViewHolder, this.onItemClick, 0));
        adapterViewHolder.bind(new ItemBinder(adapterViewHolder, searchResultBinding));
        return Unit.INSTANCE;
    }

    public ItemDelegateBinder(ItemClickHandler itemClickHandler) {
        super(1);
        this.onItemClick = itemClickHandler;
    }

}
