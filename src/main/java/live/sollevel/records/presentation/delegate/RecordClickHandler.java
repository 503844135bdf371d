package live.sollevel.records.presentation.delegate;

import app.binding.items.ItemRecordStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.record.Record;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class RecordClickHandler extends Lambda implements Function1 {
    public final Function1<Record, Unit> onRecordClick;
    public final AdapterDelegateViewBindingViewHolder<RecordItem.RecordContent, ItemRecordStreamBinding> scope;

    public RecordClickHandler(AdapterDelegateViewBindingViewHolder scope, Function1 onRecordClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        // The record is read from scope when the click arrives, not captured at construction, so
        // it follows whatever scope.getItem() holds at that moment.
        Record record = scope.getItem().getRecord();
        onRecordClick.invoke(record);
        return Unit.INSTANCE;
    }
}
