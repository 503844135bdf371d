/*
 * Passes the id of the holder's current record to onIdClick. RecordImageClickListener builds one
 * per click; the Number argument is required but does not choose the id.
 */
package app.records.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;

import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.TabletStreamBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecordIdHandler extends Lambda implements Function1 {
    public final Function1<Long, Unit> onIdClick;
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, TabletStreamBinding> holder;

    public RecordIdHandler(AdapterDelegateViewBindingViewHolder holder, Function1 onIdClick) {
        super(1);
        this.onIdClick = onIdClick;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        // The id is read at click time, so a rebound holder sends its current record's id; it is
        // passed boxed as a Long.
        Long recordId = this.holder.getItem().getRecord().id;
        this.onIdClick.invoke(recordId);
        return Unit.INSTANCE;
    }
}
