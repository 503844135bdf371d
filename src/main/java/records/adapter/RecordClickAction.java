/*
 * Runs when a record row is clicked. It ignores the value of the position it receives and forwards
 * the Record of the holder's current item to onRecordClick.
 */
package records.adapter;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.ItemTvStreamBinding;

public final class RecordClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Record, Unit> onRecordClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemTvStreamBinding> holder;

    public RecordClickAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, kotlin.jvm.functions.Function1 onRecordClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object position) {
        ((Number) position).intValue();
        // The record is read from the holder at click time, not captured earlier, so a recycled
        // holder reports whichever item it now shows.
        Record record = this.holder.getItem().getRecord();
        this.onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
