/*
 * Turns a position into a record click for record cards. Given a position, it reads the record
 * item currently bound to the view holder and passes that item with the position to the record
 * callback. RecordItemLayoutBinder creates one per call and hands it to
 * PlayerUtils.acceptIfPresent.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.StreamBlockBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class RecordClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter;
    public final Function2<ListingBlock.RecordItem, Integer, Unit> onRecordClick;

    public RecordClickBinder(AdapterDelegateViewBindingViewHolder adapter, Function2 onRecordClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        int absoluteAdapterPosition = ((Number) obj).intValue();
        Function2<ListingBlock.RecordItem, Integer, Unit> function2 = this.onRecordClick;
        AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, StreamBlockBinding> adapter = this.adapter;
        // The item is read at call time, so a recycled holder supplies its present item, not the
        // one it had when this binder was built.
        Object record = adapter.getItem();
        Integer position = absoluteAdapterPosition;
        Function2 function22 = function2;
        function22.invoke(record, position);
        return Unit.INSTANCE;
    }
}
