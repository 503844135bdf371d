package app.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ItemListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.record.Record;

/**
 * Passes the records of the bound dashboard block to the adapter.
 */
public final class RecordsBlockBinder extends Lambda implements Function1 {
    // The adapter that will display the list of records.
    public final RecordsAdapter adapter;
    // The holder providing the records block and its binding.
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Records, ItemListBinding> delegate;

    public RecordsBlockBinder(RecordsAdapter adapter,
                              com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Records, ItemListBinding> delegate) {
        super(1);
        this.adapter = adapter;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object items) {
        // The list argument is only null-checked. The records come from the block currently bound
        // to the holder.
        Intrinsics.checkNotNullParameter((List) items, "it");

        List<Record> recordList = delegate.getItem().getRecords();
        // Runs on every bind, so a recycled row always shows its current block's records. The
        // adapter compares them with its diff callback.
        adapter.setItems(recordList);

        return Unit.INSTANCE;
    }
}
