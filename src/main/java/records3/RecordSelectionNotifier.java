package records3;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;

public final class RecordSelectionNotifier extends rh.l_2 implements qh.l_2 {

    public final qh.l_2<Record, dh.q_2> callback;

    public final sf.a_2<Record, TabletStreamBinding> holder;

    public RecordSelectionNotifier(sf.a_2 holder, qh.l_2 function1) {
        super(1);
        this.callback = function1;
        this.holder = holder;
    }

    @Override
    public final Object f(Object num) {
        ((Number) num).intValue();
        // The position argument is ignored and the record is read from the holder. The callback
        // must be non-null here.
        Object item = this.holder.v();
        ((qh.l_2) this.callback).f(item);
        return dh.q_2.a;
    }
}
