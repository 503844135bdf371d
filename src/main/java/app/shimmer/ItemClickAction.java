/*
 * Click step for a search result. Given a position as a Number, it passes the holder's bound
 * SearchBlock.Item and that position to onItemClick. ItemClickListener creates one for each click
 * and hands it to PlayerUtils.acceptIfPresent.
 */
package app.shimmer;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.SearchResultBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;

public final class ItemClickAction extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchResultBinding> binding;
    public final Function2<SearchBlock.Item, Integer, Unit> onItemClick;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The item is read when the action runs, not when it is created, so a rebound holder
        // reports its current item.
        SearchBlock.Item item = this.binding.getItem();
        Integer valueOf = intValue;
        ((Function2) this.onItemClick).invoke(item, valueOf);
        return Unit.INSTANCE;
    }

    public ItemClickAction(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function2 function2) {
        super(1);
        this.onItemClick = function2;
        this.binding = adapterViewHolder;
    }

}
