package app.dashboard.ui2;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsBlockPredicate extends rh.l_2 implements qh.q_2 {
    public RecordsBlockPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object v(Object p1, Object p2, Object p3) {
        ((Number) p3).intValue();
        List list = (List) p2;
        rh.j_2.f(list, "$noName_1");
        // Matches by item type alone; the list and int arguments never change the answer.
        return Boolean.valueOf(p1 instanceof DashboardBlock.Records);
    }
}
