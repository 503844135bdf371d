package app.dashboard.ui2;

import java.util.ArrayList;
import java.util.List;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.record.RecordBlock;
import records.RecordAdapter;

public final class RecordsListUpdater extends rh.l_2 implements qh.l_2 {
    public final sf.a_2<DashboardBlock.Records, TvListBinding> viewModel;
    public final RecordAdapter adapter;

    public RecordsListUpdater(sf.a_2<DashboardBlock.Records, TvListBinding> viewModel, RecordAdapter adapter) {
        super(1);
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final Object f(Object p1) {
        List list = (List) p1;
        rh.j_2.f(list, "it");
        // Items come from the block currently bound to viewModel, not from the list argument.
        Iterable<Record> iterable = (Iterable) viewModel.v().records;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (obj instanceof RecordBlock) {
                arrayList.add(obj);
            }
        }
        // Entries that are not RecordBlock are dropped; this list is new, so appending never
        // touches the block's records.
        ArrayList recordBlocks = eh.v_2.j1(arrayList);
        // ViewAll is always last, even with no records, so an empty block yields one entry.
        recordBlocks.add(RecordBlock.ViewAll.instance);
        adapter.q(recordBlocks);
        return dh.q_2.a;
    }
}
