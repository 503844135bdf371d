/*
 * Click handler that reads the record id from the holder's current item when it runs and passes
 * that id to onIdClick.
 */
package live.sollevel.records.presentation.delegate;

import app.binding.items.ItemRecordStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordIdClickHandler extends Lambda implements Function1 {
    public final Function1<Long, Unit> onIdClick;
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope;

    public RecordIdClickHandler(AdapterDelegateViewBindingViewHolder scope, Function1 onIdClick) {
        super(1);
        this.onIdClick = onIdClick;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        // The id is read here rather than in the constructor, so a recycled holder reports the id
        // of the item it now shows.
        Long recordId = scope.getItem().getRecord().id;
        onIdClick.invoke(recordId);
        return Unit.INSTANCE;
    }
}
