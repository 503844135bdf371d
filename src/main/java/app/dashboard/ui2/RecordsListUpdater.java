/*
 * Bind step for a records row: each time the holder is bound, it rebuilds the RecordAdapter's
 * items from the holder's current block and ends the list with a ViewAll tile.
 */
package app.dashboard.ui2;

import java.util.ArrayList;
import java.util.List;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.record.RecordBlock;
import records.RecordAdapter;

public final class RecordsListUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Records, TvListBinding> viewModel;
    public final RecordAdapter adapter;

    public RecordsListUpdater(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Records, TvListBinding> viewModel, RecordAdapter adapter) {
        super(1);
        this.viewModel = viewModel;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        // The list argument is only checked for null; the items always come from the bound block.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        Iterable<Record> iterable = (Iterable) viewModel.getItem().records;
        ArrayList arrayList = new ArrayList();
        // Only entries that are RecordBlock are kept; any other kind of entry is dropped.
        for (Object obj : iterable) {
            if (obj instanceof RecordBlock) {
                arrayList.add(obj);
            }
        }
        ArrayList recordBlocks = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        // ViewAll always goes last: a block with three record blocks gives four items, and an
        // empty block gives ViewAll alone.
        recordBlocks.add(RecordBlock.ViewAll.INSTANCE);
        adapter.setItems(recordBlocks);
        return kotlin.Unit.INSTANCE;
    }
}
