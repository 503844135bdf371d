/*
 * Handles a click on the record row. It wraps the holder and the record callback in a
 * RecordIndexHandler and passes it, with the holder, to PlayerUtils.acceptIfPresent. The handler
 * reads the holder's item only when it is invoked with an index, so the click reports the record
 * bound at that moment.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.widget.ConstraintLayout;

import live.boosty.domain.listing.ListingBlock;
import app.binding.items.ItemRecordStreamBinding;
import app.sollevel.support.PlayerUtils;

public final class RecordClickBinder2 extends Lambda implements Function1 {
    public final Function2<ListingBlock.RecordWithDescriptionItem, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public RecordClickBinder2(
            AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            Function2<? super ListingBlock.RecordWithDescriptionItem, ? super Integer, Unit> function2) {
        super(1);
        this.holder = adapterViewHolder;
        // The wildcard-typed callback is narrowed for storage and only receives a record item and
        // an Integer.
        this.onClick = (Function2<ListingBlock.RecordWithDescriptionItem, Integer, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // The clicked view must be a non-null ConstraintLayout, or this fails before anything is
        // dispatched.
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "it");
        PlayerUtils.acceptIfPresent(this.holder, new RecordIndexHandler(this.holder, this.onClick));
        return Unit.INSTANCE;
    }
}
