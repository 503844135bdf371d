package app.dashboard.ui2;

import live.sollevel.models.domain.record.Record;

public final class RecordClickRef extends rh.i_2 implements qh.l_2 {
    public RecordClickRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object p1) {
        Record record = (Record) p1;
        rh.j_2.f(record, "p0");
        ((qh.l_2) this.b).f(record);
        return dh.q_2.a;
    }
}
