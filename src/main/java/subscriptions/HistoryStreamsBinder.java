/*
 * Binds a history-streams block. On each bind it sets the grid's column count from the block and
 * hands the block's records to the nested records adapter. The grid manager, holder and records
 * adapter are captured at construction and reused on every bind. So one binder belongs to one row
 * holder, and that holder's inner list is refilled in place.
 */
package subscriptions;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.items.ItemListBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class HistoryStreamsBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * The grid manager of the inner list, whose span count changes per block.
     */
    public final GridLayoutManager manager;
    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, ItemListBinding> holder;
    /**
     * The adapter for the inner list that receives each block's records.
     */
    public final RecordViewHolder recordsAdapter;

    public HistoryStreamsBinder(GridLayoutManager manager, AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, ItemListBinding> adapterViewHolder, RecordViewHolder recordViewHolder) {
        super(1);
        this.manager = manager;
        this.holder = adapterViewHolder;
        this.recordsAdapter = recordViewHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        GridLayoutManager gridLayoutManager = this.manager;
        AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.HistoryStreams, ItemListBinding> adapterViewHolder = this.holder;
        RecordViewHolder recordViewHolder = this.recordsAdapter;
        // The span count is taken from the current block on every bind, so a reused row picks up
        // the new block's column count. For example, 3 lays records out three to a grid row.
        gridLayoutManager.setSpanCount(adapterViewHolder.getItem().getSpanCount());
        // setItems on the async-differ adapter diffs these records against the current ones
        // instead of rebuilding the list.
        recordViewHolder.setItems(adapterViewHolder.getItem().getRecords());
        return Unit.INSTANCE;
    }
}
