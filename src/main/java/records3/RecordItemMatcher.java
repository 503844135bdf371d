package records3;

import java.util.List;

import live.sollevel.models.domain.record.Record;

public final class RecordItemMatcher extends rh.l_2 implements qh.q_2 {

    @Override
    public final Object v(Object obj, Object list, Object num) {
        List list2 = (List) list;
        ((Number) num).intValue();
        rh.j_2.f(list2, "$noName_1");
        // Matches only Record items; the list and position do not affect the result.
        return Boolean.valueOf(obj instanceof Record);
    }

    public RecordItemMatcher(int arity) {
        super(arity);
    }
}
