/*
 * Forwards a click position to the listing's item-click callback, together with the record item
 * that the holder currently shows.
 */
package app.listing.ui2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ItemTvStreamBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
   public final Function2<ListingBlock.RecordItem, Integer, Unit> $onItemClick;
   public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> $this_adapterDelegateViewBinding;

   public ItemClickHandler(AdapterDelegateViewBindingViewHolder holder, Function2 onItemClick) {
      super(1);
      this.$onItemClick = onItemClick;
      this.$this_adapterDelegateViewBinding = holder;
   }

   @Override
   public final Object invoke(Object position) {
      // The position arrives boxed as a Number and is reboxed as an Integer for the callback. The
      // item is read from the holder at call time, so a holder that was rebound reports its new
      // item.
      int intValue = ((Number) position).intValue();
      Object item = this.$this_adapterDelegateViewBinding.getItem();
      Integer integer = intValue;
      ((Function2) this.$onItemClick).invoke(item, integer);
      return Unit.INSTANCE;
   }
}
