/*
 * Click listener for a search result row. On every click it wraps the stored view holder and
 * $onItemClick in a new SearchItemClickHandler. It then gives that handler and the holder to
 * PlayerUtils.acceptIfPresent, and that helper decides whether the callback runs and with which
 * position. The clicked ConstraintLayout itself is not used.
 */
package search2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import binding.SearchItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.search.SearchBlock;
import app.sollevel.support.PlayerUtils;

public final class SearchItemDelegateBinder extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    public final AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> $this_adapterDelegateViewBinding;
    public final Function2<SearchBlock.Item, Integer, Unit> $onItemClick;

    @SuppressWarnings("unchecked")
    public SearchItemDelegateBinder(AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> adapterViewHolder, Function2<? super SearchBlock.Item, ? super Integer, Unit> function2) {
        super(1);
        $this_adapterDelegateViewBinding = adapterViewHolder;
        // The unchecked cast only narrows the wildcard Function2 type to the field's exact type.
        // The same callback object is stored.
        $onItemClick = (Function2<SearchBlock.Item, Integer, Unit>) function2;
    }

    @Override
    public final Unit invoke(ConstraintLayout constraintLayout) {
        AdapterDelegateViewBindingViewHolder<SearchBlock.Item, SearchItemBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        Function2<SearchBlock.Item, Integer, Unit> function2 = this.$onItemClick;
        // A fresh handler is built per click from this listener's fields. No handler state carries
        // over between clicks.
        PlayerUtils.acceptIfPresent(adapterViewHolder, new SearchItemClickHandler(adapterViewHolder, function2));
        return Unit.INSTANCE;
    }
}
