/*
 * Click action that passes the id of the record currently bound to a view holder to the id
 * callback.
 */
package records.ui;

import app.binding.items.ItemRecordStreamBinding;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordIdClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1<Long, Unit> onIdClick;
    public final AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> recordProvider;

    public RecordIdClickAction(AdapterDelegateViewBindingViewHolder<Record, ItemRecordStreamBinding> adapterViewHolder, Function1 function1) {
        super(1);
        this.onIdClick = function1;
        this.recordProvider = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        // The Integer is unboxed only, so null throws, while its value is ignored.
        num.intValue();
        // The record is fetched when the action runs, and its id is boxed to Long for the
        // callback.
        this.onIdClick.invoke(this.recordProvider.getItem().id);
        return Unit.INSTANCE;
    }
}
