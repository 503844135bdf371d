package records.adapter;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.ItemTvStreamBinding;

public final class RecordClickAction extends rh.l_2 implements qh.l_2 {
    public final qh.l_2<Record, Unit> onRecordClick;
    public final sf.a_2<RecordItem.RecordContent, ItemTvStreamBinding> holder;

    public RecordClickAction(sf.a_2 holder, qh.l_2 onRecordClick) {
        super(1);
        this.onRecordClick = onRecordClick;
        this.holder = holder;
    }

    @Override
    public final Object f(Object position) {
        ((Number) position).intValue();
        Record record = this.holder.v().record;
        this.onRecordClick.f(record);
        return Unit.INSTANCE;
    }
}
