package dashboard.delegates;

import java.util.List;

import live.sollevel.models.domain.record.Record;

public final class RecordItemCheck extends rh.l_2 implements qh.q_2<Object, List<? extends Object>, Integer, Boolean> {
    public RecordItemCheck(int i) {
        super(i);
    }

    @Override
    public Boolean v(Object obj, List<? extends Object> list, Integer num) {
        return v(obj, list, num.intValue());
    }

    /**
     * Type test only. The payloads and position are ignored, so every Record in the list goes to
     * this delegate.
     */
    public final Boolean v(Object obj, List<? extends Object> list, int position) {
        rh.j_2.f(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Record);
    }
}
