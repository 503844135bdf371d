package app.dashboard.ui2;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsLoadingPredicate extends rh.l_2 implements qh.q_2 {
    public RecordsLoadingPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object v(Object p1, Object p2, Object p3) {
        ((Number) p3).intValue();
        List list = (List) p2;
        rh.j_2.f(list, "<anonymous parameter 1>");
        // Matches RecordsLoading only, not other LoadingBlock kinds; list and int arguments are
        // ignored.
        return Boolean.valueOf(p1 instanceof DashboardBlock.LoadingBlock.RecordsLoading);
    }
}
