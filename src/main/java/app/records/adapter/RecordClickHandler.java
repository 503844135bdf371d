/*
 * Carries a row click to the record callback. RecordLayoutClickListener builds one per click and
 * passes it, with the holder, to PlayerUtils.acceptIfPresent; when invoked, it sends the holder's
 * current record to onRecordClick. The index argument must be a Number but does not affect which
 * record is sent.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordClickHandler extends Lambda implements Function1 {
    public final Function1<Record, Unit> onRecordClick;
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder;

    public RecordClickHandler(AdapterDelegateViewBindingViewHolder holder, Function1 onRecordClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        // The item is read when the click is handled, not when the handler is built, so a recycled
        // holder reports the record it shows now.
        Record record = this.holder.getItem().getRecord();
        this.onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
