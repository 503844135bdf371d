package records3;

import live.sollevel.models.domain.record.Record;

import app.binding.items.TabletStreamBinding;

public final class RecordIdDispatcher extends rh.l_2 implements qh.l_2 {

    public final qh.l_2<Long, dh.q_2> callback;

    public final sf.a_2<Record, TabletStreamBinding> holder;

    public RecordIdDispatcher(sf.a_2 holder, qh.l_2 function1) {
        super(1);
        this.callback = function1;
        this.holder = holder;
    }

    @Override
    public final Object f(Object num) {
        ((Number) num).intValue();
        // Sends only recordId, passed as the Long it holds; the position argument plays no part.
        Long recordId = this.holder.v().recordId;
        this.callback.f(recordId);
        return dh.q_2.a;
    }
}
