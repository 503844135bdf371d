package app.dashboard.ui2;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsHeaderClickAction extends rh.l_2 implements qh.a_2 {
    public final qh.p_2<String, String, dh.q_2> onClick;
    public final sf.a_2<DashboardBlock.Records, TvListBinding> records;

    public RecordsHeaderClickAction(sf.a_2 records, qh.p_2 onClick) {
        super(0);
        this.onClick = onClick;
        this.records = records;
    }

    @Override
    public final Object e() {
        // Id and title are read at click time, and a null title becomes the string "null".
        onClick.D(records.v().id5, String.valueOf(records.v().title5));
        return dh.q_2.a;
    }
}
