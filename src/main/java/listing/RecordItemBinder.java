/*
 * Reacts to a tap on a record card's root layout. It passes the holder and a new
 * RecordItemClickListener to PlayerUtils.acceptIfPresent, and that listener, when given an
 * integer, reports the whole record item to onClick. The tapped layout argument is not used.
 */
package listing;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import app.sollevel.support.PlayerUtils;

public final class RecordItemBinder extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> holder;
    public final Function2<ListingBlock.RecordItem, Integer, Unit> onClick;

    public RecordItemBinder(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> adapterViewHolder, Function2<? super ListingBlock.RecordItem, ? super Integer, Unit> function2) {
        super(1);
        this.holder = adapterViewHolder;
        this.onClick = (Function2<ListingBlock.RecordItem, Integer, Unit>) function2;
    }

    @Override
    public final Unit invoke(ConstraintLayout constraintLayout) {
        // A new listener is created on each tap, so the item it reports is read from the holder at
        // the moment it runs.
        PlayerUtils.acceptIfPresent(this.holder, new RecordItemClickListener(this.holder, this.onClick));
        return Unit.INSTANCE;
    }
}
