package app.dashboard.adapters;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class StreamsBlockMatcher extends rh.l_2 implements qh.q_2 {

    @Override
    public final Object v(Object obj, Object list, Object num) {
        List list2 = (List) list;
        ((Number) num).intValue();
        rh.j_2.f(list2, "$noName_1");
        // Matches only DashboardBlock.Streams blocks; the list and position play no part in the
        // result.
        return Boolean.valueOf(obj instanceof DashboardBlock.Streams);
    }

    public StreamsBlockMatcher(int arity) {
        super(arity);
    }
}
