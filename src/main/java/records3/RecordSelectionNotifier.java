/*
 * Passes the Record bound to the holder to the callback; RecordItemClickListener hands it to
 * PlayerUtils.acceptIfPresent as the action for a root click.
 */
package records3;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;

public final class RecordSelectionNotifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<Record, kotlin.Unit> callback;

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> holder;

    public RecordSelectionNotifier(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.callback = function1;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object num) {
        ((Number) num).intValue();
        // The position number is only unboxed; the item is read from the holder when this runs,
        // not from that position.
        Object item = this.holder.getItem();
        ((kotlin.jvm.functions.Function1) this.callback).invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
