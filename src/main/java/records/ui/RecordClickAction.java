/*
 * Click action that reports the record currently bound to a view holder to the supplied record
 * callback.
 */
package records.ui;

import app.binding.items.ItemRecordStreamBinding;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<Record, Unit> onItemClick;
    public final AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> recordProvider;

    public RecordClickAction(AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> adapterViewHolder, Function1 function1) {
        super(1);
        this.onItemClick = function1;
        this.recordProvider = adapterViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // The Integer is only unboxed, so null throws, but its value plays no part.
        num.intValue();
        // getItem is read at call time, so a rebound holder reports its new record.
        this.onItemClick.invoke(this.recordProvider.getItem());
        return Unit.INSTANCE;
    }
}
