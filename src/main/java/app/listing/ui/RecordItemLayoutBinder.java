/*
 * Runs with a record card's ConstraintLayout and, through PlayerUtils.acceptIfPresent, supplies a
 * RecordClickBinder built from the same view holder and record callback. The layout itself is only
 * null-checked; the click later resolves the record through the holder, not through this view.
 */
package app.listing.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.sollevel.support.PlayerUtils;
import app.binding.StreamBlockBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class RecordItemLayoutBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter;
    public final Function2<ListingBlock.RecordItem, Integer, Unit> onRecordClick;

    public RecordItemLayoutBinder(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter, Function2<? super ListingBlock.RecordItem, ? super Integer, Unit> onRecordClick) {
        super(1);
        this.adapter = adapter;
        this.onRecordClick = (Function2<ListingBlock.RecordItem, Integer, Unit>) onRecordClick;
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintLayout it = (ConstraintLayout) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter = this.adapter;
        // A new RecordClickBinder is built on each call and captures the holder rather than its
        // item, so it reads whichever item the holder has when it fires.
        PlayerUtils.acceptIfPresent(adapter, new RecordClickBinder(adapter, this.onRecordClick));
        return Unit.INSTANCE;
    }
}
