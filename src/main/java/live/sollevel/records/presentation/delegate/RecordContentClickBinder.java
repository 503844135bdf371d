/*
 * Click callback for the root of a record row. On each click it wraps the holder scope and
 * onRecordClick in a RecordClickHandler and passes that, with the scope, to
 * PlayerUtils.acceptIfPresent. The record is therefore taken from the holder's current item at
 * click time, not when the listener was set.
 */
package live.sollevel.records.presentation.delegate;

import app.binding.items.ItemRecordStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import app.sollevel.support.PlayerUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordContentClickBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope;
    public final Function1<Record, Unit> onRecordClick;

    public RecordContentClickBinder(AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope,
            Function1<? super Record, Unit> onRecordClick) {
        super(1);
        this.scope = scope;
        // Unchecked cast that narrows the wildcard type so the callback can be stored as
        // Function1<Record, Unit>.
        this.onRecordClick = (Function1<Record, Unit>) onRecordClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope = this.scope;
        Function1<Record, Unit> onRecordClick = this.onRecordClick;
        PlayerUtils.acceptIfPresent(scope, new RecordClickHandler(scope, onRecordClick));
        return Unit.INSTANCE;
    }
}
