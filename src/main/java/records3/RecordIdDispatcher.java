/*
 * Passes the id of the Record bound to the holder to the callback; RecordPreviewClickListener
 * supplies it as the action run through PlayerUtils.acceptIfPresent.
 */
package records3;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;

public final class RecordIdDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> callback;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> holder;

    public RecordIdDispatcher(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.callback = function1;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object num) {
        ((Number) num).intValue();
        // The position argument above is only unboxed; the record comes from the holder's current
        // item, not from that position.
        Long recordId = this.holder.getItem().id;
        this.callback.invoke(recordId);
        return kotlin.Unit.INSTANCE;
    }
}
