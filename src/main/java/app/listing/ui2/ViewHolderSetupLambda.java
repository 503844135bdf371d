/*
 * Runs when the card root is clicked. It pairs the holder with a new ItemClickHandler for the
 * stored item-click callback and passes both to PlayerUtils.acceptIfPresent.
 */
package app.listing.ui2;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ItemTvStreamBinding;
import app.sollevel.support.PlayerUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import live.boosty.domain.listing.ListingBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewHolderSetupLambda extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> $this_adapterDelegateViewBinding;
   public final Function2<ListingBlock.RecordItem, Integer, Unit> $onItemClick;

   public ViewHolderSetupLambda(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> holder, Function2<? super ListingBlock.RecordItem, ? super Integer, Unit> onItemClick) {
      super(1);
      this.$this_adapterDelegateViewBinding = holder;
      // The wildcard callback type is narrowed by an unchecked cast. ItemClickHandler invokes it
      // only with a record item and an Integer position.
      this.$onItemClick = (Function2<ListingBlock.RecordItem, Integer, Unit>) onItemClick;
   }

   @Override
   public final Object invoke(Object it) {
      // The clicked view must be a ConstraintLayout or the cast throws. Beyond that check it is
      // not used.
      Intrinsics.checkNotNullParameter((ConstraintLayout) it, "it");
      AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ItemTvStreamBinding> holder = this.$this_adapterDelegateViewBinding;
      Function2<ListingBlock.RecordItem, Integer, Unit> onItemClick = this.$onItemClick;
      PlayerUtils.acceptIfPresent(holder, new ItemClickHandler(holder, onItemClick));
      return Unit.INSTANCE;
   }
}
