/*
 * Final stage of a row click. Given a position, it reads the holder's current item and calls
 * $onItemClick with that item and the position. It is built by SearchItemDelegateBinder, which
 * passes it to PlayerUtils.acceptIfPresent together with the holder.
 */
package search2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.SearchItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class SearchItemClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> $this_adapterDelegateViewBinding;
    public final Function2<SearchBlock.Item, Integer, Unit> $onItemClick;

    public SearchItemClickHandler(AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> adapterViewHolder, Function2<SearchBlock.Item, Integer, Unit> function2) {
        super(1);
        $onItemClick = function2;
        $this_adapterDelegateViewBinding = adapterViewHolder;
    }

    @Override
    public final Unit invoke(Integer position) {
        Function2<SearchBlock.Item, Integer, Unit> function2 = $onItemClick;
        // The item is read at call time, not when the handler is built, so a recycled holder
        // reports the item it shows now.
        SearchBlock.Item item = $this_adapterDelegateViewBinding.getItem();
        // The position is passed on exactly as received, with no adjustment here.
        function2.invoke(item, position);
        return Unit.INSTANCE;
    }
}
