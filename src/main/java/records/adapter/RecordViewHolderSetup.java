package records.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.binding.items.ItemTvStreamBinding;

import ui.adapter.ViewHolderExtensions;

public final class RecordViewHolderSetup extends rh.l_2 implements qh.l_2 {
    public final sf.a_2<RecordItem.RecordContent, ItemTvStreamBinding> holder;
    public final qh.l_2<Record, Unit> onRecordClick;

    public RecordViewHolderSetup(sf.a_2<RecordItem.RecordContent, ItemTvStreamBinding> holder, qh.l_2<? super Record, Unit> onRecordClick) {
        super(1);
        this.holder = holder;
        // This cast is unchecked: a callback taking any supertype of Record is stored as one
        // taking Record. It is only ever called with a Record.
        this.onRecordClick = (qh.l_2<Record, Unit>) onRecordClick;
    }

    @Override
    public final Object f(Object constraintLayout) {
        rh.j_2.f((ConstraintLayout) constraintLayout, "it");
        sf.a_2<RecordItem.RecordContent, ItemTvStreamBinding> holder = this.holder;
        qh.l_2<Record, Unit> onRecordClick = this.onRecordClick;
        // A new RecordClickAction is built on each click. It ignores the position value and reads
        // the record from the holder.
        ViewHolderExtensions.withAdapterPosition(holder, new RecordClickAction(holder, onRecordClick));
        return Unit.INSTANCE;
    }
}
